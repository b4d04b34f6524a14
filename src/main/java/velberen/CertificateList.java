package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * Same layout as Certificate: tbsCertList, signatureAlgorithm and signature, all required and in
 * that order.
 */
public class CertificateList extends Asn1Type
{
  public  TBSCertList tbsCertList;
  public AlgorithmIdentifier signatureAlgorithm;
  public Asn1BitString signature;

  /**
   * Creates a new, empty CertificateList.
   */
  public CertificateList() {}


  public CertificateList(TBSCertList tbsCertList, AlgorithmIdentifier signatureAlgorithm, Asn1BitString signature)
  {
    this.tbsCertList = tbsCertList;
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = signature;
  }


  public void init()
  {
    tbsCertList = null;
    signatureAlgorithm = null;
    signature = null;
  }

  /**
   * Decode the CertificateList from the specified input stream <code>buffer</code>.
   *
   * @param buffer    the Asn1BerDecodeBuffer containing the encoded data
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, java.io.IOException
  {
    Asn1BerDecodeContext seqContext;
    int valueLen;

    if (explicit)
    {
      /* Decode tag and length */
      valueLen = matchTag(buffer, Asn1Tag.SEQUENCE);
    }
    else valueLen = implicitLength;

    /* Initialize member values */
    init();

    /* Create a context block */
    seqContext = new Asn1BerDecodeContext(buffer, valueLen);

    /* Decode member values */
    IntHolder elemLen = new IntHolder();
    // A missing or mis-tagged member throws Asn1MissingRequiredException and leaves it and all
    // later members null. Only the primitive BIT STRING form is accepted for the signature.
    if (seqContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
    {
      tbsCertList = new TBSCertList();
      tbsCertList.decode(buffer, true, elemLen.value);
      {
        if (seqContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
        {
          signatureAlgorithm = new AlgorithmIdentifier();
          signatureAlgorithm.decode(buffer, true, elemLen.value);
          if (seqContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false))
          {
            signature = new Asn1BitString();
            signature.decode(buffer, true, elemLen.value);
          }
          else throw new Asn1MissingRequiredException(buffer);
        }
        else throw new Asn1MissingRequiredException(buffer);
      }
    }
    else throw new Asn1MissingRequiredException(buffer);
  }

  /**
   * Encode the content of the CertificateList into the specified output stream <code>buffer</code>.
   *
   * @param  buffer the Asn1BerEncodeBuffer to which the encoded data should be appended
   * @return the number of bytes encoded.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    // All three members must be non-null before encoding. They are written last to first because
    // the buffer fills backwards.
    int totalBytesEncoded = 0;
    int bytesEncoded = 0;

    // Encode members in reverse order.
    bytesEncoded = signature.encode(buffer, true);
    totalBytesEncoded += bytesEncoded;

    bytesEncoded = signatureAlgorithm.encode(buffer, true);
    totalBytesEncoded += bytesEncoded;

    bytesEncoded = tbsCertList.encode(buffer, true);
    totalBytesEncoded += bytesEncoded;

    if (explicit)
    {
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalBytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    return totalBytesEncoded;
  }

}
