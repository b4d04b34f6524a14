/*
 * Keeps a SET OF attribute type-and-value entries as an array and converts it to and from BER,
 * writing DER order on encode. Decoding reads entries until the SET content ends. Encoding first
 * encodes each entry alone into a scratch buffer, then sorts those byte strings and writes them to
 * the caller's buffer, adding the tag and length only when explicit is true.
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

public class _SetOfAttributeTypeAndValue extends Asn1Type {

	public AttributeTypeAndValue elements[];

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
		int len = explicit ? matchTag(buf, Asn1Tag.SET) : implicitLen;
		LinkedList list = new LinkedList();
		Asn1BerDecodeContext lctx = new Asn1BerDecodeContext(buf, len);
		int lind = 0;
		while (!lctx.expired()) {
			AttributeTypeAndValue lfield = new AttributeTypeAndValue();
			lfield.decode(buf, true, lind);
			list.add(lfield);
		}
		elements = new AttributeTypeAndValue[list.size()];
		list.toArray(elements);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		// The caller's buffer is kept in savebuf, and each entry goes into a separate DER buffer
		// so its bytes can be compared with the others.
		int ldata = 0; Asn1BerEncodeBuffer savebuf = buf; buf = new Asn1DerEncodeBuffer();
		Asn1OctetString[] encodedElements = new Asn1OctetString[elements.length];
		int li;
		for (li = elements.length - 1; li >= 0; li--) {
			int lenc = elements[li].encode(buf, true);
			ldata += lenc;
			// The reset empties the scratch buffer, so each copy holds exactly one entry.
			encodedElements[li] = new Asn1OctetString(buf.getMsgCopy()); buf.reset();
		}
		// DER: SET OF elements are written in order of their encodings
		buf = savebuf; Arrays.sort(encodedElements);
		// The buffer fills back to front, so writing from the highest index puts the smallest
		// encoding first. The byte counts returned here are dropped because ldata already counts
		// these bytes.
		for (li = elements.length - 1; li >= 0; li--) {encodedElements[li].encode(buf, false);}
		if(explicit) ldata += buf.encodeTagAndLength(Asn1Tag.SET, ldata);
		return ldata;
	}

	public _SetOfAttributeTypeAndValue() {
		elements = null;
	}

	public _SetOfAttributeTypeAndValue(int size) {
		elements = new AttributeTypeAndValue[size];
	}
}
