/*
 * Carries an optional signing-key input, an algorithm identifier and a signature BIT STRING,
 * mapped to a BER SEQUENCE in that element order. The input is optional and sits under context tag
 * [0], wrapping its own SEQUENCE; the other two parts are required. Encoding runs in reverse,
 * signature first, so each header can be added once its content length is known.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class POPOSigningKey extends Asn1Type {
    public POPOSigningKeyInput poposkInput;
    public AlgorithmIdentifier algorithmIdentifier;
    public Asn1BitString signature;

    public void init() {
        this.poposkInput = null;
        this.algorithmIdentifier = null;
        this.signature = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        init();
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // When the first element is not [0], poposkInput stays null and decoding moves on to the
        // algorithm identifier.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, intHolder, true)) {
            this.poposkInput = new POPOSigningKeyInput();
            this.poposkInput.decode(asn1BerDecodeBuffer, true, intHolder.value);
        }
        // The algorithm SEQUENCE and then the signature BIT STRING (tag 3) must both be present,
        // in that order, or Asn1MissingRequiredException is thrown.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
            this.algorithmIdentifier = new AlgorithmIdentifier();
            this.algorithmIdentifier.decode(asn1BerDecodeBuffer, true, intHolder.value);
            if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, intHolder, false)) {
                this.signature = new Asn1BitString();
                this.signature.decode(asn1BerDecodeBuffer, true, intHolder.value);
                return;
            }
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        // signature and algorithmIdentifier are encoded without a null check, so both must be set
        // before encoding.
        len = this.signature.encode(asn1BerEncodeBuffer, true);
        totalLen = 0 + len;
        len = this.algorithmIdentifier.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (this.poposkInput != null) {
            len = this.poposkInput.encode(asn1BerEncodeBuffer, true);
            totalLen += len;
            // The [0] header covers only the input's own length (len), while totalLen keeps adding
            // up the whole sequence content for the outer header.
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
        }
        if (explicit) {
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public POPOSigningKey() {
    }

    public POPOSigningKey(POPOSigningKeyInput pOPOSigningKeyInput, AlgorithmIdentifier algorithmIdentifier, Asn1BitString asn1BitString) {
        this.poposkInput = pOPOSigningKeyInput;
        this.algorithmIdentifier = algorithmIdentifier;
        this.signature = asn1BitString;
    }

    /**
     * Leaves poposkInput null, so encode omits the [0] element entirely.
     */
    public POPOSigningKey(AlgorithmIdentifier algorithmIdentifier, Asn1BitString asn1BitString) {
        this.algorithmIdentifier = algorithmIdentifier;
        this.signature = asn1BitString;
    }
}
