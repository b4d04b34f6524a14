/*
 * Holds one of five certificate alternatives and converts it to and from BER, with the alternative
 * chosen by its tag. decode() reads the next tag and length ahead, creates the matching object,
 * records it with setElement() and lets it decode the rest. encode() switches on the stored choice
 * ID and writes the same tags. A plain SEQUENCE selects the certificate alternative, while context
 * tags [0] to [3] select the other four, each replacing that alternative's own outer tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

public class CertificateChoices extends Asn1Choice
{


/**
 * These are the choice IDs that setElement() keeps in choiceID; getElemName() and encode() both
 * switch on these values.
 */
public static final byte _CERTIFICATE = 1;
public static final byte _EXTENDEDCERTIFICATE = 2;
public static final byte _V1ATTRCERT = 3;
public static final byte _V2ATTRCERT = 4;
public static final byte _OTHER = 5;


public String getElemName()
{
	switch (super.choiceID)
	{
		case _CERTIFICATE: return "certificate";
		case _EXTENDEDCERTIFICATE: return "extendedCertificate";
		case _V1ATTRCERT: return "v1AttrCert";
		case _V2ATTRCERT: return "v2AttrCert";
		case _OTHER: return "other";
		// Returned for any choiceID outside 1 to 5.
		default: return "UNDEFINED";
	}
}

public void set_certificate(Certificate Val)
{
  setElement(_CERTIFICATE, Val);
}

public void set_extendedCertificate(ExtendedCertificate Val)
{
  setElement(_EXTENDEDCERTIFICATE, Val);
}

/**
 * Both attribute certificate setters take AttributeCertificateV2. Only the choice ID, and so the
 * [1] or [2] tag written by encode(), tells them apart.
 */
public void set_v1AttrCert(AttributeCertificateV2 Val)
{
  setElement(_V1ATTRCERT, Val);
}

public void set_v2AttrCert(AttributeCertificateV2 Val)
{
  setElement(_V2ATTRCERT, Val);
}

public void set_other(OtherCertificateFormat Val)
{
  setElement(_OTHER, Val);
}


  /**
   * Decode the content of the CertificateChoices from the specified input stream <code>buffer</code>.
   *
   * @param buffer    the Asn1BerDecodeBuffer containing the encoded data
   * @param implicitLength
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, java.io.IOException
  {
  	/*
  	 * The alternative is selected by the full tag (class, form and ID)
  	 * read ahead of the element.
  	 */

  	Asn1Tag tag = new Asn1Tag();
  	// mark() records this position so that the certificate branch can rewind with reset() after
  	// the tag and length have been read ahead.
  	buffer.mark(8);
    int len = buffer.decodeTagAndLength(tag);
    if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16))
    {
    	// Certificate
    	buffer.reset();
    	// After the rewind, Certificate.decode() reads the SEQUENCE header again itself. Because
    	// it decodes explicitly, it takes its length from that header and not from len.
    	Certificate val = new Certificate();
    	setElement(_CERTIFICATE, val);
    	super.element.decode(buffer, true, len);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0))
    {
    	// ExtendedCertificate
    	ExtendedCertificate val = new ExtendedCertificate();
    	// The [0] tag and length are already consumed, so the alternative decodes implicitly with
    	// len as its content length.
    	setElement(_EXTENDEDCERTIFICATE, val);
    	super.element.decode(buffer, false, len);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 1))
    {
    	// V1 attr cert
    	AttributeCertificateV2 val = new AttributeCertificateV2();
    	setElement(_V1ATTRCERT,val);
    	// As with [0], the [1] header is already consumed, so the attribute certificate decodes
    	// implicitly over len bytes.
    	super.element.decode(buffer, false, len);
    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 2))
    {
    	// V2 attr cert
    	AttributeCertificateV2 val = new AttributeCertificateV2();
    	setElement(_V2ATTRCERT,val);
    	super.element.decode(buffer, false, len);

    }
    else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 3))
    {
    	// Other!
    	OtherCertificateFormat val = new OtherCertificateFormat();
    	setElement(_OTHER,val);
    	super.element.decode(buffer, false, len);
    }
    else
    {
    	// Any other tag, including a universal tag other than SEQUENCE, is rejected without
    	// calling setElement().
    	throw new Asn1InvalidChoiceOptionException(buffer, tag);
    }

  }

  /**
   * Encode the content of the CertificateChoices into the specified output stream <code>buffer</code>.
   *
   * @param  buffer the Asn1BerEncodeBuffer to which the encoded data should be appended
   * @return the number of bytes encoded.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    int totalBytesEncoded = 0;
    int bytesEncoded = 0;

    // The explicit argument does not change the output: every alternative is written with its own
    // identifying tag.
    switch (super.choiceID)
    {
      case _CERTIFICATE:
        Certificate Val1 = (Certificate)getElement();
        bytesEncoded = Val1.encode(buffer, true);
        totalBytesEncoded += bytesEncoded;
        break;
      case _EXTENDEDCERTIFICATE:
        ExtendedCertificate Val2 = (ExtendedCertificate)getElement();
        // Encoding implicitly drops the alternative's own SEQUENCE header, and the [0] constructed
        // header is placed in front instead. For 40 content bytes that header adds 2, giving a
        // total of 42.
        bytesEncoded = Val2.encode(buffer, false);
        totalBytesEncoded += bytesEncoded;
        bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,0, bytesEncoded);
        totalBytesEncoded += bytesEncoded;
        break;
      case _V1ATTRCERT:
        AttributeCertificateV2 Val3 = (AttributeCertificateV2)getElement();
        bytesEncoded = Val3.encode(buffer, false);
        totalBytesEncoded += bytesEncoded;
        bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS, 1, bytesEncoded);
        totalBytesEncoded += bytesEncoded;
        break;
      case _V2ATTRCERT:
        AttributeCertificateV2 Val4 = (AttributeCertificateV2)getElement();
        bytesEncoded = Val4.encode(buffer, false);
        totalBytesEncoded += bytesEncoded;
        bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS, 2, bytesEncoded);
        totalBytesEncoded += bytesEncoded;
        break;
      case _OTHER:
        OtherCertificateFormat Val5 = (OtherCertificateFormat)getElement();
        bytesEncoded = Val5.encode(buffer, false);
        totalBytesEncoded += bytesEncoded;
        bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS, 3, bytesEncoded);
        totalBytesEncoded += bytesEncoded;
        break;
      default:
        // Nothing has been written when this is reached, since every write happens inside a
        // matched case.
        throw new Asn1InvalidChoiceOptionException();
    }

  return totalBytesEncoded;
  }

}
