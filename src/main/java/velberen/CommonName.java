/*
 * Restricts a PrintableString to 1 to 64 characters. The bound is checked after decoding and again
 * before encoding, so an out-of-range value throws Asn1ConsVioException either way.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

public class CommonName extends Asn1PrintableString
{

        public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int lengthVal)
             throws Asn1Exception, java.io.IOException
        {
		   	super.decode(buffer,explicit,lengthVal);
    	   	if ((this.getLength() < 1)||(this.getLength() > 64))
        		throw new Asn1ConsVioException("getLength()",this.getLength());
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
    	   	if ((this.getLength() < 1)||(this.getLength() > 64))
        		throw new Asn1ConsVioException("getLength()",this.getLength());
			// The check above runs before any bytes reach the buffer, e.g. an empty string fails
			// with length 0; the content is written untagged and the PrintableString tag is added
			// here when explicit.
			int totLen = super.encode(buffer,false);
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(Asn1PrintableString.TAG, totLen);
           return totLen;
        }

   	public CommonName() {
   	}

   	public CommonName(String value) {
        super(value);
   	}

}
