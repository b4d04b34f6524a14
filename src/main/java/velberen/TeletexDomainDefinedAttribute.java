/*
 * Holds a SEQUENCE of two T61Strings, type and value, with type limited to 1 to 8 characters and
 * value to 1 to 128. decode reads type then value and checks each length right after it is read.
 * encode writes value first and type second, because the buffer fills backwards, and checks each
 * length just before writing it.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;

/**
 * Class for "TeletexDomainDefinedAttribute" ASN.1 message.
 */
public class TeletexDomainDefinedAttribute extends com.objsys.asn1j.runtime.Asn1Type {
	/**
	 * Both fields are required and must be non-null when encode is called.
	 */
	public com.objsys.asn1j.runtime.Asn1T61String type;
	public com.objsys.asn1j.runtime.Asn1T61String value;

	/**
	 * Clears all fields.
	 */
	public void init() {
		this.type = null;
		this.value = null;
	}

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, java.io.IOException {
		int len;
		if (explicit) {
			len = matchTag(buf, Asn1Tag.SEQUENCE);
		} else {
			len = implicitLen;
		}
		// Clearing first means a decode that fails partway leaves later fields null, not stale
		// from an earlier decode.
		init();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buf, len);
		com.objsys.asn1j.runtime.IntHolder lenh = new com.objsys.asn1j.runtime.IntHolder();
		// Universal tag 20 is T61String. If it is missing, decode throws
		// Asn1MissingRequiredException.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 20, lenh, false)) {
			this.type = new com.objsys.asn1j.runtime.Asn1T61String();
			this.type.decode(buf, true, lenh.value);
			// A 9-character type is read in full and then rejected here with Asn1ConsVioException.
			if (!((this.type.getLength() >= 1) && (this.type.getLength() <= 8))) {
				throw new com.objsys.asn1j.runtime.Asn1ConsVioException("type.getLength()", this.type.getLength());
			}
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 20, lenh, false)) {
			this.value = new com.objsys.asn1j.runtime.Asn1T61String();
			this.value.decode(buf, true, lenh.value);
			if (!((this.value.getLength() >= 1) && (this.value.getLength() <= 128))) {
				throw new com.objsys.asn1j.runtime.Asn1ConsVioException("value.getLength()", this.value.getLength());
			}
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
	}

	/**
	 * Returns the bytes written, including the SEQUENCE header when explicit is true.
	 */
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int encode_length = 0;
		int _length;
		if (!((this.value.getLength() >= 1) && (this.value.getLength() <= 128))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("value.getLength()", this.value.getLength());
		}
		_length = this.value.encode(buf, true);
		encode_length += _length;
		// If type fails this check, value's bytes are already in buf, because value was written
		// first.
		if (!((this.type.getLength() >= 1) && (this.type.getLength() <= 8))) {
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("type.getLength()", this.type.getLength());
		}
		_length = this.type.encode(buf, true);
		encode_length += _length;
		if (explicit) {
			encode_length += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encode_length);
		}
		return encode_length;
	}

	/**
	 * Constructor
	 */
	public TeletexDomainDefinedAttribute() {
	}

	/**
	 * Constructor
	 *
	 * @param p0
	 *            Asn1T61String
	 * @param p1
	 *            Asn1T61String
	 */
	public TeletexDomainDefinedAttribute(com.objsys.asn1j.runtime.Asn1T61String p0, com.objsys.asn1j.runtime.Asn1T61String p1) {
		this.type = p0;
		this.value = p1;
	}

	/**
	 * Lengths are not checked here; a string outside the limits fails only at encode.
	 */
	public TeletexDomainDefinedAttribute(String p0, String p1) {
		this.type = new com.objsys.asn1j.runtime.Asn1T61String(p0);
		this.value = new com.objsys.asn1j.runtime.Asn1T61String(p1);
	}

}
