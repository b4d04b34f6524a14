/*
 * Keeps a SET OF attribute values as an array and reads or writes it in BER. Decoding loops until
 * the SET content length is used up. Encoding puts each value into its own scratch encoding, sorts
 * those encodings, and copies them to the caller's buffer, so the output order does not depend on
 * array order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class _SetOfAttributeValue extends Asn1Type {

	public AttributeValue elements[];

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
		// With explicit false, implicitLen must be the content length of the SET, already taken
		// from the stream by the caller.
		int len = explicit ? matchTag(buf, Asn1Tag.SET) : implicitLen;
		LinkedList list = new LinkedList();
		Asn1BerDecodeContext lctx = new Asn1BerDecodeContext(buf, len);
		int lind = 0;
		while (!lctx.expired()) {
			AttributeValue lfield = new AttributeValue();
			lfield.decode(buf, true, lind);
			list.add(lfield);
		}
		// A SET with no content gives a zero-length array.
		elements = new AttributeValue[list.size()];
		list.toArray(elements);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int ldata = 0; Asn1BerEncodeBuffer savebuf = buf; buf = new Asn1DerEncodeBuffer();
		Asn1OctetString[] encodedElements = new Asn1OctetString[elements.length];
		int li;
		for (li = elements.length - 1; li >= 0; li--) {
			int lenc = elements[li].encode(buf, true);
			ldata += lenc;
			// Copying and then resetting means encodedElements[li] holds only the bytes of element
			// li.
			encodedElements[li] = new Asn1OctetString(buf.getMsgCopy()); buf.reset();
		}
		// DER: SET OF elements are written in order of their encodings
		buf = savebuf; Arrays.sort(encodedElements);
		// Each copy is written without tag or length, as raw bytes. Going from the last index into
		// a back-to-front buffer puts sorted index 0 first.
		for (li = elements.length - 1; li >= 0; li--) {encodedElements[li].encode(buf, false);}
		if(explicit) ldata += buf.encodeTagAndLength(Asn1Tag.SET, ldata);
		// Without explicit, only the element bytes are counted; for an empty array this is 0.
		return ldata;
	}

	public _SetOfAttributeValue() {
		elements = null;
	}

	public _SetOfAttributeValue(int size) {
		elements = new AttributeValue[size];
	}
}
