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
 * All three members are required and appear in the order tbsCertificate, signatureAlgorithm,
 * signature.
 */
public class Certificate extends Asn1Type
{
  public  TBSCertificate tbsCertificate;
  public AlgorithmIdentifier signatureAlgorithm;
  public Asn1BitString signature;

  /**
   * Creates a new, empty Certificate.
   */
  public Certificate() {}


  public Certificate(TBSCertificate tbsCertificate, AlgorithmIdentifier signatureAlgorithm, Asn1BitString signature)
  {
    this.tbsCertificate = tbsCertificate;
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = signature;
  }


  public void init()
  {
    tbsCertificate = null;
    signatureAlgorithm = null;
    signature = null;
  }

  /**
   * Decode the Certificate from the specified input stream <code>buffer</code>.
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
    // Each member must directly follow the previous one. The first missing or mis-tagged member
    // throws Asn1MissingRequiredException and leaves the members after it null. The first two must
    // be universal constructed SEQUENCEs.
    if (seqContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
    {
      tbsCertificate = new TBSCertificate();
      tbsCertificate.decode(buffer, true, elemLen.value);
      {
        if (seqContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
        {
          signatureAlgorithm = new AlgorithmIdentifier();
          signatureAlgorithm.decode(buffer, true, elemLen.value);
          // Only the primitive BIT STRING form (universal tag 3) is accepted for the signature.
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
   * Encode the content of the Certificate into the specified output stream <code>buffer</code>.
   *
   * @param  buffer the Asn1BerEncodeBuffer to which the encoded data should be appended
   * @return the number of bytes encoded.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    // All three members must be non-null, since nothing here checks for null. They are written
    // last to first because the buffer fills backwards.
    int totalBytesEncoded = 0;
    int bytesEncoded = 0;

    // Encode members in reverse order.
    bytesEncoded = signature.encode(buffer, true);
    totalBytesEncoded += bytesEncoded;

    bytesEncoded = signatureAlgorithm.encode(buffer, true);
    totalBytesEncoded += bytesEncoded;

    bytesEncoded = tbsCertificate.encode(buffer, true);
    totalBytesEncoded += bytesEncoded;

    if (explicit)
    {
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalBytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    return totalBytesEncoded;
  }

}
