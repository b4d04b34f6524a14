/*
 * Holds a SET OF octet strings inside a context-specific [3] tag. decode matches [3] only when
 * explicit, always matches the SET tag, then reads octet strings until the SET length is used up.
 * At least one element is required. encode puts the set in sorted order: it encodes each element
 * alone into a scratch DER buffer, keeps the bytes, sorts them, and writes them into the caller's
 * buffer.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class PresentationAddress_nAddresses extends Asn1Type {

	public PresentationAddress_nAddresses() {
		this.elements = null;
	}

	public PresentationAddress_nAddresses(int size) {
		this.elements = new Asn1OctetString[size];
	}

	public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
		int implLen = implicitLength;

		// The [3] length returned here is replaced on the next line, so only the SET length bounds
		// the loop.
		if (explicit)implLen = matchTag(binBuf, TAG);

		// The SET tag is required whether or not explicit is true.
		implLen = matchTag(binBuf, Asn1Tag.SET);

		int nAddressesElemTag = 0;
		LinkedList list = new LinkedList();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(binBuf, implLen);

		while (!context.expired()) {

			Asn1OctetString element = new Asn1OctetString();
			element.decode(binBuf, true, nAddressesElemTag);
			list.add(element);
		}

		this.elements = new Asn1OctetString[list.size()];
		list.toArray(this.elements);

		if ((this.elements.length < 1)){
			throw new Asn1ConsVioException("elements.length", this.elements.length);
		}  } 

		public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception {
			int totLen = 0;
			int elmLen = 0;

			if ((this.elements.length < 1)){
				throw new Asn1ConsVioException("elements.length", this.elements.length);
			}  

			// The caller's buffer is kept aside while each element is encoded into a scratch
			// buffer.
			Asn1BerEncodeBuffer estimateBuf = binBuf;

			binBuf = new Asn1DerEncodeBuffer();

			Asn1OctetString[] orderedElements = new Asn1OctetString[this.elements.length];

			// encode each element separately so the SET OF can be written in sorted (DER) order
			for(int i = this.elements.length - 1; i >= 0; i--) {

				elmLen = this.elements[i].encode (binBuf, true);
				totLen += elmLen;

				// The copy holds that element's full encoding, tag and length included, for use as
				// a sort key.
				orderedElements[i] = new Asn1OctetString(binBuf.getMsgCopy());

				// Clearing after each copy makes every captured encoding hold exactly one element.
				binBuf.reset();

			}

			binBuf = estimateBuf;

			// The whole encodings are sorted as byte strings, which sets the SET OF order.
			Arrays.sort(orderedElements);

			// Going last to first into the back-to-front buffer leaves the smallest encoding
			// first.
			for(int i = this.elements.length - 1; i >= 0; i--) {

				// With explicit false only the stored bytes are written, and those are already
				// complete encodings, so the bytes added equal the lengths summed in the first
				// loop.
				orderedElements[i].encode (binBuf, false);
			}

			// The SET header is always added, and the [3] header only when explicit.
			totLen += binBuf.encodeTagAndLength(Asn1Tag.SET, totLen); 

			if (explicit) totLen += binBuf.encodeTagAndLength(TAG, totLen);

			return totLen;
		}
		// context-specific, constructed, tag 3
		public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.CNTX, Asn1Tag.CONS, 3);
		/**
		 * decode fills this array, and encode rejects it when it is empty.
		 */
		public Asn1OctetString[] elements;
	}
