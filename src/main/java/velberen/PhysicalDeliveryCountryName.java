/*
 * Represents a country as a BER CHOICE between a three-character NumericString code and a
 * two-character PrintableString code. The inherited choiceID and element hold the selected arm:
 * the setters choose it, decode picks it from the universal tag it finds, and encode writes only
 * that element. The choice adds no tag of its own, so the element's universal tag alone tells the
 * two arms apart.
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

public class PhysicalDeliveryCountryName extends Asn1Choice {
  public static final byte _X121_DCC_CODE = 1;
  public static final byte _ISO_3166_ALPHA2_CODE = 2;

  // Get element name
  public String getElemName() {
    // Maps choiceID to a display name, giving UNDEFINED when no known arm is selected.
    String result;

    switch (choiceID) {
    case _X121_DCC_CODE:
	result = "x121_dcc_code";
	break;
    case _ISO_3166_ALPHA2_CODE:
	result = "iso_3166_alpha2_code";
	break;
        default:
	result = "UNDEFINED";
    }

    return result;
  }

  // Accessor methods for x121_dcc_code
  public void set_x121_dcc_code (Asn1NumericString value) {
    setElement(_X121_DCC_CODE, value);
  }

  // Accessor methods for iso_3166_alpha2_code
  public void set_iso_3166_alpha2_code (Asn1PrintableString value) {
    setElement(_ISO_3166_ALPHA2_CODE, value);
  }

  @Override
  public void decode(
    Asn1BerDecodeBuffer buffer, boolean explicit, int len)
    throws Asn1Exception, java.io.IOException {
    int elemLen;

    Asn1Tag elemTag = new Asn1Tag();

    // Get tag for first element;  determine the length and
    // the choice's selector value.

    buffer.mark(8);  // mark position before tag, max 8 bytes for tag
    // The tag is read only to choose the arm: universal 18 is NumericString and 19 is
    // PrintableString.
    elemLen = buffer.decodeTagAndLength(elemTag);
    if (elemTag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x12)) {
      // Rewinding to the mark lets the element's decode read the same tag again as its own
      // explicit tag.
      buffer.reset();
      Asn1NumericString _x121_dcc_code = new Asn1NumericString();
      setElement(_X121_DCC_CODE, _x121_dcc_code);
      element.decode(buffer, true, elemLen);
      // The length must be exact: three digits pass, while two or four raise Asn1ConsVioException.
      if (_x121_dcc_code.getLength() != 3)
        throw new Asn1ConsVioException("x121_dcc_code" + ".getLength()",
                                       _x121_dcc_code.getLength());
    }
    else if (elemTag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x13)) {
      buffer.reset();
      Asn1PrintableString _iso_3166_alpha2_code = new Asn1PrintableString();
      setElement(_ISO_3166_ALPHA2_CODE, _iso_3166_alpha2_code);
      element.decode(buffer, true, elemLen);
      if (_iso_3166_alpha2_code.getLength() != 2)
        throw new Asn1ConsVioException("iso_3166_alpha2_code" + ".getLength()",
                                       _iso_3166_alpha2_code.getLength());
    }
    else
      throw new Asn1InvalidChoiceOptionException(buffer, elemTag);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
       throws Asn1Exception {
    int totalLen = 0, sublen;

    // Encoding dispatches on choiceID, and each cast matches the type its setter stores. Lengths
    // are checked again here, so for example a two-letter code such as AB passes and ABC fails,
    // and an unset choice raises Asn1InvalidChoiceOptionException.
    switch (choiceID) {
    case _X121_DCC_CODE:
	Asn1NumericString arm0 =
		(Asn1NumericString) getElement();
	if (arm0.getLength() != 3)
	  throw new Asn1ConsVioException("x121_dcc_code" + ".getLength()",
                                         arm0.getLength());
	sublen = arm0.encode(buffer, true);
	totalLen += sublen;
	break;
    case _ISO_3166_ALPHA2_CODE:
	Asn1PrintableString arm1 =
		(Asn1PrintableString) getElement();
	if (arm1.getLength() != 2)
	  throw new Asn1ConsVioException("iso_3166_alpha2_code" + ".getLength()",
                                         arm1.getLength());
	sublen = arm1.encode(buffer, true);
	totalLen += sublen;
	break;
        default:
	throw new Asn1InvalidChoiceOptionException();
    }

    return totalLen;
  }
}
