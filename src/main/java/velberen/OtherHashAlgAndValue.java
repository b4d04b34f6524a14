/*
 * Codes a SEQUENCE of a hash algorithm identifier and an OCTET STRING hash value. decode requires
 * both, in that order, and throws a missing-required exception when either is absent. encode
 * writes both unconditionally, so both must be set. The byte-array constructor wraps raw hash
 * bytes in OtherHashValue.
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

public class OtherHashAlgAndValue extends Asn1Type {

    public AlgorithmIdentifier hashAlgorithm;
    public OtherHashValue hashValue;

    public void init() {
        this.hashAlgorithm = null;
        this.hashValue = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        int len = 0;
        int len1 = explicit ? matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE) : implicitLen;
        this.init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len1);
        IntHolder holder = new IntHolder();
        boolean next;
        // Tag 16 constructed is the algorithm's SEQUENCE. It is checked first, so a hash value
        // before it counts as a missing algorithm.
        next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, holder, false);
        if (next) {
            len = holder.value;
            this.hashAlgorithm = new AlgorithmIdentifier();
            this.hashAlgorithm.decode(asn1BerDecodeBuffer, true, len);
            // Universal primitive tag 4 is OCTET STRING; its length lands in len1, which is no
            // longer needed for the outer sequence at this point.
            next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, holder, false);
            if (next) {
                len1 = holder.value;
                this.hashValue = new OtherHashValue();
                this.hashValue.decode(asn1BerDecodeBuffer, true, len1);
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
        // The hash value goes in first because the buffer fills backwards, so the algorithm
        // precedes it in the output.
        size = this.hashValue.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        size = this.hashAlgorithm.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        if (explicit) {
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalSize);
        }
        return totalSize;
    }

    public OtherHashAlgAndValue() {
    }

    public OtherHashAlgAndValue(AlgorithmIdentifier newhashAlgorithmValue, OtherHashValue newhashValueValue) {
        this.hashAlgorithm = newhashAlgorithmValue;
        this.hashValue = newhashValueValue;
    }

    public OtherHashAlgAndValue(AlgorithmIdentifier newhashAlgorithmValue, byte[] newhashValueValue) {
        this.hashAlgorithm = newhashAlgorithmValue;
        this.hashValue = new OtherHashValue(newhashValueValue);
    }
}
