/*
 * Holds a certification request as a SEQUENCE of request info, signature algorithm and signature,
 * and converts it to and from BER. decode clears the fields, then requires each part in turn by
 * its universal tag: SEQUENCE, SEQUENCE, BIT STRING. Any part that is missing or out of order
 * throws Asn1MissingRequiredException. encode writes the parts in reverse order, since the buffer
 * fills from the back. It returns the byte count, including the outer tag when explicit is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class CertificationRequest extends Asn1Type
{

  	public CertificationRequestInfo certificationRequestInfo;

  	public SignatureAlgorithmIdentifier signatureAlgorithm;

  	public Signature signature;

		
        /**
         * Resets every field to null so that fields a failing decode never reaches hold null
         * rather than values from an earlier decode.
         */
        public void init() {
    	   	this.certificationRequestInfo = null;
    	   	this.signatureAlgorithm = null;
    	   	this.signature = null;
        }

        public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int lengthVal)
        	 throws Asn1Exception, java.io.IOException
        {
        	int len = lengthVal;
    	   	if (explicit) {
        		len = matchTag(buffer, Asn1Tag.SEQUENCE);
        	}
    	   	init();
    	   	Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
    	   	com.objsys.asn1j.runtime.IntHolder val = new com.objsys.asn1j.runtime.IntHolder();
    	   	// Universal constructed tag 16 is SEQUENCE; the matched content length comes back in
    	   	// val and is handed to the field's decode.
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, val, false)) {
				certificationRequestInfo = new CertificationRequestInfo();
				certificationRequestInfo.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, val, false)) {
				signatureAlgorithm = new SignatureAlgorithmIdentifier();
				signatureAlgorithm.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
    	   	// Universal primitive tag 3 is BIT STRING, the only form accepted for the signature.
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, val, false)) {
				signature = new Signature();
				signature.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
			int totLen = 0;
			// All three fields must be set before encoding; their byte counts add up to the
			// SEQUENCE content length.
			int len = signature.encode(buffer,true);
	   		totLen = len;
			len = signatureAlgorithm.encode(buffer,true);
	   		totLen += len;
			len = certificationRequestInfo.encode(buffer,true);
	   		totLen += len;
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
           return totLen;
        }

   	public CertificationRequest() {
   	}

   	public CertificationRequest(
    	CertificationRequestInfo certificationRequestInfo,
    	SignatureAlgorithmIdentifier signatureAlgorithm,
    	Signature signature) {
   		this.certificationRequestInfo = certificationRequestInfo;
   		this.signatureAlgorithm = signatureAlgorithm;
   		this.signature = signature;
   	}

}
