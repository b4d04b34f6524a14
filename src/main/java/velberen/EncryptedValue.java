/*
 * Maps the encrypted value structure to and from BER. decode resets every field through init, then
 * walks the five optional context-tagged fields in tag order 0 to 4 inside one
 * Asn1BerDecodeContext bounded by the sequence length, creating a field only when its tag is next,
 * and finally requires the universal BIT STRING. encode writes the same fields in reverse, skips
 * any null optional field, wraps each present one in its context tag, and adds the SEQUENCE header
 * only when explicit is true. A field left null after decode means its tag was absent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * CRMF EncryptedValue SEQUENCE: optional [0] intendedAlg, [1] symmAlg, [2] encSymmKey, [3] keyAlg
 * and [4] valueHint, all IMPLICIT, then the required encValue BIT STRING.
 */
public class EncryptedValue extends Asn1Type {
    
    /**
     * Optional fields are null when absent; encode writes only the non-null ones, so setting one
     * to null is how it is left out.
     */
    public AlgorithmIdentifier intendedAlg;
    public AlgorithmIdentifier symmAlg;
    public Asn1BitString encSymmKey;
    public AlgorithmIdentifier keyAlg;
    public Asn1OctetString valueHint;
    /**
     * Required; encode dereferences it without a null check.
     */
    public Asn1BitString encValue;
    
    /**
     * Called at the start of decode so that values from an earlier decode of the same object never
     * survive in fields the new input lacks.
     */
    public void init()
    {
        intendedAlg = null;
        symmAlg = null;
        encSymmKey = null;
        keyAlg = null;
        valueHint = null;
        encValue = null;
    }
    
    /**
     * Constructor for decoding.
     */
    
    public EncryptedValue() { }
    
    public void decode
        (
        Asn1BerDecodeBuffer  bb,
        boolean              explicit,
        int                  implicitLength
        )
        throws Asn1Exception, java.io.IOException
    {
        int len;
        // With explicit false the caller has already consumed the header, and implicitLength is
        // the content length.
        if (explicit) {
            len = matchTag (bb, Asn1Tag.SEQUENCE);
        } else len = implicitLength;
        
        init();
        
        // Every tagged field is IMPLICIT: the matched context tag replaces the field's own tag,
        // so each is decoded with false and the matched length.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        IntHolder elemLen = new IntHolder();
        
        /**
         * Decode 'intendedAlg' field (AlgorithmIdentifier) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen, true)) {
            // Fields are checked once each, in ascending tag order. If tags come out of order,
            // e.g. [1] then [0], symmAlg matches, the later checks skip, and the leftover [0]
            // fails the encValue check, so decode throws.
            intendedAlg = new AlgorithmIdentifier();
            intendedAlg.decode (bb, false, elemLen.value);
        }
        
        /**
         * Decode 'symmAlg' field (AlgorithmIdentifier) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen, true)) {
            symmAlg = new AlgorithmIdentifier();
            symmAlg.decode (bb, false, elemLen.value);
        }
        
        /**
         * Decode 'encSymmKey' field (BIT STRING) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.PRIM, 2, elemLen, true)) {
            // encSymmKey and valueHint are matched with primitive context tags and the
            // AlgorithmIdentifier fields with constructed ones, since an IMPLICIT tag keeps the
            // form of the type it replaces.
            encSymmKey = new Asn1BitString();
            encSymmKey.decode (bb, false, elemLen.value);
        }
        
        /**
         * Decode 'keyAlg' field (AlgorithmIdentifier) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.CONS, 3, elemLen, true)) {
            keyAlg = new AlgorithmIdentifier();
            keyAlg.decode (bb, false, elemLen.value);
        }
        
        /**
         * Decode 'valueHint' field (OCTET STRING) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.PRIM, 4, elemLen, true)) {
            valueHint = new Asn1OctetString();
            valueHint.decode (bb, false, elemLen.value);
        }
        
        /**
         * Decode 'encValue' field (BIT STRING)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false)) {
            // The match here passes false and the decode passes true, so the BIT STRING reads its
            // universal tag itself, unlike the context-tagged fields above.
            encValue = new Asn1BitString();
            encValue.decode (bb, true, elemLen.value);
        } else {
            // Reached when the content ends, or a different tag follows, before the BIT STRING.
            throw new Asn1MissingRequiredException (bb);
        }
    }
    
    /**
     * The buffer fills from the end backwards, so fields go in last to first. Each context tag is
     * written after its content, once the content length is known.
     */
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int len = 0;
        int totalLen = 0;
        
        /**
         * Encode 'encValue' field (BIT STRING)
         */
        
        len = encValue.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'valueHint' field (OCTET STRING) - OPTIONAL
         */
        
        if (valueHint != null) {
            len = valueHint.encode (reverseEb, false);
            totalLen += len;
            // encodeTagAndLength returns the header size, which is added to totalLen; len stays
            // the content size, so the header describes only the field's own bytes.
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.PRIM, 4, len);
        }
        
        /**
         * Encode 'keyAlg' field (AlgorithmIdentifier) - OPTIONAL
         */
        
        if (keyAlg != null) {
            len = keyAlg.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.CONS, 3, len);
        }
        
        /**
         * Encode 'encSymmKey' field (BIT STRING) - OPTIONAL
         */
        
        if (encSymmKey != null) {
            len = encSymmKey.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.PRIM, 2, len);
        }
        
        /**
         * Encode 'symmAlg' field (AlgorithmIdentifier) - OPTIONAL
         */
        
        if (symmAlg != null) {
            len = symmAlg.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.CONS, 1, len);
        }
        
        /**
         * Encode 'intendedAlg' field (AlgorithmIdentifier) - OPTIONAL
         */
        
        if (intendedAlg != null) {
            len = intendedAlg.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
        }
        
        /**
         * Encode the length and tag for the sequence
         */
        
        if (explicit) {
            // The header covers all fields written so far, e.g. 23 content bytes get a 2-byte
            // header and 25 is returned; with explicit false the header is left to the caller.
            totalLen += reverseEb.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
