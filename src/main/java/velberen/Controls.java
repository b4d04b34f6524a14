/*
 * Models a SEQUENCE OF AttributeTypeAndValue that must hold at least one element. decode reads
 * elements until the SEQUENCE length is used up and only then checks the count. encode checks the
 * count before writing anything, then writes elements last to first and adds the SEQUENCE tag when
 * explicit is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Type;

public class Controls extends Asn1Type
{

		public AttributeTypeAndValue elements[];

        public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int lengthVal)
        	 throws Asn1Exception, java.io.IOException
        {
        	int len = lengthVal;
        	if (explicit)
        		len = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
     	   	java.util.LinkedList list = new java.util.LinkedList();
     	   	Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
     	   	int i=0;
        	while (!context.expired()) {
        	   	AttributeTypeAndValue elm = new AttributeTypeAndValue();
        	   	elm.decode(buffer,true,i);
        	   	list.add(elm);
			}
       	    elements = new AttributeTypeAndValue[list.size()];
     	   	list.toArray(elements);
    	   	// An empty SEQUENCE passes the loop and is rejected here, after elements has already
    	   	// been replaced by the zero-length array.
    	   	if (this.elements.length < 1)
        		throw new Asn1ConsVioException("elements.length",this.elements.length);
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
    	   	// A zero-length array throws before the buffer is touched, so nothing partial is
    	   	// written.
    	   	if (this.elements.length < 1)
        		throw new Asn1ConsVioException("elements.length",this.elements.length);
			int totLen = 0;
			for(int i = elements.length-1; i >= 0; i--) {
				int len = elements[i].encode(buffer,true);
				totLen += len;
			}
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, totLen);
           return totLen;
        }

   	public Controls() {
   		elements = null;
   	}

   	public Controls(int sz) {
   		elements = new AttributeTypeAndValue[sz];
   	}

}
