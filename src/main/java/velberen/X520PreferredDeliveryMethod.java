/*
 * Holds a SEQUENCE OF X520PreferredDeliveryMethod_element integers and converts it to and from
 * BER. decode collects elements until the enclosing length is exhausted, and encode writes them
 * last to first before an optional SEQUENCE tag. No element count is enforced, so empty content
 * decodes to a zero-length array.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class X520PreferredDeliveryMethod extends Asn1Type {
	public X520PreferredDeliveryMethod() {
		elements = null;
	}

	public X520PreferredDeliveryMethod(int size) {
		elements = new X520PreferredDeliveryMethod_element[size];
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlen)
			throws Asn1Exception, IOException {
		int len;
		if (explicit) {
			len = matchTag(buffer, Asn1Tag.SEQUENCE);
		} else {
			len = tlen;
		}

		LinkedList seqOf = new LinkedList();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,
				len);
		while (!context.expired()) {
			X520PreferredDeliveryMethod_element val = new X520PreferredDeliveryMethod_element();
			// Each element reads its own INTEGER tag because explicit is true.
			val.decode(buffer, true, 0);
			seqOf.add(val);
		}
		elements = new X520PreferredDeliveryMethod_element[seqOf.size()];
		seqOf.toArray(elements);
	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
			throws Asn1Exception {
		int bytesEncoded = 0;

		for (int i = elements.length - 1; i >= 0; i--) {
			bytesEncoded += elements[i].encode(buffer, true);
		}
		// With explicit false only the element encodings are counted, for a caller that supplies
		// the surrounding tag itself.
		if (explicit) {
			bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
					bytesEncoded);
		}
		return bytesEncoded;
	}

	public X520PreferredDeliveryMethod_element[] elements;
}
