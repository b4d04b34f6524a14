/*
 * Holds a content type identifier and content of any type as a SEQUENCE. decode requires the
 * OBJECT IDENTIFIER (universal tag 6) first, then content under constructed context tag [0]. It
 * throws Asn1MissingRequiredException if either is absent. The content is kept as an Asn1OpenType,
 * so its inner structure is not parsed here. encode writes the content and its [0] wrapper before
 * the type identifier because the buffer fills from the back.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class ContentInfo extends Asn1Type
{

  	public ContentType contentType;

  	public Asn1OpenType content;

		
        public void init() {
    	   	this.contentType = null;
    	   	this.content = null;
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
    	   	if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, val, false)) {
				contentType = new ContentType();
				contentType.decode(buffer, true, val.value);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
    	   	// Here the [0] tag wraps the content rather than replacing its tag, so the open type
    	   	// is decoded with explicit set to true.
    	   	if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, val, true)) {
				content = new Asn1OpenType();
				content.decode(buffer, true, 0);
    	   	}
    	   	else
			    	   	throw new Asn1MissingRequiredException(buffer);
        }

        public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
             throws Asn1Exception

        {
			int totLen = 0;
			int len = content.encode(buffer,true);
	   		totLen = len;
			// The wrapper's length is the content's encoded size, e.g. 40 bytes of content give
			// totLen 42 after the two-byte [0] tag and length.
			totLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
			len = contentType.encode(buffer,true);
	   		totLen += len;
    	    if (explicit)
   	         totLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
           return totLen;
        }

   	public ContentInfo() {
   	}

   	public ContentInfo(
    	ContentType contentType,
    	Asn1OpenType content) {
   		this.contentType = contentType;
   		this.content = content;
   	}

   	public ContentInfo(
    	int contentType[],
    	Asn1OpenType content) {
   		this.contentType = new ContentType(contentType);
   		this.content = content;
   	}

}
