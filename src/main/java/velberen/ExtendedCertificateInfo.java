/*
 * Holds a SEQUENCE of an INTEGER version, a certificate SEQUENCE and a SET of attributes, all
 * required, and converts it to and from BER. decode takes them in that order. Each is matched by
 * its universal tag and then decoded with explicit true, so it reads that tag again; a mismatch
 * throws Asn1MissingRequiredException. encode writes them last to first into a reverse buffer,
 * adds the SEQUENCE header when explicit is true, and returns the bytes written.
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

public class ExtendedCertificateInfo extends Asn1Type {
    
    public CMSVersion version;
    public Certificate certificate;
    public UnauthAttributes attributes;
    
    public void init()
    {
        version = null;
        certificate = null;
        attributes = null;
    }
    
    /**
     * Constructor for decoding.
     */
    
    public ExtendedCertificateInfo() { }
    
    /**
     * Constructor.
     */
    
    public ExtendedCertificateInfo
        (
        CMSVersion version,
        Certificate certificate,
        UnauthAttributes attributes
        )
    {
        this.version = version;
        this.certificate = certificate;
        this.attributes = attributes;
    }
    
    
    public ExtendedCertificateInfo
        (
        long version,
        Certificate certificate,
        UnauthAttributes attributes
        )
    {
        // Wraps the number in a new CMSVersion; for example 1 is stored as new CMSVersion(1).
        this.version = new CMSVersion (version);
        this.certificate = certificate;
        this.attributes = attributes;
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
        
        // Reset before reading, so no value survives from an earlier decode of the same object.
        init();
        
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        IntHolder elemLen = new IntHolder();
        
        /**
         * Decode 'version' field (INTEGER)
         */
        
        if (context.matchElemTag (
            Asn1Tag.UNIV, Asn1Tag.PRIM, 2, elemLen, false)) {
            version = new CMSVersion();
            version.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'certificate' field (Certificate)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
            certificate = new Certificate();
            certificate.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
        
        /**
         * Decode 'attributes' field (UnauthAttributes)
         */
        
        if (context.matchElemTag
            (Asn1Tag.UNIV, Asn1Tag.CONS, 17, elemLen, false)) {
            // Tag 17 is SET. Unlike the optional components in EnvelopedData, an absent attributes
            // set is an error here, not a null field.
            attributes = new UnauthAttributes();
            attributes.decode (bb, true, elemLen.value);
        } else {
            throw new Asn1MissingRequiredException (bb);
        }
    }
    
    /**
     * version, certificate and attributes must all be non-null. If they take 3, 500 and 20 bytes,
     * totalLen is 523, and that content length goes into the SEQUENCE header.
     */
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int len = 0;
        int totalLen = 0;
        
        /**
         * Encode 'attributes' field (UnauthAttributes)
         */
        
        len = attributes.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'certificate' field (Certificate)
         */
        
        len = certificate.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode 'version' field (INTEGER)
         */
        
        len = version.encode (reverseEb, true);
        totalLen += len;
        
        /**
         * Encode the length and tag for the sequence
         */
        
        if (explicit) {
            // With explicit false only the 523 content bytes would be counted and no header
            // written.
            totalLen += reverseEb.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
