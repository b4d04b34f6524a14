/*
 * Keeps a SET OF LeapData entries as an array and converts it to and from BER. Decoding adds
 * entries until the context reports the SET content consumed. Encoding works in two passes: the
 * entries are encoded separately and sorted, and then written out to the caller's buffer.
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

public class _SetOfLeapData extends Asn1Type {

	public LeapData elements[];

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
		// The explicit flag decides whether the SET tag is matched here or the length comes from
		// the caller.
		int len = explicit ? matchTag(buf, Asn1Tag.SET) : implicitLen;
		LinkedList list = new LinkedList();
		Asn1BerDecodeContext lctx = new Asn1BerDecodeContext(buf, len);
		int lind = 0;
		while (!lctx.expired()) {
			LeapData lfield = new LeapData();
			lfield.decode(buf, true, lind);
			list.add(lfield);
		}
		// The array is sized from the list only after all entries are read; no entries gives
		// length 0.
		elements = new LeapData[list.size()];
		list.toArray(elements);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int ldata = 0; Asn1BerEncodeBuffer savebuf = buf; buf = new Asn1DerEncodeBuffer();
		Asn1OctetString[] encodedElements = new Asn1OctetString[elements.length];
		int li;
		for (li = elements.length - 1; li >= 0; li--) {
			int lenc = elements[li].encode(buf, true);
			ldata += lenc;
			// A copy is taken before the reset because the same scratch buffer is reused for the
			// next entry.
			encodedElements[li] = new Asn1OctetString(buf.getMsgCopy()); buf.reset();
		}
		// DER: SET OF elements are written in order of their encodings
		buf = savebuf; Arrays.sort(encodedElements);
		// Writing from the last sorted copy backward leaves the smallest encoding at the front of
		// the output.
		for (li = elements.length - 1; li >= 0; li--) {encodedElements[li].encode(buf, false);}
		if(explicit) ldata += buf.encodeTagAndLength(Asn1Tag.SET, ldata);
		return ldata;
	}

	public _SetOfLeapData() {
		elements = null;
	}

	public _SetOfLeapData(int size) {
		// The entries start as null and must all be set before encode.
		elements = new LeapData[size];
	}
}
