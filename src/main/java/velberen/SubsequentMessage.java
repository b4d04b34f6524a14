/*
 * Holds an INTEGER whose named values are encrCert (0) and challengeResp (1). Decoding is left to
 * Asn1Integer, and encoding is split so that the tag is optional.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

/**
 * BER INTEGER naming how a private key is proven later. The constants name the values 0 and 1;
 * this class adds no range check on decode.
 */
public class SubsequentMessage extends Asn1Integer {
    public static final int encrCert = 0;
    public static final int challengeResp = 1;

    /**
     * This only delegates, so any INTEGER value is accepted, whether or not it matches a named
     * constant.
     */
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        super.decode(asn1BerDecodeBuffer, explicit, length);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        // Contents are encoded untagged first. The INTEGER tag and length are prepended only when
        // explicit, because tag and length follow their contents in the buffer.
        int len = super.encode(asn1BerEncodeBuffer, false);
        if (explicit) {
            // Example: challengeResp writes one content byte, the header adds 2, and 3 is
            // returned.
            len += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Integer.TAG, len);
        }
        return len;
    }

    public SubsequentMessage() {
    }

    /**
     * value is not checked against the named constants.
     */
    public SubsequentMessage(long value) {
        super(value);
    }
}
