/*
 * Holds a SEQUENCE of three required components and converts it to and from BER: a
 * certificate-info SEQUENCE, an algorithm SEQUENCE and a BIT STRING. decode matches them strictly
 * in that order inside a context bounded by the sequence length. It throws
 * Asn1MissingRequiredException at the first one whose tag does not match. encode writes them last
 * to first into a reverse buffer and returns the byte count.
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

public class ExtendedCertificate extends Asn1Type {
    
    public ExtendedCertificateInfo extendedCertificateInfo;
    public SignatureAlgorithmIdentifier signatureAlgorithm;
    public Signature signature;
    
    /**
     * Nulls all three fields; decode calls it first, so no value survives from an earlier decode
     * of the same object.
     */
    public void init()
    {
        extendedCertificateInfo = null;
        signatureAlgorithm = null;
        signature = null;
    }
    
    /**
     * Constructor for decoding.
     */
    
    public ExtendedCertificate() { }
    
    /**
     * Constructor.
     */
    
    public ExtendedCertificate
        (
        ExtendedCertificateInfo extendedCertificateInfo,
        SignatureAlgorithmIdentifier signatureAlgorithm,
        Signature signature
        )
    {
        this.extendedCertificateInfo = extendedCertificateInfo;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = signature;
    }
    
    public void decode
        (
        Asn1BerDecodeBuffer  bb,
        boolean              explicit,
        int                  implicitLength
        )
        throws Asn1Exception, java.io.IOException
    {
        int len;
        if (explicit) {
            len = matchTag (bb, Asn1Tag.SEQUENCE);
        } else len = implicitLength;
        
        init();
        
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        IntHolder elemLen = new IntHolder();
        
        /**
         * Decode 'extendedCertificateInfo' field (ExtendedCertificateInfo)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
            // The first SEQUENCE element becomes extendedCertificateInfo and the next, also tag
            // 16, becomes signatureAlgorithm. The two are told apart only by position, so this
            // matching order must follow the declaration order.
            extendedCertificateInfo = new ExtendedCertificateInfo();
            extendedCertificateInfo.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'signatureAlgorithm' field (SignatureAlgorithmIdentifier)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
            signatureAlgorithm = new SignatureAlgorithmIdentifier();
            signatureAlgorithm.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'signature' field (Signature)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false)) {
            // Universal primitive tag 3 is BIT STRING; a constructed encoding does not match and
            // throws.
            signature = new Signature();
            signature.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
    }
    
    /**
     * All three fields must be non-null. Each is written with its own tag, and totalLen sums their
     * sizes before the optional SEQUENCE header.
     */
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int len = 0;
        int totalLen = 0;
        
        /**
         * Encode 'signature' field (Signature)
         */
        
        len = signature.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'signatureAlgorithm' field (SignatureAlgorithmIdentifier)
         */
        
        len = signatureAlgorithm.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'extendedCertificateInfo' field (ExtendedCertificateInfo)
         */
        
        len = extendedCertificateInfo.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode the length and tag for the sequence
         */
        
        if (explicit) {
            // With explicit false the caller supplies the tag; ExtendedCertificateOrCertificate
            // does this with [0].
            totalLen += reverseEb.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
