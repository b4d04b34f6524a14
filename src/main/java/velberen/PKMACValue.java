/*
 * Pairs an algorithm identifier with a BIT STRING value and maps the pair to a BER SEQUENCE in
 * which both parts are required and come in that order. Decoding fails unless the algorithm
 * SEQUENCE and then the BIT STRING are both found. Encoding writes them back to front and adds the
 * SEQUENCE header last.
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

public class PKMACValue extends Asn1Type {
    public AlgorithmIdentifier algId;
    public Asn1BitString value;

    public void init() {
        this.algId = null;
        this.value = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        init();
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // The algorithm identifier must be the first element, matched as a constructed universal
        // SEQUENCE (tag 16). The BIT STRING (tag 3) must follow it, and if either is missing an
        // Asn1MissingRequiredException is raised.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
            this.algId = new AlgorithmIdentifier();
            this.algId.decode(asn1BerDecodeBuffer, true, intHolder.value);
            if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, intHolder, false)) {
                this.value = new Asn1BitString();
                this.value.decode(asn1BerDecodeBuffer, true, intHolder.value);
                return;
            }
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        // value is encoded before algId because the header can only be written once the combined
        // length is known. Both fields must be non-null here.
        int i = 0 + this.value.encode(asn1BerEncodeBuffer, true);
        i += this.algId.encode(asn1BerEncodeBuffer, true);
        if (explicit) {
            i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, i);
        }
        return i;
    }

    public PKMACValue() {
    }

    public PKMACValue(AlgorithmIdentifier algorithmIdentifier, Asn1BitString asn1BitString) {
        this.algId = algorithmIdentifier;
        this.value = asn1BitString;
    }
}
