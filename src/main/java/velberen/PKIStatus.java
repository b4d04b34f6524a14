/*
 * Represents a PKI status code as a BER INTEGER, with named constants for the status values 0 to
 * 5. Decoding is left entirely to the integer base class, and encoding only adds the outer INTEGER
 * tag when asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

public class PKIStatus extends Asn1Integer {
    public static final int granted = 0;
    public static final int grantedWithMods = 1;
    public static final int rejection = 2;
    public static final int waiting = 3;
    public static final int revocationWarning = 4;
    public static final int revocationNotification = 5;

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        super.decode(asn1BerDecodeBuffer, explicit, length);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        // The content is written untagged first and the tag and length are added afterwards,
        // because the header needs the content length. For rejection (2) the content is one byte
        // and the header adds two, so encode returns 3.
        int len = super.encode(asn1BerEncodeBuffer, false);
        if (explicit) {
            len += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Integer.TAG, len);
        }
        return len;
    }

    public PKIStatus() {
    }

    public PKIStatus(long value) {
        super(value);
    }
}
