/*
 * Reads and writes a SEQUENCE of two required members, a BIT STRING seed followed by an INTEGER
 * pgenCounter. decode matches each universal tag in turn and throws Asn1MissingRequiredException
 * when the expected one is absent, so the order is fixed and neither member may be missing. encode
 * writes pgenCounter first into the back-filled buffer so that seed comes out first. Both fields
 * must be set before encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * ValidationParms is a SEQUENCE of two required values, the seed BIT STRING and then the
 * pgenCounter INTEGER.
 */
public class ValidationParms extends Asn1Type
{
    public Asn1BitString seed;
    public Asn1Integer pgenCounter;

    public void init()
    {
        seed = null;
        pgenCounter = null;
    }

    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int implicitLength) throws Asn1Exception, IOException
    {
        int totalLength;
        if (__explicit) {
            // With __explicit false the SEQUENCE tag belongs to the caller, and implicitLength
            // gives the content length.
            totalLength = matchTag(__buf, Asn1Tag.SEQUENCE);
        } else {
            totalLength = implicitLength;
        }

        // Both fields are cleared first, so values from an earlier decode don't survive into this
        // one.
        init();

        Asn1BerDecodeContext __c = new Asn1BerDecodeContext(__buf, totalLength);
        IntHolder elmLen = new IntHolder();

        /* decode seed: universal BIT STRING (3) */
        if (__c.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elmLen, false)) {
            seed = new Asn1BitString();
            // The tag was matched without being consumed (last argument false), so the BIT STRING
            // decodes its own tag with explicit true.
            seed.decode(__buf, true, elmLen.value);
        } else {
            throw new Asn1MissingRequiredException(__buf);
        }
        /* decode pgenCounter: universal INTEGER (2) */
        if (__c.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, elmLen, false)) {
            pgenCounter = new Asn1Integer();
            pgenCounter.decode(__buf, true, elmLen.value);
        } else {
            throw new Asn1MissingRequiredException(__buf);
        }
    }

    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        int _bytes = 0;

        // The BER buffer is filled from the back, so the fields go in reverse order. The SEQUENCE
        // tag is added last, with length _bytes.
        _bytes += pgenCounter.encode(__buf, true);
        _bytes += seed.encode(__buf, true);
        if (__explicit) {
            // Example: a 3-byte seed element and a 3-byte pgenCounter element give _bytes 6, and
            // the header adds 2 for a total of 8.
            _bytes += __buf.encodeTagAndLength(Asn1Tag.SEQUENCE, _bytes);
        }

        return _bytes;
    }

    public ValidationParms()
    {
    }

    public ValidationParms(Asn1BitString seed, Asn1Integer pgenCounter)
    {
        this.seed = seed;
        this.pgenCounter = pgenCounter;
    }
}
