/*
 * Holds the five components of an ASN.1 SEQUENCE and converts them to and from BER through the
 * runtime's buffers. decode reads the components in declaration order inside a context bounded by
 * the sequence length. It throws Asn1MissingRequiredException when version, recipientInfos or
 * encryptedContentInfo is absent, and leaves the two context-tagged optional components null when
 * they are absent. encode walks the same components in reverse because it writes into a reverse
 * buffer, then adds the SEQUENCE header when asked. The constructors only assign fields; the long
 * overloads wrap the number in a new CMSVersion.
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

public class EnvelopedData extends Asn1Type {
    
    public CMSVersion version;
    /**
     * Optional; null means absent. It is carried under the implicit context tag [0], so its own
     * encoding leaves out its universal tag.
     */
    public OriginatorInfo originatorInfo;
    public RecipientInfos recipientInfos;
    public EncryptedContentInfo encryptedContentInfo;
    /**
     * Optional; null means absent. It is carried under the implicit context tag [1].
     */
    public UnprotectedAttributes unprotectedAttrs;
    
    /**
     * Clears every field to null. decode calls it before reading, so an optional component missing
     * from the input does not keep a value from an earlier decode of the same object.
     */
    public void init()
    {
        version = null;
        originatorInfo = null;
        recipientInfos = null;
        encryptedContentInfo = null;
        unprotectedAttrs = null;
    }
    
    /**
     * Constructor for decoding.
     */
    
    public EnvelopedData() { }
    
    /**
     * Constructor.  This constructor will initialize
     * only required elements of optional SEQUENCE components.
     */
    
    public EnvelopedData
        (
        CMSVersion version,
        RecipientInfos recipientInfos,
        EncryptedContentInfo encryptedContentInfo
        )
    {
        this.version = version;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
    }
    
    
    public EnvelopedData
        (
        long version,
        RecipientInfos recipientInfos,
        EncryptedContentInfo encryptedContentInfo
        )
    {
        // The number is wrapped as it is; for example 2 becomes new CMSVersion(2).
        this.version = new CMSVersion (version);
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
    }
    
    /**
     * Full constructor.  Includes optional components.
     */
    
    public EnvelopedData
        (
        CMSVersion version,
        OriginatorInfo originatorInfo,
        RecipientInfos recipientInfos,
        EncryptedContentInfo encryptedContentInfo,
        UnprotectedAttributes unprotectedAttrs
        )
    {
        this.version = version;
        this.originatorInfo = originatorInfo;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
        this.unprotectedAttrs = unprotectedAttrs;
    }
    
    public EnvelopedData
        (
        long version,
        OriginatorInfo originatorInfo,
        RecipientInfos recipientInfos,
        EncryptedContentInfo encryptedContentInfo,
        UnprotectedAttributes unprotectedAttrs
        )
    {
        this.version = new CMSVersion (version);
        this.originatorInfo = originatorInfo;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
        this.unprotectedAttrs = unprotectedAttrs;
    }
    
    public void decode
        (
        Asn1BerDecodeBuffer  bb,
        boolean              explicit,
        int                  implicitLength
        )
        throws Asn1Exception, java.io.IOException
    {
        // When explicit is true, the SEQUENCE tag is read here. Otherwise the caller has already
        // read the tag and implicitLength holds the content length.
        int len;
        if (explicit) {
            len = matchTag (bb, Asn1Tag.SEQUENCE);
        } else len = implicitLength;
        
        init();
        
        // The context limits matching to the len content bytes of this sequence. Each field's tag
        // is read once. Universal-tagged fields are matched with false and then decoded with
        // explicit true, so they read their own tag. The [0] and [1] fields are matched with true
        // and decoded with explicit false, taking elemLen as their content length.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        IntHolder elemLen = new IntHolder();
        
        /**
         * Decode 'version' field (INTEGER)
         */
        
        if (context.matchElemTag (
            Asn1Tag.UNIV, Asn1Tag.PRIM, 2, elemLen, false)) {
            // Only a primitive universal tag 2 (INTEGER) is accepted as the first element;
            // anything else fails the whole decode.
            version = new CMSVersion();
            version.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'originatorInfo' field (OriginatorInfo) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen, true)) {
            // Skipped without error when the next tag is not [0], so originatorInfo stays null
            // from init.
            originatorInfo = new OriginatorInfo();
            originatorInfo.decode (bb, false, elemLen.value);
        }
        
        /**
         * Decode 'recipientInfos' field (RecipientInfos)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 17, elemLen, false)) {
            // Universal constructed tag 17 is SET. The component is required, so a different tag
            // throws.
            recipientInfos = new RecipientInfos();
            recipientInfos.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'encryptedContentInfo' field (EncryptedContentInfo)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
            encryptedContentInfo = new EncryptedContentInfo();
            encryptedContentInfo.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'unprotectedAttrs' field (UnprotectedAttributes) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen, true)) {
            unprotectedAttrs = new UnprotectedAttributes();
            unprotectedAttrs.decode (bb, false, elemLen.value);
        }
    }
    
    /**
     * Returns the number of bytes written. The buffer fills from the end backwards, so fields go
     * in last to first and read in declaration order. For example, with no optional fields and
     * with version, recipientInfos and encryptedContentInfo taking 3, 40 and 60 bytes, totalLen
     * reaches 103 before the SEQUENCE header is added. version, recipientInfos and
     * encryptedContentInfo must be non-null, since they are dereferenced without checks.
     */
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int len = 0;
        int totalLen = 0;
        
        /**
         * Encode 'unprotectedAttrs' field (UnprotectedAttributes) - OPTIONAL
         */
        
        if (unprotectedAttrs != null) {
            // The content is written before its [1] header, so the header comes first when read
            // forwards. The header length is the content length len.
            len = unprotectedAttrs.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.CONS, 1, len);
        }
        
        /**
         * Encode 'encryptedContentInfo' field (EncryptedContentInfo)
         */
        
        len = encryptedContentInfo.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'recipientInfos' field (RecipientInfos)
         */
        
        len = recipientInfos.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'originatorInfo' field (OriginatorInfo) - OPTIONAL
         */
        
        if (originatorInfo != null) {
            // Same content-then-header order as unprotectedAttrs, under [0].
            len = originatorInfo.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
        }
        
        /**
         * Encode 'version' field (INTEGER)
         */
        
        len = version.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode the length and tag for the sequence
         */
        
        if (explicit) {
            // With explicit false, only the content bytes are written and counted. The caller then
            // writes its own tag, as this method does for the two optional fields.
            totalLen += reverseEb.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
