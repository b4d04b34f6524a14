/*
 * Holds a choice between claimed and certified attributes, each wrapped in its own constructed
 * context tag, [0] or [1]. Decode picks the alternative from the outer tag, and encode writes the
 * chosen value and then prepends the wrapper tag. The explicit flag plays no part in either
 * direction.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class SignerAttribute_element extends Asn1Choice
{
  public static final byte _CLAIMEDATTRIBUTES = 1;
  public static final byte _CERTIFIEDATTRIBUTES = 2;

  /**
   * Returns the alternative's name for the current choiceID, or UNDEFINED for any other value.
   */
  public String getElemName()
  {
    String str;
    switch (this.choiceID)
    {
    case _CLAIMEDATTRIBUTES:
      str = "claimedAttributes";
      break;
    case _CERTIFIEDATTRIBUTES:
      str = "certifiedAttributes";
      break;
    default:
      str = "UNDEFINED";
    }
    return str;
  }

  public void set_claimedAttributes(ClaimedAttributes claimedAttributes)
  {
    setElement(_CLAIMEDATTRIBUTES, claimedAttributes);
  }

  public void set_certifiedAttributes(CertifiedAttributes certifiedAttributes)
  {
    setElement(_CERTIFIEDATTRIBUTES, certifiedAttributes);
  }

  @Override
  public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    Asn1Tag tag = new Asn1Tag();
    asn1BerDecodeBuffer.mark(8);
    // Reads the wrapper tag and its length, i, which is handed on as the content length of the
    // inner value.
    int i = asn1BerDecodeBuffer.decodeTagAndLength(tag);
    if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0))
    {
      ClaimedAttributes claimedAttributes = new ClaimedAttributes();
      setElement(_CLAIMEDATTRIBUTES, claimedAttributes);
      // The inner value is decoded with explicit true, so it still reads its own tag inside the
      // wrapper.
      this.element.decode(asn1BerDecodeBuffer, true, i);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 1))
    {
      CertifiedAttributes certifiedAttributes = new CertifiedAttributes();
      setElement(_CERTIFIEDATTRIBUTES, certifiedAttributes);
      this.element.decode(asn1BerDecodeBuffer, true, i);
    }
    else
    {
      // Any tag other than a constructed [0] or [1] is not a valid alternative.
      throw new Asn1InvalidChoiceOptionException(asn1BerDecodeBuffer, tag);
    }
  }

  public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit)
    throws Asn1Exception
  {
    int i = 0;
    switch (this.choiceID)
    {
    default:
      // Reached when choiceID matches neither constant.
      throw new Asn1InvalidChoiceOptionException();
    case _CLAIMEDATTRIBUTES:
      ClaimedAttributes claimedAttributes = (ClaimedAttributes)getElement();
      int j = claimedAttributes.encode(asn1BerEncodeBuffer, true);
      i += j;
      // The wrapper goes in after its content because the buffer is written backward; for example,
      // a 20-byte inner encoding gets the two-byte header A0 14, and the method returns 22.
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, j);
      break;
    case _CERTIFIEDATTRIBUTES:
      CertifiedAttributes certifiedAttributes = (CertifiedAttributes)getElement();
      int k = certifiedAttributes.encode(asn1BerEncodeBuffer, true);
      i += k;
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, k);
    }

    return i;
  }
}
