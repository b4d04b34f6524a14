/*
 * Combines authentication information, which is itself a choice, with a subject public key, and
 * maps the pair to a BER SEQUENCE where authInfo comes first and both parts are required. Decoding
 * peeks at the next tag without consuming it, so the choice class can read that tag itself.
 * Encoding writes the public key first, then the authentication part, then the optional SEQUENCE
 * header.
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

public class POPOSigningKeyInput extends Asn1Type {
    public POPOSigningKeyInput_authInfo authInfo;
    public SubjectPublicKeyInfo publicKey;

    public void init() {
        this.authInfo = null;
        this.publicKey = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        init();
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // An empty sequence body fails straight away, since authInfo is required.
        if (!asn1BerDecodeContext.expired()) {
            Asn1Tag peekTag = asn1BerDecodeBuffer.peekTag();
            // authInfo is an untagged CHOICE: accept either of its alternatives' tags
            if (peekTag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16) || peekTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
                this.authInfo = new POPOSigningKeyInput_authInfo();
                // The choice reads its own tag and length from the buffer and does not use the
                // length argument passed here.
                this.authInfo.decode(asn1BerDecodeBuffer, true, intHolder.value);
                // After authInfo, the public key must follow as a universal SEQUENCE, otherwise
                // Asn1MissingRequiredException is thrown.
                if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
                    this.publicKey = new SubjectPublicKeyInfo();
                    this.publicKey.decode(asn1BerDecodeBuffer, true, intHolder.value);
                    return;
                }
                throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
            }
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        // Both fields are used without checks, so encoding needs authInfo and publicKey to be set.
        len = this.publicKey.encode(asn1BerEncodeBuffer, true);
        totalLen = 0 + len;
        len = this.authInfo.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (explicit) {
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public POPOSigningKeyInput() {
    }

    public POPOSigningKeyInput(POPOSigningKeyInput_authInfo pOPOSigningKeyInput_authInfo, SubjectPublicKeyInfo subjectPublicKeyInfo) {
        this.authInfo = pOPOSigningKeyInput_authInfo;
        this.publicKey = subjectPublicKeyInfo;
    }
}
