/*
 * Wraps a CHOICE whose only alternative is an RDNSequence, and converts it to and from BER. decode
 * reads the leading tag, then rewinds to the mark so the RDNSequence can read the whole SEQUENCE
 * itself. encode hands all output to that element. setElement from Asn1Choice stores both choiceID
 * and element, and getElemName and encode read them back.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * CHOICE with the single alternative rdnSequence, an untagged SEQUENCE. The choice adds no tag of
 * its own, so the SEQUENCE tag on the wire belongs to the RDNSequence.
 */
public class Name extends Asn1Choice {

  /**
   * Stored in choiceID by set_rdnSequence and decode, and tested by getElemName and encode to find
   * the alternative.
   */
  public static final byte _RDNSEQUENCE = 1;

  public Name () {
  }

  /**
   * Returns the name of the chosen alternative, or "UNDEFINED" when none has been set.
   */
  public String getElemName () {
    switch (choiceID) {
    case _RDNSEQUENCE:
      return "rdnSequence";
    default:
      return "UNDEFINED";
    }
  }

  /**
   * Stores the element under _RDNSEQUENCE through the inherited setElement. This replaces whatever
   * alternative was held before.
   */
  public void set_rdnSequence (RDNSequence rdnSequence) {
    setElement(_RDNSEQUENCE, rdnSequence);
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
Asn1Tag tag = new Asn1Tag ();
// The mark lets the SEQUENCE branch rewind to the start of the tag.
buf.mark (8);
// len is the SEQUENCE content length. The element decodes with explicit true, so it matches the
// tag again itself after the reset below.
int len = buf.decodeTagAndLength (tag);

if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16)) {
  // untagged SEQUENCE: rewind so the element reads its own tag
  buf.reset ();
  setElement(_RDNSEQUENCE, new RDNSequence());
  element.decode(buf, true, len);
} else {
  // Any other tag is rejected before setElement, so an earlier choice stays in place.
  throw new Asn1InvalidChoiceOptionException(buf, tag);
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
// choiceID alone selects the output. The explicit flag goes unused here because the choice has no
// tag of its own to write.
switch (choiceID) {
case _RDNSEQUENCE:
  RDNSequence rdnSequence = (RDNSequence)getElement();
  // No wrapper: the RDNSequence writes its own SEQUENCE tag.
  encodedLen += rdnSequence.encode(buf, true);
  break;
default:
  // Reached when no option has been set.
  throw new Asn1InvalidChoiceOptionException();
} // end switch

return encodedLen;
  }
}
