/*
 * Models a DER SET OF CertificateList for the ASN.1 runtime. decode reads elements until the
 * length is used up and copies them into elements. That length comes from the SET tag when
 * explicit, or from the caller otherwise. encode first writes each element into its own scratch
 * DER buffer. It then sorts the resulting byte strings and writes them back in ascending order, as
 * DER requires for SET OF, and adds the SET tag when asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Type;

public class CertificateRevocationLists extends Asn1Type
{

		public CertificateList elements[];

        public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int lengthVal)
        	 throws Asn1Exception, java.io.IOException
        {
        	int len = lengthVal;
        	if (explicit)
        		len = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SET);
     	   	java.util.LinkedList list = new java.util.LinkedList();
     	   	Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
     	   	int i=0;
        	// The data gives no element count, so the loop stops only when the enclosing length is
        	// consumed; an empty SET leaves elements as a zero-length array.
        	while (!context.expired()) {
        	   	CertificateList elm = new CertificateList();
        	   	elm.decode(buffer,true,i);
        	   	list.add(elm);
			}
       	    elements = new CertificateList[list.size()];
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
			// Writing from the last index down works because the buffer fills from the back, the
			// same reason the SET tag is written after the content; totLen already holds the
			// content size, e.g. elements of 5 and 7 bytes give 12, and 14 once a one-byte tag and
			// short length are added.
			for(int i = elements.length-1; i >= 0; i--)
				tmpElements[i].encode(buffer, false /* no tag */);
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SET, totLen);
           return totLen;
        }

   	public CertificateRevocationLists() {
   		elements = null;
   	}

   	public CertificateRevocationLists(int sz) {
   		elements = new CertificateList[sz];
   	}

}
