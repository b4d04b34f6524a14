/*
 * Holds the body of a certification request as a SEQUENCE: version, subject name, public key info
 * and an attribute set. decode checks each part by tag in a fixed order: INTEGER, SEQUENCE,
 * SEQUENCE, then context tag [0]. It throws Asn1MissingRequiredException at the first absent part,
 * so the attribute set is required here too. encode builds the same structure from the back. The
 * two field constructors differ only in taking the version as a Version or as a long.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class CertificationRequestInfo extends Asn1Type
{

  	public Version version;

  	public Name subject;

  	public SubjectPublicKeyInfo subjectPublicKeyInfo;

  	public _SetOfAttributeTypeAndValue attributes;

		
        /**
         * Clears all four fields so that fields a failing decode never reaches stay null instead
         * of keeping old values.
         */
        public void init() {
    	   	this.version = null;
    	   	this.subject = null;
    	   	this.subjectPublicKeyInfo = null;
    	   	this.attributes = null;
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
    	   	// Universal primitive tag 2 is INTEGER, the encoding expected for the version.
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, val, false)) {
				version = new Version();
				version.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, val, false)) {
				subject = new Name();
				subject.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, val, false)) {
				subjectPublicKeyInfo = new SubjectPublicKeyInfo();
				subjectPublicKeyInfo.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
    	   	// The attribute set carries context tag [0] in place of its own SET tag, so it is
    	   	// decoded with explicit false and the length matched here.
    	   	if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, val, true)) {
				attributes = new _SetOfAttributeTypeAndValue();
				attributes.decode(buffer, false, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
			int totLen = 0;
			// Attributes are written without their SET tag and then wrapped in constructed [0];
			// e.g. 20 content bytes give len 20 and totLen 22 once the two-byte tag and short
			// length are added.
			int len = attributes.encode(buffer,false);
	   		totLen = len;
			totLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
			len = subjectPublicKeyInfo.encode(buffer,true);
	   		totLen += len;
			len = subject.encode(buffer,true);
	   		totLen += len;
			// The version is written last because the buffer fills from the back, which puts it
			// first in the output.
			len = version.encode(buffer,true);
	   		totLen += len;
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
           return totLen;
        }

   	public CertificationRequestInfo() {
   	}

   	public CertificationRequestInfo(
    	Version version,
    	Name subject,
    	SubjectPublicKeyInfo subjectPublicKeyInfo,
    	_SetOfAttributeTypeAndValue attributes) {
   		this.version = version;
   		this.subject = subject;
   		this.subjectPublicKeyInfo = subjectPublicKeyInfo;
   		this.attributes = attributes;
   	}

   	public CertificationRequestInfo(
    	long version,
    	Name subject,
    	SubjectPublicKeyInfo subjectPublicKeyInfo,
    	_SetOfAttributeTypeAndValue attributes) {
   		this.version = new Version(version);
   		this.subject = subject;
   		this.subjectPublicKeyInfo = subjectPublicKeyInfo;
   		this.attributes = attributes;
   	}

}
