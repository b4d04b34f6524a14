/*
 * Holds the two bounds of a validity period as Time values and converts them to and from a BER
 * SEQUENCE. Decoding reads notBefore and then notAfter, in that order, and throws when either one
 * is absent or carries another tag. Encoding writes both and wraps them in the SEQUENCE header
 * when explicit tagging is asked for.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class Validity extends Asn1Type
{
    /**
     * Both fields are required, and encode dereferences each of them, so both must be set before
     * encoding.
     */
    public Time notBefore;
    public Time notAfter;

    public void init()
    {
        notBefore = null;
        notAfter = null;
    }

    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int implicitLength) throws Asn1Exception, IOException
    {
        int totalLength;
        // With implicit tagging the caller has already consumed the header and passes the content
        // length in instead.
        if (__explicit) {
            totalLength = matchTag(__buf, Asn1Tag.SEQUENCE);
        } else {
            totalLength = implicitLength;
        }

        // Clears both fields first, so no value from a previous decode carries over into this one.
        init();

        // The context tracks how much of totalLength is left, so expired() reports when the
        // content ends before a required field.
        Asn1BerDecodeContext __c = new Asn1BerDecodeContext(__buf, totalLength);
        IntHolder elmLen = new IntHolder();

        // Decode each field; a Time is a universal UTCTime (23) or GeneralizedTime (24)

        /* decode notBefore */
        if ( ! __c.expired() ) {
            Asn1Tag tag = __buf.peekTag();
            if ( tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 23) ||
                 tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 24) ) {
                notBefore = new Time();
                notBefore.decode(__buf, true, elmLen.value);
            } else {
                throw new Asn1MissingRequiredException(__buf);
            }
        } else {
            throw new Asn1MissingRequiredException(__buf);
        }
        /* decode notAfter */
        if ( ! __c.expired() ) {
            Asn1Tag tag = __buf.peekTag();
            if ( tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 23) ||
                 tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 24) ) {
                notAfter = new Time();
                notAfter.decode(__buf, true, elmLen.value);
            } else {
                throw new Asn1MissingRequiredException(__buf);
            }
        } else {
            throw new Asn1MissingRequiredException(__buf);
        }
    }

    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        int _bytes = 0;

        // The encode buffer fills from the end backwards, so notAfter is written first and lands
        // after notBefore. The header comes last and uses the accumulated content length.
        _bytes += notAfter.encode(__buf, true);
        _bytes += notBefore.encode(__buf, true);
        if (__explicit) {
            _bytes += __buf.encodeTagAndLength(Asn1Tag.SEQUENCE, _bytes);
        }

        return _bytes;
    }

    public Validity()
    {
    }

    public Validity(Time notBefore, Time notAfter)
    {
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }
}
