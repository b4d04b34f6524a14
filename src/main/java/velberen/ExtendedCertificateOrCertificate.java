/*
 * Represents a CHOICE between a Certificate, sent with its universal SEQUENCE tag, and an
 * ExtendedCertificate, sent under the implicit context tag [0]. decode peeks at the next tag to
 * pick the alternative and stores it with setElement. encode switches on the stored choiceID and
 * writes the matching form.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

public class ExtendedCertificateOrCertificate extends Asn1Choice {
    
    /**
     * choiceID values; any other choiceID makes getElemName return UNDEFINED and makes encode
     * throw.
     */
    public static final byte _CERTIFICATE = 1;
    public static final byte _EXTENDEDCERTIFICATE = 2;
    
    /**
     * Get the name of the selected element.
     */
    
    public String getElemName()
    {
        switch (choiceID)
        {
        case _CERTIFICATE:
            return "certificate";
            
        case _EXTENDEDCERTIFICATE:
            return "extendedCertificate";
            
        default:
            return "UNDEFINED";
        }
    }
    
    public void set_certificate (Certificate certificate)
    {
        setElement (_CERTIFICATE, certificate);
    }
    
    public void set_extendedCertificate (ExtendedCertificate extendedcertificate)
    {
        setElement (_EXTENDEDCERTIFICATE, extendedcertificate);
    }
    
    public void decode
        (
        Asn1BerDecodeBuffer  bb,
        boolean              explicit,
        int                  implicitLength
        )
        throws Asn1Exception, java.io.IOException
    {
        Asn1Tag tag = new Asn1Tag();
        // The header is read only to choose the alternative, so the position is marked first to
        // allow rewinding.
        bb.mark (8);
        int len = bb.decodeTagAndLength (tag);
        
        if (tag.equals (
            Asn1Tag.UNIV, Asn1Tag.CONS, 16)) {
            // Rewound so that Certificate decodes with explicit true and reads its own SEQUENCE
            // tag.
            bb.reset();
            Certificate certificate = new Certificate();
            setElement (_CERTIFICATE, certificate);
            element.decode (bb, true, len);
        } else if (tag.equals (
            Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
            // Not rewound: the [0] header is already consumed, so the content is decoded with
            // explicit false and len as its length.
            ExtendedCertificate extendedcertificate = new ExtendedCertificate();
            setElement (_EXTENDEDCERTIFICATE, extendedcertificate);
            element.decode (bb, false, len);
        } else {
            // Any tag other than universal SEQUENCE or [0] is rejected.
            throw new Asn1InvalidChoiceOptionException (bb, tag);
        }
    }
    
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int len = 0;
        
        switch (choiceID)
        {
        case _CERTIFICATE:
            Certificate certificate = (Certificate)
                getElement();
            len = certificate.encode (reverseEb, true);
            totalLen += len;
            break;
            
        case _EXTENDEDCERTIFICATE:
            ExtendedCertificate extendedcertificate = (ExtendedCertificate)
                getElement();
            // Mirrors decode: the ExtendedCertificate content is written without its own tag, then
            // the [0] header with its length goes in front.
            len = extendedcertificate.encode (reverseEb, false);
            totalLen += len;
            totalLen += reverseEb.encodeTagAndLength (
                Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
            break;
            
        default:
            throw new Asn1InvalidChoiceOptionException();
        }
        
        return totalLen;
    }
}
