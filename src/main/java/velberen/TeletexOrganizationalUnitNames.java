/*
 * Holds a SEQUENCE OF TeletexOrganizationalUnitName with 1 to 4 entries. decode reads entries
 * until the enclosing length is used up, so each entry's own 1-to-32 limit applies as it is read,
 * and then checks the count. encode checks the count first and then writes the entries last to
 * first so they come out in array order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;

/**
 * Class for "TeletexOrganizationalUnitNames" ASN.1 message.
 */
public class TeletexOrganizationalUnitNames extends com.objsys.asn1j.runtime.Asn1Type {
	public TeletexOrganizationalUnitName[] elements;

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, java.io.IOException {
		int len;
		if (explicit) {
			len = matchTag(buf, Asn1Tag.SEQUENCE);
		} else {
			len = implicitLen;
		}
		// The list collects entries because their number is unknown until the content is used up.
		java.util.LinkedList tmplist = new java.util.LinkedList();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buf, len);
		int idx = 0;
		// The loop runs until the context's len bytes have been consumed.
		while (!ctx.expired()) {
			TeletexOrganizationalUnitName tmpelem = new TeletexOrganizationalUnitName();
			// idx is always 0 here, but explicit true makes each entry read its own T61String tag
			// and length.
			tmpelem.decode(buf, true, idx);
			tmplist.add(tmpelem);
		}
		elements = new TeletexOrganizationalUnitName[tmplist.size()];
		tmplist.toArray(elements);
		// Zero or more than four entries throw here, after every entry has been decoded.
		if (!((elements.length >= 1) && (elements.length <= 4))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int encode_length = 0;
		if (!((elements.length >= 1) && (elements.length <= 4))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);
		}
		// Walking from the last index down makes elements[0] appear first in the encoded bytes.
		for (int i0 = elements.length - 1; i0 >= 0; i0--) {
			int _length = elements[i0].encode(buf, true);
			encode_length += _length;
		}
		if (explicit) {
			encode_length += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encode_length);
		}
		return encode_length;
	}

	/**
	 * Constructor
	 */
	public TeletexOrganizationalUnitNames() {
		elements = null;
	}

	/**
	 * Constructor
	 *
	 * @param size
	 *            Size
	 */
	public TeletexOrganizationalUnitNames(int size) {
		// The slots start null and must all be filled before encode, which dereferences each one.
		elements = new TeletexOrganizationalUnitName[size];
	}
}
