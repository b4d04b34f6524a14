/*
 * Holds a SEQUENCE OF X520PostalString and converts it to and from BER. decode reads elements
 * until the enclosing length is used up, then requires 1 to 6 of them. encode checks the same
 * count before writing anything, emits the elements last to first, and adds the SEQUENCE tag and
 * length only when explicit is true.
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

public class X520PostalAddress extends Asn1Type {
	public X520PostalAddress() {
		elements = null;
	}

	/**
	 * Slots start null, and callers must fill each one before encode.
	 */
	public X520PostalAddress(int size) {
		elements = new X520PostalString[size];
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
			X520PostalString val = new X520PostalString();
			// Each element is decoded with explicit true, so its own tag and length are read from
			// the buffer and the 0 passed here is not used.
			val.decode(buffer, true, 0);
			seqOf.add(val);
		}
		elements = new X520PostalString[seqOf.size()];
		seqOf.toArray(elements);

		// Empty content yields a zero-length array and fails here, as do seven or more elements.
		if (elements.length < 1 || elements.length > 6) {
			throw new Asn1ConsVioException("elements.length", elements.length);
		}
	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
			throws Asn1Exception {
		int bytesEncoded = 0;

		if ((elements.length < 1) || (elements.length > 6)) {
			throw new Asn1ConsVioException("elements.length", elements.length);
		}
		// Tag and length are encoded after the content, so output is built back to front, and
		// iterating in reverse keeps list order.
		for (int i = elements.length - 1; i >= 0; i--) {
			bytesEncoded += elements[i].encode(buffer, true);
		}
		if (explicit) {
			bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
					bytesEncoded);
		}
		return bytesEncoded;
	}

	public X520PostalString[] elements;
}
