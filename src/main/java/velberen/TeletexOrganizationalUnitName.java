/*
 * Holds a T61String limited to between 1 and 32 characters and checks that limit after decoding
 * and before encoding. For example, a 33-character unit name throws Asn1ConsVioException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

/**
 * Class for "TeletexOrganizationalUnitName" ASN.1 message.
 */
public class TeletexOrganizationalUnitName extends com.objsys.asn1j.runtime.Asn1T61String {

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, java.io.IOException {
		super.decode(buf, explicit, implicitLen);
		// The check follows the superclass decode, so a bad length is rejected only after the
		// whole string has been read.
		if (!((getLength() >= 1) && (getLength() <= 32))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("getLength()", getLength());
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int encode_length;
		if (!((getLength() >= 1) && (getLength() <= 32))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("getLength()", getLength());
		}
		// The untagged content comes first; when explicit is true, the inherited TAG and length
		// are then added in front of it.
		encode_length = super.encode(buf, false);
		if (explicit) {
			encode_length += buf.encodeTagAndLength(TAG, encode_length);
		}
		return encode_length;
	}

	/**
	 * Constructor
	 */
	public TeletexOrganizationalUnitName() {
		super();
	}

	/**
	 * Constructor
	 */
	public TeletexOrganizationalUnitName(String toset) {
		super(toset);
	}
}
