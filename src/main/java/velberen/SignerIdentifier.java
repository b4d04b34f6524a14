/*
 * Holds a choice between an issuer-and-serial-number SEQUENCE, carried untagged, and a subject key
 * identifier wrapped in a constructed [0] tag. Decode inspects the first tag to decide which
 * alternative follows. Encode mirrors that by adding the [0] header only for the key identifier.
 * The explicit flag is not consulted.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class SignerIdentifier extends Asn1Choice
{
  public static final byte _ISSUERANDSERIALNUMBER = 1;
  public static final byte _SUBJECTKEYIDENTIFIER = 2;

  /**
   * Gives the alternative's name for the current choiceID, or UNDEFINED for any other value.
   */
  public String getElemName()
  {
    String str;
    switch (this.choiceID)
    {
    case _ISSUERANDSERIALNUMBER:
      str = "issuerAndSerialNumber";
      break;
    case _SUBJECTKEYIDENTIFIER:
      str = "subjectKeyIdentifier";
      break;
    default:
      str = "UNDEFINED";
    }
    return str;
  }

  public void set_issuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber)
  {
    setElement(_ISSUERANDSERIALNUMBER, issuerAndSerialNumber);
  }

  public void set_subjectKeyIdentifier(SubjectKeyIdentifier subjectKeyIdentifier)
  {
    setElement(_SUBJECTKEYIDENTIFIER, subjectKeyIdentifier);
  }

  @Override
  public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    Asn1Tag tag = new Asn1Tag();
    // The mark lets the SEQUENCE branch rewind to the tag it has just read.
    asn1BerDecodeBuffer.mark(8);
    // i is the content length after the tag; the SEQUENCE branch passes it on, but after the
    // rewind the element reads its own header again.
    int i = asn1BerDecodeBuffer.decodeTagAndLength(tag);
    if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16))
    {
      // untagged SEQUENCE: rewind so the element reads its own tag
      asn1BerDecodeBuffer.reset();
      IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber();
      setElement(_ISSUERANDSERIALNUMBER, issuerAndSerialNumber);
      this.element.decode(asn1BerDecodeBuffer, true, i);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0))
    {
      SubjectKeyIdentifier subjectKeyIdentifier = new SubjectKeyIdentifier();
      setElement(_SUBJECTKEYIDENTIFIER, subjectKeyIdentifier);
      // Here the [0] header stays consumed, and the inner value, decoded explicitly, reads its own
      // tag within it.
      this.element.decode(asn1BerDecodeBuffer, true, i);
    }
    else
    {
      // Any tag other than a universal constructed SEQUENCE or a constructed [0] is rejected.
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
      throw new Asn1InvalidChoiceOptionException();
    case _ISSUERANDSERIALNUMBER:
      IssuerAndSerialNumber issuerAndSerialNumber = (IssuerAndSerialNumber)getElement();
      // No wrapper is written, which matches the untagged SEQUENCE that decode expects.
      int j = issuerAndSerialNumber.encode(asn1BerEncodeBuffer, true);
      i += j;
      break;
    case _SUBJECTKEYIDENTIFIER:
      SubjectKeyIdentifier subjectKeyIdentifier = (SubjectKeyIdentifier)getElement();
      int k = subjectKeyIdentifier.encode(asn1BerEncodeBuffer, true);
      i += k;
      // The [0] header, with length k, is prepended after the inner encoding because the buffer
      // fills backward.
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, k);
    }

    return i;
  }
}
