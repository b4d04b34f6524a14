/*
 * Models a DER SET OF CertificateChoices. decode collects elements until the SET length, or the
 * length supplied by the caller when untagged, is exhausted. encode encodes every element
 * separately into a scratch DER buffer and keeps each result as an octet string. It sorts those
 * strings and copies them into the caller's buffer so they come out in ascending order, then wraps
 * them in a SET tag when explicit is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Type;

public class CertificateSet extends Asn1Type
{

		/**
		 * Filled by decode; encode reads its length, so it must be non-null and hold no null slots
		 * before encoding.
		 */
		public CertificateChoices elements[];

        public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int lengthVal)
        	 throws Asn1Exception, java.io.IOException
        {
        	int len = lengthVal;
        	if (explicit)
        		len = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SET);
     	   	java.util.LinkedList list = new java.util.LinkedList();
     	   	Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
     	   	int i=0;
        	while (!context.expired()) {
        	   	CertificateChoices elm = new CertificateChoices();
        	   	elm.decode(buffer,true,i);
        	   	list.add(elm);
			}
       	    elements = new CertificateChoices[list.size()];
     	   	list.toArray(elements);
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
			int totLen = 0;
			// DER encoding for ASN1.SET OF. Sort by elements (omitting tag and length)
			Asn1BerEncodeBuffer outerBuf = buffer;
			buffer = new Asn1DerEncodeBuffer();
			Asn1OctetString tmpElements[] = new Asn1OctetString[elements.length];
			// Encode each object in temporary buffer
			for(int i = elements.length-1; i >= 0; i--) {
				int len = elements[i].encode(buffer,true);
				totLen += len;
				// Create an octet string, save in tmpElements
				tmpElements[i] = new Asn1OctetString(buffer.getMsgCopy());
				buffer.reset();
			}
			buffer = outerBuf; 
			// DER encoding rules require that elements be sorted
			java.util.Arrays.sort(tmpElements);
			// The caller's buffer grows toward the front, so writing the sorted strings from the
			// highest index down leaves them in ascending order in the output; they carry no extra
			// tag, so totLen from the first loop already matches.
			for(int i = elements.length-1; i >= 0; i--)
				tmpElements[i].encode(buffer, false /* no tag */);
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SET, totLen);
           return totLen;
        }

   	public CertificateSet() {
   		elements = null;
   	}

   	public CertificateSet(int sz) {
   		elements = new CertificateChoices[sz];
   	}

}
