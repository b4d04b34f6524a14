/*
 * Encodes and decodes the CMS EncapsulatedContentInfo SEQUENCE with the ASN.1 runtime. decode
 * reads the required content type OID, failing if it is absent, and then takes eContent only when
 * a constructed [0] follows. encode writes eContent wrapped in [0] first and the OID after it, as
 * the buffer fills backwards. The constructors set the fields directly, and the int[] and byte[]
 * forms wrap their arguments in ContentType and Asn1OctetString.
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
 * CMS EncapsulatedContentInfo SEQUENCE: eContentType OID, then an optional [0] EXPLICIT
 * eContent OCTET STRING. A null eContent means detached content and is left out.
 */
public class EncapsulatedContentInfo extends Asn1Type {
    
    /**
     * Required: decode throws without it and encode dereferences it unguarded, so it must be set
     * before encoding.
     */
    public ContentType eContentType;
    public Asn1OctetString eContent;
    
    public void init()
    {
        eContentType = null;
        eContent = null;
    }
    
    /**
     * Constructor for decoding.
     */
    
    public EncapsulatedContentInfo() { }
    
    /**
     * Constructor.  This constructor will initialize
     * only required elements of optional SEQUENCE components.
     */
    
    public EncapsulatedContentInfo
        (
        ContentType eContentType
        )
    {
        // eContent stays null, so encode leaves it out of the output.
        this.eContentType = eContentType;
    }
    
    
    public EncapsulatedContentInfo
        (
        int[] eContentType
        )
    {
        this.eContentType = new ContentType (eContentType);
    }
    
    /**
     * Full constructor.  Includes optional components.
     */
    
    public EncapsulatedContentInfo
        (
        ContentType eContentType,
        Asn1OctetString eContent
        )
    {
        this.eContentType = eContentType;
        this.eContent = eContent;
    }
    
    public EncapsulatedContentInfo
        (
        int[] eContentType,
        byte[] eContent
        )
    {
        // The raw forms are wrapped, so encode sees the same field types either way.
        this.eContentType = new ContentType (eContentType);
        this.eContent = new Asn1OctetString (eContent);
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
        
        // Clears both fields first, so a reused object cannot keep eContent from an earlier
        // decode.
        init();
        
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        IntHolder elemLen = new IntHolder();
        
        /**
         * Decode 'eContentType' field (OBJECT IDENTIFIER)
         */
        
        if (context.matchElemTag (
            Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {
            // The OID header is still in the buffer (last match argument false), so ContentType
            // reads it itself with explicit true.
            eContentType = new ContentType();
            eContentType.decode (bb, true, elemLen.value);
        } else {
            // A sequence whose first element is not an OBJECT IDENTIFIER, or that is empty, throws
            // here.
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'eContent' field (OCTET STRING) - OPTIONAL
         */
        
        if (context.matchElemTag
            (Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen, true)) {
            eContent = new Asn1OctetString();
            // [0] is explicit: its header has been stepped past and the OCTET STRING inside
            // still carries its own tag.
            eContent.decode (bb, true, elemLen.value);
        }
    }
    
    /**
     * The buffer fills from the end backwards, so eContent goes in first and its [0] header is
     * written after it, once the length of the whole OCTET STRING encoding is known.
     */
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        // len holds the last field's encoded length, which is what each header below is built
        // from.
        int len = 0;
        int totalLen = 0;
        
        /**
         * Encode 'eContent' field (OCTET STRING) - OPTIONAL
         */
        
        if (eContent != null) {
            len = eContent.encode (reverseEb, true);
            totalLen += len;
            // Example: three bytes of eContent encode as 04 03 plus the bytes, so len is 5. The
            // [0] header A0 05 adds 2, so totalLen is 7.
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
        }
        
        /**
         * Encode 'eContentType' field (OBJECT IDENTIFIER)
         */
        
        len = eContentType.encode (reverseEb, true);
        // eContentType has no null test, so an object made with the no-argument constructor must
        // have it set before encode.
        totalLen += len;
        
        /**
         * Encode the length and tag for the sequence
         */
        
        if (explicit) {
            // With explicit false, the caller writes the header and the returned length is content
            // only.
            totalLen += reverseEb.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
