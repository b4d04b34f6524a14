/*
 * Holds a status result made of a required status integer, an optional free-text sequence and
 * optional failure bits, and converts it to and from a BER SEQUENCE. Decoding reads the three
 * parts in that fixed order, recognising each by its universal tag. Encoding writes them in
 * reverse, so the sequence header can be added once the total content length is known. init clears
 * all fields, so a reused object keeps nothing from an earlier decode.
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

public class PKIStatusInfo extends Asn1Type {
    public PKIStatus status;
    public PKIFreeText statusString;
    public PKIFailureInfo failInfo;

    public void init() {
        this.status = null;
        this.statusString = null;
        this.failInfo = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        init();
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // Tag 2 is the universal INTEGER. If the first element is anything else, the status is
        // missing and decoding fails with Asn1MissingRequiredException.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, intHolder, false)) {
            this.status = new PKIStatus();
            this.status.decode(asn1BerDecodeBuffer, true, intHolder.value);
            // The optional parts are only tried after the status, in this order: tag 16
            // constructed is a SEQUENCE for the text, and tag 3 primitive is a BIT STRING for the
            // failure info. A tag that does not match leaves the field null.
            if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
                this.statusString = new PKIFreeText();
                this.statusString.decode(asn1BerDecodeBuffer, true, intHolder.value);
            }
            if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, intHolder, false)) {
                this.failInfo = new PKIFailureInfo();
                this.failInfo.decode(asn1BerDecodeBuffer, true, intHolder.value);
            }
            return;
        }
        throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        if (this.failInfo != null) {
            len = this.failInfo.encode(asn1BerEncodeBuffer, true);
            totalLen = len;
        }
        if (this.statusString != null) {
            len = this.statusString.encode(asn1BerEncodeBuffer, true);
            totalLen += len;
        }
        // status is encoded without a check, so it must be set before calling encode. With only a
        // status of 0, the INTEGER takes 3 bytes and the SEQUENCE header 2, giving 5.
        len = this.status.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (explicit) {
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public PKIStatusInfo() {
    }

    public PKIStatusInfo(PKIStatus pKIStatus, PKIFreeText pKIFreeText, PKIFailureInfo pKIFailureInfo) {
        this.status = pKIStatus;
        this.statusString = pKIFreeText;
        this.failInfo = pKIFailureInfo;
    }

    public PKIStatusInfo(PKIStatus pKIStatus) {
        this.status = pKIStatus;
    }

    public PKIStatusInfo(long value, PKIFreeText pKIFreeText, PKIFailureInfo pKIFailureInfo) {
        this.status = new PKIStatus(value);
        this.statusString = pKIFreeText;
        this.failInfo = pKIFailureInfo;
    }

    public PKIStatusInfo(long value) {
        this.status = new PKIStatus(value);
    }
}
