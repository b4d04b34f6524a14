/*
 * Reads and writes a choice between a plain GeneralNames value and a V2Form carried under context
 * tag [0]. decode looks at the next tag to pick the alternative and stores it with setElement, and
 * encode uses the stored choice id to decide how that element is written. getElemName turns the
 * same id into a readable name.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

//
// Class for decoding and encoding ASN.1 type AttCertIssuer.
//

public class AttCertIssuer extends Asn1Choice {
  /**
   * Any id other than the two defined below gives "UNDEFINED", so the result can be checked before
   * a value is set or decoded.
   */
  public String getElemName() {
    switch (getChoiceID()) {
    case _V1FORM:  return "v1Form";
    case _V2FORM:  return "v2Form";
    default:
      return "UNDEFINED";
    }
  }

  /**
   * These are the choice ids that getChoiceID returns; encode uses them to pick the alternative.
   */
  public static final byte _V1FORM = 1;
  public static final byte _V2FORM = 2;

  public void set_v1Form(GeneralNames value) {
    setElement (_V1FORM, value);
  }

  public void set_v2Form(V2Form value) {
    setElement (_V2FORM, value);
  }

  /*
     v1Form GeneralNames, v2Form [0] IMPLICIT V2Form
    */
  public void decode
    (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    Asn1Tag tag = new Asn1Tag();
    int len;

    // The header is read only to choose an alternative, and the mark lets the v1Form branch rewind
    // so GeneralNames can read its own SEQUENCE tag again.
    buffer.mark (8);
    len = buffer.decodeTagAndLength (tag);

    if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16)) {
      buffer.reset();

    setElement (_V1FORM, new GeneralNames());
    getElement ().decode (buffer, true, len);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
      // The [0] header has already been consumed here, so V2Form decodes implicitly with that
      // header's length. A header giving length 20 makes V2Form read exactly 20 content bytes.
      setElement (_V2FORM, new V2Form());
      getElement ().decode (buffer, false, len);
    }
    else throw new Asn1InvalidChoiceOptionException (buffer, tag);

    return;
  }

  public int encode
    (Asn1BerEncodeBuffer buffer, boolean explicitTag)
    throws Asn1Exception
  {
    int totalLen = 0, len;

    switch (getChoiceID()) {
    case _V1FORM:
      GeneralNames choice_v1Form = (GeneralNames)(getElement ());

    len = choice_v1Form.encode (buffer, true);
    totalLen += len;

      break;

    case _V2FORM:
      V2Form choice_v2Form = (V2Form)(getElement ());

    // The contents go in first and the [0] header after, because the buffer fills from the back.
    // Twenty content bytes plus a two-byte header return 22.
    len = choice_v2Form.encode (buffer, false);
    totalLen += len;
    len = buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
    totalLen += len;

      break;

    default:
      // An id that matches neither alternative, including one never set, stops encoding with an
      // exception.
      throw new Asn1InvalidChoiceOptionException ();
    }

    return totalLen;
  }
}
