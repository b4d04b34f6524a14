/*
 * Models a SEQUENCE OF Attribute. decode reads Attribute elements until the SEQUENCE length runs
 * out and stores them in the order read. encode writes them last to first into the back-filling
 * buffer, so the output order matches elements, then adds the SEQUENCE tag when explicit is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Type;

public class ClaimedAttributes extends Asn1Type
{

		public Attribute elements[];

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
        	   	Attribute elm = new Attribute();
        	   	elm.decode(buffer,true,i);
        	   	list.add(elm);
			}
       	    elements = new Attribute[list.size()];
     	   	list.toArray(elements);
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
			int totLen = 0;
			// Unlike the SET OF types, nothing is sorted: a SEQUENCE OF keeps the order given in
			// elements.
			for(int i = elements.length-1; i >= 0; i--) {
				int len = elements[i].encode(buffer,true);
				totLen += len;
			}
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, totLen);
           return totLen;
        }

   	public ClaimedAttributes() {
   		elements = null;
   	}

   	/**
   	 * Creates sz null slots, each of which must be filled before encode is called.
   	 */
   	public ClaimedAttributes(int sz) {
   		elements = new Attribute[sz];
   	}

}
