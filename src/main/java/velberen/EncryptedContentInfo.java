/*
 * Encodes and decodes the CMS EncryptedContentInfo SEQUENCE with the ASN.1 runtime. decode
 * requires the content type OID and then the algorithm SEQUENCE, in that order, throwing if either
 * is missing, and then takes encryptedContent only from a primitive [0]. encode writes the fields
 * last to first and adds the SEQUENCE header when explicit. Only the no-argument constructor
 * exists, so every field is set by decode or by direct assignment.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * CMS EncryptedContentInfo SEQUENCE: contentType OID, contentEncryptionAlgorithm SEQUENCE,
 * optional [0] IMPLICIT encryptedContent OCTET STRING.
 */
public class EncryptedContentInfo extends Asn1Type {
    
    /**
     * contentType and contentEncryptionAlgorithm are required: encode dereferences both without a
     * null test.
     */
    public ContentType contentType;
    public ContentEncryptionAlgorithmIdentifier contentEncryptionAlgorithm;
    public Asn1OctetString encryptedContent;
    
    public void init()
    {
        contentType = null;
        contentEncryptionAlgorithm = null;
        encryptedContent = null;
    }
    
    /**
     * Constructor for decoding.
     */
    
    public EncryptedContentInfo() { }
    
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
        
        // Clears the fields first, so a reused object does not keep encryptedContent from an
        // earlier decode.
        init();
        
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        IntHolder elemLen = new IntHolder();
        
        /**
         * Decode 'contentType' field (OBJECT IDENTIFIER)
         */
        
        if (context.matchElemTag (
            Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {
            contentType = new ContentType();
            contentType.decode (bb, true, elemLen.value);
        } else {
            // An empty sequence, or one that starts with anything but an OBJECT IDENTIFIER, throws
            // here.
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'contentEncryptionAlgorithm' field (ContentEncryptionAlgorithmIdentifier)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
            // The algorithm identifier is matched by the universal SEQUENCE tag and reads its own
            // header with explicit true.
            contentEncryptionAlgorithm = new ContentEncryptionAlgorithmIdentifier();
            contentEncryptionAlgorithm.decode (bb, true, elemLen.value);
        } else {
            // Thrown when the OID is not followed by a SEQUENCE.
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'encryptedContent' field (OCTET STRING) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.PRIM, 0, elemLen, true)) {
            encryptedContent = new Asn1OctetString();
            // The primitive [0] replaces the OCTET STRING tag, so only the content is read.
            encryptedContent.decode (bb, false, elemLen.value);
        }
    }
    
    /**
     * The buffer fills from the end backwards, so fields go in last to first.
     */
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int len = 0;
        int totalLen = 0;
        
        /**
         * Encode 'encryptedContent' field (OCTET STRING) - OPTIONAL
         */
        
        if (encryptedContent != null) {
            // Written without its own tag, because the [0] header 0x80 replaces the OCTET STRING
            // tag. Example: 16 content bytes give len 16, and the header 80 10 brings the total to
            // 18.
            len = encryptedContent.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.PRIM, 0, len);
        }
        
        /**
         * Encode 'contentEncryptionAlgorithm' field (ContentEncryptionAlgorithmIdentifier)
         */
        
        len = contentEncryptionAlgorithm.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'contentType' field (OBJECT IDENTIFIER)
         */
        
        len = contentType.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode the length and tag for the sequence
         */
        
        if (explicit) {
            totalLen += reverseEb.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
