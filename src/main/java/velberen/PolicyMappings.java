/*
 * Reads and writes a BER SEQUENCE OF PolicyMappings_element. decode keeps reading elements until
 * the content length from the enclosing tag is used up, then copies them into the elements array.
 * encode writes the elements last to first, then prefixes the SEQUENCE tag and length when
 * explicit. Both directions throw a constraint-violation exception on an empty array, so at least
 * one mapping is required.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class PolicyMappings extends Asn1Type {

	public PolicyMappings_element[] elements;

	public PolicyMappings() {
		this.elements = null;
	}

	public PolicyMappings(int size) {
		this.elements = new PolicyMappings_element[size];
	}

	public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

		// When explicit is false, implicitLength holds the content length the caller already read.
		int implLen = implicitLength;

		// matchTag consumes the SEQUENCE tag and returns its content length, which becomes the
		// bound for the decode context.
		if (explicit) implLen = matchTag(binBuf, Asn1Tag.SEQUENCE);

		int mapElemTag = 0;
		LinkedList list = new LinkedList();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(binBuf, implLen);

		while (!context.expired()) {

			PolicyMappings_element element = new PolicyMappings_element();
			// Passing explicit true makes each element match its own SEQUENCE tag, so mapElemTag
			// is not used as a length.
			element.decode(binBuf, true, mapElemTag);
			list.add(element);

		}

		this.elements = new PolicyMappings_element[list.size()];
		list.toArray(this.elements);

		// Empty content ends the loop at once and gives zero elements, which this check rejects.
		if ((this.elements.length < 1)){
			throw new Asn1ConsVioException("elements.length", this.elements.length);
		}  
	}

	public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit)	throws Asn1Exception {
		
		int totLen = 0;
		
		if ((this.elements.length < 1)){
			throw new Asn1ConsVioException("elements.length", this.elements.length);
		} 
		
		// The buffer is filled back to front, as the tag written after the content shows, so going
		// last to first leaves element 0 first in the output.
		for(int i = this.elements.length - 1; i >= 0; i--) {
			
			int elmLen = this.elements[i].encode (binBuf, true);
			totLen += elmLen;
		}
		
		// totLen is the content size, and the returned value adds the tag and length bytes written
		// here.
		if (explicit) totLen += binBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
		
		return totLen;

	}
}
