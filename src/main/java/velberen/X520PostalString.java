/*
 * Models a CHOICE of five universal string types, each limited to a getLength of 1 to 30, and
 * converts it to and from BER. decode peeks at the tag and length, rewinds, and lets the matching
 * string type decode the whole element. encode switches on the stored choiceID, enforces the same
 * range, and writes the string with its own universal tag. The setters, decode and encode share
 * the choiceID constants 1 to 5, and getElemName returns UNDEFINED for any other id.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

public class X520PostalString extends Asn1Choice {
	public static final byte _UTF8STRING = 1;
	public static final byte _PRINTABLESTRING = 2;
	public static final byte _TELETEXSTRING = 3;
	public static final byte _UNIVERSALSTRING = 4;
	public static final byte _BMPSTRING = 5;

	@Override
	public String getElemName() {
		switch (super.choiceID) {
		case _UTF8STRING:
			return "utf8String";
		case _PRINTABLESTRING:
			return "printableString";
		case _TELETEXSTRING:
			return "teletexString";
		case _UNIVERSALSTRING:
			return "universalString";
		case _BMPSTRING:
			return "bmpString";
		default:
			return "UNDEFINED";
		}
	}

	/**
	 * A setter records both the value and its choiceID; the 30 limit is only enforced when
	 * encoding or decoding.
	 */
	public void set_utf8String(Asn1UTF8String obj) {
		setElement(_UTF8STRING, obj);
	}

	public void set_printableString(Asn1PrintableString obj) {
		setElement(_PRINTABLESTRING, obj);
	}

	public void set_teletexString(Asn1T61String obj) {
		setElement(_TELETEXSTRING, obj);
	}

	public void set_universalString(Asn1UniversalString obj) {
		setElement(_UNIVERSALSTRING, obj);
	}

	public void set_bmpString(Asn1BMPString obj) {
		setElement(_BMPSTRING, obj);
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlen)
			throws Asn1Exception, IOException {
		// The mark lets reset return to the start of the tag, so the chosen string type can read
		// its own header after the tag has been inspected here.
		buffer.mark(8);
		Asn1Tag tag = new Asn1Tag();
		// The incoming tlen is replaced by the decoded length, and explicit is never consulted.
		tlen = buffer.decodeTagAndLength(tag);
		// universal primitive tags: 12 UTF8, 19 Printable, 20 T61, 28 Universal, 30 BMP
		if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 12)) {
			buffer.reset();
			Asn1UTF8String val = new Asn1UTF8String();
			setElement(_UTF8STRING, val);
			val.decode(buffer, true, tlen);
			// The value is already read and stored as the element before this check; for example a
			// 31-character PrintableString under tag 19 is consumed and then rejected.
			if ((val.getLength() < 1) || (val.getLength() > 30)) {
				throw new Asn1ConsVioException("utf8String.getLength()", val
						.getLength());
			}
			return;
		} else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19)) {
			buffer.reset();
			Asn1PrintableString val = new Asn1PrintableString();
			setElement(_PRINTABLESTRING, val);
			val.decode(buffer, true, tlen);
			if ((val.getLength() < 1) || (val.getLength() > 30)) {
				throw new Asn1ConsVioException("printableString.getLength()",
						val.getLength());
			}
			return;
		} else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 20)) {
			buffer.reset();
			Asn1T61String val = new Asn1T61String();
			setElement(_TELETEXSTRING, val);
			val.decode(buffer, true, tlen);
			if ((val.getLength() < 1) || (val.getLength() > 30)) {
				throw new Asn1ConsVioException("teletexString.getLength()", val
						.getLength());
			}
			return;
		} else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 28)) {
			buffer.reset();
			Asn1UniversalString val = new Asn1UniversalString();
			setElement(_UNIVERSALSTRING, val);
			val.decode(buffer, true, tlen);
			if ((val.getLength() < 1) || (val.getLength() > 30)) {
				throw new Asn1ConsVioException("universalString.getLength()",
						val.getLength());
			}
			return;
		} else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 30)) {
			buffer.reset();
			Asn1BMPString val = new Asn1BMPString();
			setElement(_BMPSTRING, val);
			val.decode(buffer, true, tlen);
			if ((val.getLength() < 1) || (val.getLength() > 30)) {
				throw new Asn1ConsVioException("bmpString.getLength()", val
						.getLength());
			}
			return;
		}
		// Reached for any tag other than the five above; the buffer is not rewound, so it sits
		// just after the header decoded earlier.
		throw new Asn1InvalidChoiceOptionException(buffer, tag);
	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
			throws Asn1Exception {
		int bytesEncoded = 0;

		// explicit is ignored, since each alternative always emits its universal tag.
		switch (super.choiceID) {
		case _UTF8STRING:
			// Validation precedes encoding, so an out-of-range string throws before anything is
			// written to the buffer.
			if ((((Asn1UTF8String) super.getElement()).getLength() < 1)
					|| (((Asn1UTF8String) super.getElement()).getLength() > 30)) {
				throw new Asn1ConsVioException("utf8String.getLength()",
						((Asn1UTF8String) super.getElement()).getLength());
			}
			bytesEncoded += ((Asn1UTF8String) super.getElement()).encode(buffer,
					true);
			break;
		case _PRINTABLESTRING:
			if ((((Asn1PrintableString) super.getElement()).getLength() < 1)
					|| (((Asn1PrintableString) super.getElement()).getLength() > 30)) {
				throw new Asn1ConsVioException("printableString.getLength()",
						((Asn1PrintableString) super.getElement()).getLength());
			}
			bytesEncoded += ((Asn1PrintableString) super.getElement()).encode(
					buffer, true);
			break;
		case _TELETEXSTRING:
			if ((((Asn1T61String) super.getElement()).getLength() < 1)
					|| (((Asn1T61String) super.getElement()).getLength() > 30)) {
				throw new Asn1ConsVioException("teletexString.getLength()",
						((Asn1T61String) super.getElement()).getLength());
			}
			bytesEncoded += ((Asn1T61String) super.getElement()).encode(buffer,
					true);
			break;
		case _UNIVERSALSTRING:
			if ((((Asn1UniversalString) super.getElement()).getLength() < 1)
					|| (((Asn1UniversalString) super.getElement()).getLength() > 30)) {
				throw new Asn1ConsVioException("universalString.getLength()",
						((Asn1UniversalString) super.getElement()).getLength());
			}
			bytesEncoded += ((Asn1UniversalString) super.getElement()).encode(
					buffer, true);
			break;
		case _BMPSTRING:
			if ((((Asn1BMPString) super.getElement()).getLength() < 1)
					|| (((Asn1BMPString) super.getElement()).getLength() > 30)) {
				throw new Asn1ConsVioException("bmpString.getLength()",
						((Asn1BMPString) super.getElement()).getLength());
			}
			bytesEncoded += ((Asn1BMPString) super.getElement()).encode(buffer,
					true);
			break;
		// A choiceID outside 1 to 5 has no encoding and throws here.
		default:
			throw new Asn1InvalidChoiceOptionException();
		}
		return bytesEncoded;
	}
}
