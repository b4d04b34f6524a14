/*
 * Holds a T61String limited to between 1 and 64 characters and checks that limit both after
 * decoding and before encoding. Empty or overlong values throw Asn1ConsVioException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

/**
 * Class for "TeletexOrganizationName" ASN.1 message.
 */
public class TeletexOrganizationName extends com.objsys.asn1j.runtime.Asn1T61String {

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, java.io.IOException {
		super.decode(buf, explicit, implicitLen);
		// The superclass decodes the full string first, so the length check runs only after the
		// string has been read.
		if (!((getLength() >= 1) && (getLength() <= 64))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("getLength()", getLength());
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int encode_length;
		if (!((getLength() >= 1) && (getLength() <= 64))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("getLength()", getLength());
		}
		// The content is written untagged, then the inherited TAG and the length are added in
		// front only when explicit is true.
		encode_length = super.encode(buf, false);
		if (explicit) {
			encode_length += buf.encodeTagAndLength(TAG, encode_length);
		}
		return encode_length;
	}

	/**
	 * Constructor
	 */
	public TeletexOrganizationName() {
		super();
	}

	/**
	 * Constructor
	 */
	public TeletexOrganizationName(String toset) {
		super(toset);
	}

}
