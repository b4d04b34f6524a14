/*
 * Holds a postal code as either a NumericString or a PrintableString, each 1 to 16 characters
 * long. decode reads the next tag, rewinds, and decodes the matching option. encode checks the
 * length of the option stored in choiceID and writes it without any outer tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * Untagged CHOICE: decode ignores explicit and implicitLength and picks the option from the next tag
 * alone.
 */
public class PostalCode extends Asn1Choice {

	public PostalCode() {}

	/**
	 * These ids are what setElement stores in choiceID, and both getElemName and encode switch on
	 * them.
	 */
	public static final byte _NUMERIC_CODE= (byte) 1;
	public static final byte _PRINTABLE_CODE= (byte) 2;

	public String getElemName() {
		switch(super.choiceID) {
			case _NUMERIC_CODE: { return "numeric_code"; } 
			case _PRINTABLE_CODE: { return "printable_code"; } 
			// Any choiceID other than the two known ids, such as when no option has been set,
			// reports UNDEFINED.
			default: { return "UNDEFINED"; } 
		} 
	}

	public void set_numeric_code(Asn1NumericString _numeric_code) {
		setElement(_NUMERIC_CODE, _numeric_code);
	}

	public void set_printable_code(Asn1PrintableString _printable_code) {
		setElement(_PRINTABLE_CODE, _printable_code);
	}

	public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
		Asn1Tag tag = new Asn1Tag();

		// The mark lets reset rewind to before the tag once the tag has been inspected.
		binBuf.mark(8);
		int tmpImpLength = binBuf.decodeTagAndLength(tag);

		// universal, primitive, tag 18 (NumericString)
		if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 18) == true) {

			// Rewinding lets the option's decode, called with explicit true, read the tag itself.
			binBuf.reset();

			Asn1NumericString _numeric_code = new Asn1NumericString();
			this.setElement(_NUMERIC_CODE, _numeric_code);
			super.element.decode(binBuf, true, tmpImpLength);
			// The length is checked only after decoding, so a 17-digit value is fully read and
			// then rejected, and an empty string fails the same way.
			if ((_numeric_code.getLength() < 1) || (_numeric_code.getLength() > 16))  throw new Asn1ConsVioException("numeric_code.getLength()", _numeric_code.getLength());

		// universal, primitive, tag 19 (PrintableString)
		} else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19) == true) {

			binBuf.reset();

			Asn1PrintableString _printable_code = new Asn1PrintableString();
			this.setElement(_PRINTABLE_CODE, _printable_code);
			super.element.decode(binBuf, true, tmpImpLength);
			// The PrintableString option has the same 1 to 16 length limit as the numeric one.
			if ((_printable_code.getLength() < 1) || (_printable_code.getLength() > 16))  throw new Asn1ConsVioException("printable_code.getLength()", _printable_code.getLength());
		} else {
			// Any tag other than 18 or 19 is rejected.
			throw new Asn1InvalidChoiceOptionException(binBuf, tag);
		} 
	}

	public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception {
		int totLen = 0;
		int innerTotLen = 0;

		switch (this.choiceID) {

			case _NUMERIC_CODE: { 
				Asn1NumericString _numeric_code = (Asn1NumericString) this.getElement();
				// Checking before encode keeps an out-of-range value from being written to the
				// buffer.
				if ((_numeric_code.getLength() < 1) || (_numeric_code.getLength() > 16))  throw new Asn1ConsVioException("numeric_code.getLength()", _numeric_code.getLength());
				innerTotLen = _numeric_code.encode(binBuf, true);
				totLen += innerTotLen;
				break; 
			} 

			case _PRINTABLE_CODE: { 
				Asn1PrintableString _printable_code = (Asn1PrintableString) this.getElement();
				if ((_printable_code.getLength() < 1) || (_printable_code.getLength() > 16))  throw new Asn1ConsVioException("printable_code.getLength()", _printable_code.getLength());
				innerTotLen = _printable_code.encode(binBuf, true);
				totLen += innerTotLen;
				break; 
			} 
			// This branch is reached when no option has been set.
			default: throw new Asn1InvalidChoiceOptionException();
		}

		// Being untagged, the choice adds no header of its own, so explicit has no effect here.
		return totLen;
	}
}
