/*
 * Holds a two-way choice that names a recipient either by IssuerAndSerialNumber or by
 * SubjectKeyIdentifier. A set_ method or decode stores the chosen value with its option ID through
 * setElement, and encode and getElemName switch on that ID. The first option travels as a bare
 * SEQUENCE, and the second travels inside a constructed context tag [0].
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class RecipientIdentifier
    extends Asn1Choice
{
    /**
     * Option IDs that setElement records in choiceID. They are internal numbers, not tag numbers.
     */
    public final static byte _ISSUERANDSERIALNUMBER = 1;
    public final static byte _SUBJECTKEYIDENTIFIER = 2;

    public String getElemName()
    {
        switch (super.choiceID) {
        case _ISSUERANDSERIALNUMBER:
            return "issuerAndSerialNumber";
        case _SUBJECTKEYIDENTIFIER:
            return "subjectKeyIdentifier";
        default:
            break;
        }
        return "UNDEFINED";
    }

    public void set_issuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber)
    {
        setElement(_ISSUERANDSERIALNUMBER, issuerAndSerialNumber);
    }

    public void set_subjectKeyIdentifier(SubjectKeyIdentifier subjectKeyIdentifier)
    {
        setElement(_SUBJECTKEYIDENTIFIER, subjectKeyIdentifier);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buffer, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        Asn1Tag tag_ = new Asn1Tag();
        // The position is marked before the tag so the SEQUENCE branch can rewind. The [0] branch
        // instead keeps its consumed header.
        __buffer.mark(8);
        int len_ = __buffer.decodeTagAndLength(tag_);

        if (tag_.equals (Asn1Tag.UNIV, Asn1Tag.CONS, 16))
        {
            // untagged SEQUENCE: rewind so the element reads its own tag
            __buffer.reset();
            IssuerAndSerialNumber value__= new IssuerAndSerialNumber();
            setElement (_ISSUERANDSERIALNUMBER, value__);
            super.element.decode(__buffer, true, len_);
        }
        else if (tag_.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 0))
        {
            SubjectKeyIdentifier value__= new SubjectKeyIdentifier();
            setElement (_SUBJECTKEYIDENTIFIER, value__);
            // The inner value is decoded with explicit set, so it reads its own tag inside the [0]
            // contents.
            super.element.decode(__buffer, true, len_);
        }
        else {
            // Any other tag ends decoding here, including a [0] that is primitive rather than
            // constructed.
            throw new Asn1InvalidChoiceOptionException(__buffer, tag_);
        }

    }

    public int encode(Asn1BerEncodeBuffer __buffer, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;

        switch (super.choiceID)
        {
        case _ISSUERANDSERIALNUMBER : {
                IssuerAndSerialNumber key = (IssuerAndSerialNumber)getElement();
                bytesEncoded += key.encode(__buffer, true);
            }
            break;
        case _SUBJECTKEYIDENTIFIER : {
                SubjectKeyIdentifier key = (SubjectKeyIdentifier)getElement();
                bytesEncoded += key.encode(__buffer, true);
                // The [0] header is written after the inner value because the buffer fills back to
                // front. A 20-byte key encoding becomes 22 bytes: 0xA0, then length 20, then the
                // key.
                bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, bytesEncoded);
            }
            break;
        default:
            // Reached when choiceID holds neither option ID.
            throw new Asn1InvalidChoiceOptionException();
        }

        return bytesEncoded;
    }

}
