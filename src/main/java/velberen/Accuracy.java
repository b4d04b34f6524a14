/*
 * Encodes and decodes the Accuracy SEQUENCE in BER with the ASN.1 runtime. decode clears the
 * fields, then tries the three element tags in their fixed order and builds each field only when
 * its tag matches. encode writes the present fields in reverse and adds the SEQUENCE header last.
 * The 1..999 bound on millis and micros is checked in both directions, while seconds has no bound.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE of three optional INTEGERs: seconds untagged, then millis under [0] and micros under
 * [1], both IMPLICIT and limited to 1..999. A null field is absent and is not encoded.
 */
public class Accuracy extends Asn1Type {
    /**
     * No range check is made on seconds in either direction, so zero, negative and large values
     * all pass.
     */
    public Asn1Integer seconds;
    public Asn1Integer millis;
    public Asn1Integer micros;

    public void init() {
        seconds = null;
        millis = null;
        micros = null;
    }

    /**
     * With explicit false, the caller has already read the SEQUENCE header and implicitLength must
     * be its content length.
     */
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
        Asn1BerDecodeContext decodeContext;

        /*
        * If explicit tagging is indicated, match the default ASN.1
        * universal tag for this type and take the length from it.
        */
        if (explicit)
            implicitLength = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);

        // Clears all three fields, so a part missing from this input reads as null.
        init();

        /* Set the context for the sequence to decode. */
        decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer,
                implicitLength);

        // Reused for every element: each successful match stores that element's content length
        // here.
        IntHolder holder = new IntHolder();

        /* decode elements if they exist */

        if (decodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, holder, false)) {
            seconds = new Asn1Integer();
            seconds.decode(asn1BerDecodeBuffer,
                    true,
                    holder.value);
        }
        // [0] and [1] are implicit and primitive: the context tag is consumed here and replaces the
        // INTEGER tag, so the value is decoded with explicit false and the matched length.
        if (decodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 0, holder, true)) {
            millis = new Asn1Integer();
            millis.decode(asn1BerDecodeBuffer,
                    false,
                    holder.value);
            // Checked after the bytes are read: a value of 0 or 1000 throws, and millis stays set
            // to the rejected value on this object.
            if (millis.value < 1 || millis.value > 999)
                throw new Asn1ConsVioException("millis.value", millis.value);
        }
        if (decodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 1, holder, true)) {
            micros = new Asn1Integer();
            micros.decode(asn1BerDecodeBuffer,
                    false,
                    holder.value);
            if (micros.value < 1 || micros.value > 999)
                throw new Asn1ConsVioException("micros.value", micros.value);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int encodingLength = 0;
        int length;

        // The encode buffer is filled backwards, so micros is written first and seconds last. Each
        // context header goes in front of its content once the content length is known.
        if (micros != null) {
            // Checked before writing, so a rejected micros adds no bytes. A rejected millis below
            // is caught after micros is already in the buffer.
            if (micros.value < 1 || micros.value > 999)
                throw new Asn1ConsVioException("micros.value", micros.value);
            length = micros.encode(asn1BerEncodeBuffer, false);
            encodingLength += length;
            // Example: micros 500 is the content bytes 01 F4, length 2, and the header 81 02 is
            // put before them, adding 4 bytes in all.
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 1,
                    length);
        }

        if (millis != null) {
            if (millis.value < 1 || millis.value > 999)
                throw new Asn1ConsVioException("millis.value", millis.value);
            length = millis.encode(asn1BerEncodeBuffer, false);
            encodingLength += length;
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 0,
                    length);
        }

        if (seconds != null) {
            // seconds is untagged, so its encode writes the universal INTEGER header itself.
            encodingLength += seconds.encode(asn1BerEncodeBuffer, true);
        }

        if (explicit)
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
                    encodingLength);

        return encodingLength;
    }

    /**
     * Default constructor.
     */
    public Accuracy() {
        super();
    }

    /**
     * Any argument may be null, meaning that part is absent; no range check is made until encode.
     */
    public Accuracy(Asn1Integer val1,
                    Asn1Integer val2,
                    Asn1Integer val3) {
        super();
        seconds = val1;
        millis = val2;
        micros = val3;
    }

    /**
     * All three values are wrapped, so all three are present and encoded; millis and micros must
     * then be in 1..999.
     */
    public Accuracy(long val1,
                    long val2,
                    long val3) {
        super();
        seconds = new Asn1Integer(val1);
        millis = new Asn1Integer(val2);
        micros = new Asn1Integer(val3);
    }
}
