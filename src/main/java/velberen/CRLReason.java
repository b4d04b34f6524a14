/*
 * Represents a certificate revocation reason as an ASN.1 ENUMERATED value limited to the codes 0
 * through 6 and 8. Decode and encode both run the same list check, so a code outside it is
 * rejected whether it was read from input or set by the caller.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Enumerated;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidEnumException;

import java.io.IOException;

// -------------------------------------------------------------------------
/**
 * Crl reason.
 * 
 */
public class CRLReason extends Asn1Enumerated {
    public static final int unspecified = 0;
    public static final int keyCompromise = 1;
    public static final int cACompromise = 2;
    public static final int affiliationChanged = 3;
    public static final int superseded = 4;
    public static final int cessationOfOperation = 5;
    public static final int certificateHold = 6;
    /**
     * There is no constant for 7, so a value of 7 falls to the default branch and is rejected just
     * like 9 or -1.
     */
    public static final int removeFromCRL = 8;

    public CRLReason() {
    }

    public CRLReason(int value) {
        super(value);
    }

    public void decode(
        Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        // The base class reads the tag, length and integer first, so the range check below runs on
        // the value already decoded.
        super.decode(buf, explicit, implicitLen);
        switch (value) {
        case unspecified:
        case keyCompromise:
        case cACompromise:
        case affiliationChanged:
        case superseded:
        case cessationOfOperation:
        case certificateHold:
        case removeFromCRL:
            break;
        default:
            throw new Asn1InvalidEnumException(value);
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        switch (value) {
        case unspecified:
        case keyCompromise:
        case cACompromise:
        case affiliationChanged:
        case superseded:
        case cessationOfOperation:
        case certificateHold:
        case removeFromCRL:
            break;
        default:
            throw new Asn1InvalidEnumException(value);
        }
        // Only the contents are written here. The ENUMERATED tag and length are added afterwards
        // when explicit is true, because the tag has to sit in front of the contents in a buffer
        // filled back to front.
        int encodedLen = super.encode(buf, false);
        if (explicit) {
            encodedLen += buf.encodeTagAndLength(Asn1Enumerated.TAG, encodedLen);
        }
        return encodedLen;
    }

}
