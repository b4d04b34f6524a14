/*
 * Codes a SEQUENCE of an algorithm identifier followed by a BIT STRING public key. Both members
 * are required: decode throws a missing-required exception if either is absent, and encode calls
 * both members directly, so both must be set beforehand.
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

public class OriginatorPublicKey extends Asn1Type {

    public AlgorithmIdentifier algorithm;
    public Asn1BitString publicKey;

    public void init() {
        this.algorithm = null;
        this.publicKey = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        int len = 0;
        int len1 = explicit ? matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE) : implicitLen;
        this.init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len1);
        IntHolder holder = new IntHolder();
        boolean next;
        // Universal constructed tag 16 is SEQUENCE, the form of an AlgorithmIdentifier, which then
        // decodes its own tag with explicit true.
        next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, holder, false);
        if (next) {
            len = holder.value;
            this.algorithm = new AlgorithmIdentifier();
            this.algorithm.decode(asn1BerDecodeBuffer, true, len);
            // Universal primitive tag 3 is BIT STRING. It is only looked for once the algorithm is
            // read, so the two must arrive in this order.
            next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, holder, false);
            if (next) {
                len1 = holder.value;
                this.publicKey = new Asn1BitString();
                this.publicKey.decode(asn1BerDecodeBuffer, true, len1);
            } else {
                throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
            }
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int size = 0;
        int totalSize = 0;
        // The key is written before the algorithm because the buffer fills backwards, giving
        // algorithm then key in the output.
        size = this.publicKey.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        size = this.algorithm.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        if (explicit) {
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalSize);
        }
        return totalSize;
    }

    public OriginatorPublicKey() {
    }

    public OriginatorPublicKey(AlgorithmIdentifier newalgorithmValue, Asn1BitString newpublicKeyValue) {
        this.algorithm = newalgorithmValue;
        this.publicKey = newpublicKeyValue;
    }
}
