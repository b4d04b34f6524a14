/*
 * Holds a SEQUENCE OF KeyPurposeId as an array and converts it to and from BER, requiring at least
 * one element on both paths.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class ExtKeyUsageSyntax extends Asn1Type {
    /*
     * Array element 'elements'.
     */
    public KeyPurposeId[] elements;
    
    /**
     * Constructor without an array.  Call this constructor for
     * array decoding.
     */
    
    public ExtKeyUsageSyntax()
    {
        elements = null;
    }
    
    /**
     * Constructor for array of length len
     */
    
    public ExtKeyUsageSyntax (int len)
    {
        // The slots start null and must each be filled before encode, which calls encode on every
        // element.
        elements = new KeyPurposeId[len];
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
        
        // A list collects the elements because their count is only known once the context reaches
        // the end of the content.
        java.util.LinkedList vec = new java.util.LinkedList();
        
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (bb, len);
        
        int i = 0;
        while (!context.expired()) {
            KeyPurposeId tempElem = new KeyPurposeId();
            // Each element is decoded with explicit true, so it reads its own tag from the buffer.
            tempElem.decode (bb, true, i);
            vec.add (tempElem);
        }
        elements = new KeyPurposeId[vec.size()];
        vec.toArray (elements);
        
        /**
         * Check length constraints
         */
        
        if (elements.length < 1) {
            throw new Asn1ConsVioException (
                "elements.length", elements.length);
        }
    }
    
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int len = 0;
        int totalLen = 0;
        
        /**
         * Check length constraints
         */
        
        if (elements.length < 1) {
            throw new Asn1ConsVioException (
                "elements.length", elements.length);
        }
        
        /**
         * Encode the individual elements of the array
         */
        
        for (int i = elements.length - 1; i >= 0; i--) {
            len = elements[i].encode (reverseEb, true);
            totalLen += len;
        }
        
        /**
         * Encode the length and tag for the array
         */
        
        if (explicit) {
            totalLen += reverseEb.encodeTagAndLength
                (Asn1Tag.SEQUENCE, totalLen);
        }
        
        return totalLen;
    }
}
