/*
 * Holds a SEQUENCE of a required SubjectKeyIdentifier, an optional Asn1GeneralizedTime called date
 * and an optional OtherKeyAttribute called other. Constructors either take these objects directly
 * or build the first two from raw bytes and a time string. decode first clears all three fields
 * through init, then matches each component by its universal tag in declared order. encode writes
 * the present components in reverse, so they come out in declared order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class RecipientKeyIdentifier
    extends Asn1Type
{
    public SubjectKeyIdentifier subjectKeyIdentifier;
    public Asn1GeneralizedTime date;
    public OtherKeyAttribute other;

    public RecipientKeyIdentifier() {
    }

    public RecipientKeyIdentifier (
        SubjectKeyIdentifier p_subjectKeyIdentifier,
        Asn1GeneralizedTime p_date,
        OtherKeyAttribute p_other
        ) {
        subjectKeyIdentifier = p_subjectKeyIdentifier;
        date = p_date;
        other = p_other;
    }

    public RecipientKeyIdentifier (
        SubjectKeyIdentifier p_subjectKeyIdentifier
        ) {
        subjectKeyIdentifier = p_subjectKeyIdentifier;
    }

    /**
     * The identifier bytes and the time string are wrapped in their ASN.1 types, while p_other is
     * stored as given.
     */
    public RecipientKeyIdentifier (
        byte[] p_subjectKeyIdentifier,
        String p_date,
        OtherKeyAttribute p_other
        ) {
        subjectKeyIdentifier = new SubjectKeyIdentifier(p_subjectKeyIdentifier);
        date = new Asn1GeneralizedTime(p_date);
        other = p_other;
    }

    public RecipientKeyIdentifier (
        byte[] p_subjectKeyIdentifier
        ) {
        subjectKeyIdentifier = new SubjectKeyIdentifier(p_subjectKeyIdentifier);
    }

    /**
     * Clearing the fields means a reused object keeps no optional field from an earlier decode.
     */
    public void init() {
        subjectKeyIdentifier = null;
        date = null;
        other = null;

    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buffer, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        if (explicit)
        {
            implicitLen = matchTag (__buffer, Asn1Tag.SEQUENCE);
        }
        init();
        Asn1BerDecodeContext context__ = new Asn1BerDecodeContext(__buffer, implicitLen);
        IntHolder elemLen__ = new IntHolder();

        // The key identifier must come first, as a primitive OCTET STRING (tag 4). Anything else
        // there throws Asn1MissingRequiredException.
        if (context__.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 4, elemLen__, false)) {
            subjectKeyIdentifier = new SubjectKeyIdentifier();
            subjectKeyIdentifier.decode(__buffer, true, elemLen__.value);
        }
        else
            throw new Asn1MissingRequiredException(__buffer);
        // date is read only when the next tag is GeneralizedTime (24), and other only when it is a
        // constructed SEQUENCE (16). An absent component leaves its field null from init.
        if (context__.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 24, elemLen__, false)) {
            date = new Asn1GeneralizedTime(true);
            date.decode(__buffer, true, elemLen__.value);
        }
        if (context__.matchElemTag (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen__, false)) {
            other = new OtherKeyAttribute();
            other.decode(__buffer, true, elemLen__.value);
        }
    }

    public int encode(Asn1BerEncodeBuffer __buffer, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;

        // Presence is decided only by null checks. subjectKeyIdentifier has no such check, so it
        // must be set before encoding.
        if (other != null) {
            bytesEncoded += other.encode(__buffer
            , true);
        }
        if (date != null) {
            bytesEncoded += date.encode(__buffer
            , true);
        }
        {
            bytesEncoded += subjectKeyIdentifier.encode(__buffer, true);
        }
        if (explicit)
        {
            bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);
        }

        return bytesEncoded;
    }

}
