/*
 * Holds a two-element SEQUENCE, a display text and a list of integers, and converts it to and from
 * BER. decode reads the elements front to back and throws when either is absent. encode writes
 * them back to front into a buffer that fills backward, so organization still comes first. Both
 * fields must be set before encode is called.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class NoticeReference extends Asn1Type {

  public DisplayText organization;
  public NoticeReference_noticeNumbers noticeNumbers;

  public NoticeReference () {
  }

  /**
   * Resets all elements to null.
   */
  public void init () {
    // decode calls this first, so a reused object keeps no field from an earlier decode.
    organization = null;
    noticeNumbers = null;
  }

  public NoticeReference (
    DisplayText organization,
    NoticeReference_noticeNumbers noticeNumbers) {

    this.organization = organization;
    this.noticeNumbers = noticeNumbers;
  }



  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
// With explicit false, the caller has already consumed the SEQUENCE tag and passes in its content
// length.
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
init ();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
IntHolder elemLen = new IntHolder ();

// An empty SEQUENCE cannot hold the required organization, so decoding fails before any tag is
// peeked.
if (context.expired()) throw new Asn1MissingRequiredException(buf);

// organization is a CHOICE of UTF8String, VisibleString or BMPString
Asn1Tag peekedTag = buf.peekTag();
// Tags 12, 26 and 30 are universal primitive. elemLen.value is still 0 here because no element
// tag has been matched, so DisplayText reads its own tag.
if (!((peekedTag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,12)) || peekedTag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,26) || peekedTag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,30))) {
  throw new Asn1MissingRequiredException(buf);
}
organization = new DisplayText();
organization.decode(buf, true, elemLen.value);

// The tag is matched without being consumed, which is why noticeNumbers decodes with explicit true
// and reads its SEQUENCE tag itself.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
  noticeNumbers = new NoticeReference_noticeNumbers();
  noticeNumbers.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
int elemLen;
elemLen = noticeNumbers.encode(buf, true);
encodedLen += elemLen;
elemLen = organization.encode(buf, true);
encodedLen += elemLen;
if (explicit) {
  // Example: 12 content bytes gain a one-byte SEQUENCE tag and a one-byte length, so 14 is
  // returned.
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

return encodedLen;
  }
}
