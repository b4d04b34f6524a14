package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * CHOICE of an untagged IssuerAndSerialNumber SEQUENCE or a subjectKeyIdentifier under a [0]
 * constructed context tag.
 */
public class SignerIdentifier extends Asn1Choice
{
  public static final byte _ISSUERANDSERIALNUMBER = 1;
  public static final byte _SUBJECTKEYIDENTIFIER = 2;

  public String getElemName()
  {
    String str;
    switch (this.choiceID)
    {
    case 1:
      str = "issuerAndSerialNumber";
      break;
    case 2:
      str = "subjectKeyIdentifier";
      break;
    default:
      str = "UNDEFINED";
    }
    return str;
  }

  public void set_issuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber)
  {
    setElement(1, issuerAndSerialNumber);
  }

  public void set_subjectKeyIdentifier(SubjectKeyIdentifier subjectKeyIdentifier)
  {
    setElement(2, subjectKeyIdentifier);
  }

  @Override
  public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    Asn1Tag tag = new Asn1Tag();
    // The mark lets the SEQUENCE branch rewind to the start of the tag.
    asn1BerDecodeBuffer.mark(8);
    int i = asn1BerDecodeBuffer.decodeTagAndLength(tag);
    if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16))
    {
      // untagged SEQUENCE: rewind so the element reads its own tag
      asn1BerDecodeBuffer.reset();
      IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber();
      setElement(1, issuerAndSerialNumber);
      this.element.decode(asn1BerDecodeBuffer, true, i);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0))
    {
      SubjectKeyIdentifier subjectKeyIdentifier = new SubjectKeyIdentifier();
      setElement(2, subjectKeyIdentifier);
      this.element.decode(asn1BerDecodeBuffer, true, i);
    }
    else
    {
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
    case 1:
      IssuerAndSerialNumber issuerAndSerialNumber = (IssuerAndSerialNumber)getElement();
      // No wrapper here; decode only matches this option if IssuerAndSerialNumber writes a
      // universal constructed tag 16.
      int j = issuerAndSerialNumber.encode(asn1BerEncodeBuffer, true);
      i += j;
      break;
    case 2:
      SubjectKeyIdentifier subjectKeyIdentifier = (SubjectKeyIdentifier)getElement();
      int k = subjectKeyIdentifier.encode(asn1BerEncodeBuffer, true);
      i += k;
      // The wrapper is written after the contents because the buffer fills back to front; k is the
      // element's full tagged length.
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, k);
    }

    return i;
  }
}
