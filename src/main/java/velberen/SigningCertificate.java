/*
 * Decodes and encodes a SEQUENCE whose required first component is a certs list and whose optional
 * second component is a policies list. decode calls init, then takes the first universal SEQUENCE
 * as certs and a following one as policies. encode writes them in reverse and wraps them in a
 * SEQUENCE header when explicit is set. certs must be set before encode, and policies may be null.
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

/**
 * SEQUENCE of a required certs list followed by an optional policies list. The first ESSCertID in
 * certs identifies the signer's own certificate.
 */
public class SigningCertificate extends Asn1Type {
    /**
     * Required: decode throws Asn1MissingRequiredException when no SEQUENCE starts the contents.
     */
    public _SeqOfESSCertID certs;
    /**
     * Null when the input has no second SEQUENCE or the one-argument constructor was used. encode
     * then omits it.
     */
    public _SeqOfPolicyInformation policies;

    public void init() {
        this.certs = null;
        this.policies = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        // Clears fields left from an earlier decode so an absent policies list reads as null.
        init();
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // Both lists carry the universal SEQUENCE tag, so the first one is certs and a second one
        // is policies.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
            this.certs = new _SeqOfESSCertID();
            this.certs.decode(asn1BerDecodeBuffer, true, intHolder.value);
            // The second match is tried only after certs has been read, so policies is never
            // decoded without certs.
            if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
                this.policies = new _SeqOfPolicyInformation();
                this.policies.decode(asn1BerDecodeBuffer, true, intHolder.value);
            }
            return;
        }
        throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        // policies is written before certs because the buffer fills from the end. certs must be
        // non-null.
        if (this.policies != null) {
            len = this.policies.encode(asn1BerEncodeBuffer, true);
            totalLen = len;
        }
        len = this.certs.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (explicit) {
            // Example: a 40-byte certs list and no policies give totalLen 40, and the 2-byte
            // header makes 42.
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public SigningCertificate() {
    }

    public SigningCertificate(_SeqOfESSCertID _seqOfESSCertID, _SeqOfPolicyInformation _seqOfPolicyInformation) {
        this.certs = _seqOfESSCertID;
        this.policies = _seqOfPolicyInformation;
    }

    /**
     * policies stays null, so encoding writes certs alone.
     */
    public SigningCertificate(_SeqOfESSCertID _seqOfESSCertID) {
        this.certs = _seqOfESSCertID;
    }
}
