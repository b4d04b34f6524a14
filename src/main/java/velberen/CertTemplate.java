/*
 * Holds a certificate template in which every member is optional, and converts it to and from BER.
 * Each member is wrapped in its own constructed context tag, numbered 0 through 9 in declaration
 * order, around the member's full encoding. decode() first clears all fields through init() and
 * then fills only the members whose tags appear, so absent members stay null. encode() writes the
 * non-null members from last to first and, when asked, puts the SEQUENCE header in front.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

public class CertTemplate extends Asn1Type
{
  /**
   * Any of these fields may be null: encode() skips a null member, and decode() leaves a member
   * null when its tag is not found.
   */
  public Version version;
  public Asn1Integer serialNumber;
  public AlgorithmIdentifier signingAlg;
  public Name issuer;
  public  OptionalValidity validity;
  public  Name subject;
  public SubjectPublicKeyInfo publicKey;
  public  UniqueIdentifier issuerUID;
  public  UniqueIdentifier subjectUID;
  public  Extensions extensions;

  /**
   * Creates a new, empty CertTemplate.
   */
  public CertTemplate() {}

  /**
   * Stores the given references as they are, without copying or checks; pass null for any member
   * that should be left out of the encoding.
   */
  public CertTemplate(Version version, Asn1Integer serialNumber, AlgorithmIdentifier signingAlg, Name issuer, OptionalValidity validity, Name subject, SubjectPublicKeyInfo publicKey, UniqueIdentifier issuerUID, UniqueIdentifier subjectUID, Extensions extensions)
  {
    this.version = version;
    this.serialNumber = serialNumber;
    this.signingAlg = signingAlg;
    this.issuer = issuer;
    this.validity = validity;
    this.subject = subject;
    this.publicKey = publicKey;
    this.issuerUID = issuerUID;
    this.subjectUID = subjectUID;
    this.extensions = extensions;
  }

  /**
   * Wraps the two numbers in new Version and Asn1Integer objects, so (2, 1001, ...) gives a
   * version holding 2 and a serialNumber holding 1001. Both are therefore non-null, while the
   * remaining arguments are stored as given.
   */
  public  CertTemplate(long version, long serialNumber, AlgorithmIdentifier signingAlg, Name issuer, OptionalValidity validity, Name subject, SubjectPublicKeyInfo publicKey, UniqueIdentifier issuerUID, UniqueIdentifier subjectUID, Extensions extensions)
  {
    this.version = new Version(version);
    this.serialNumber = new Asn1Integer(serialNumber);
    this.signingAlg = signingAlg;
    this.issuer = issuer;
    this.validity = validity;
    this.subject = subject;
    this.publicKey = publicKey;
    this.issuerUID = issuerUID;
    this.subjectUID = subjectUID;
    this.extensions = extensions;
  }


  /**
   * decode() calls this first so that values left from an earlier decode into the same object do
   * not survive for members missing from the new input.
   */
  public void init()
  {
    version = null;
    serialNumber = null;
    signingAlg = null;
    issuer = null;
    validity = null;
    subject = null;
    publicKey = null;
    issuerUID = null;
    subjectUID = null;
    extensions = null;
  }

  /**
   * Decode the CertTemplate from the specified input stream <code>buffer</code>.
   *
   * @param buffer    the Asn1BerDecodeBuffer containing the encoded data
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, java.io.IOException
  {
    Asn1BerDecodeContext seqContext;
    int valueLen;

    // With explicit set, the universal SEQUENCE tag is read and checked here and its length is
    // used; otherwise the caller has already consumed the tag and passes the content length in.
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
    // The context limits reading to valueLen content bytes. Each check looks at the next element's
    // tag and, on a match, consumes that [n] tag and its length; the member then decodes its own
    // inner tag explicitly.
    if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen, true))
    {
      version  = new Version();
      version.decode(buffer, true, elemLen.value);
    }
    {
      // Tags 1 through 9 follow the same pattern as tag 0. A tag that does not match leaves that
      // member null, and the next tag number is tried against the same element.
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen, true))
      {
        serialNumber = new Asn1Integer();
        serialNumber.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 2, elemLen, true))
      {
        signingAlg = new AlgorithmIdentifier();
        signingAlg.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 3, elemLen, true))
      {
        issuer = new Name();
        issuer.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 4, elemLen, true))
      {
        validity=new OptionalValidity();
        validity.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 5, elemLen, true))
      {
        subject=new Name();
        subject.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 6, elemLen, true))
      {
        publicKey=new SubjectPublicKeyInfo();
        publicKey.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 7, elemLen, true))
      {
        issuerUID=new UniqueIdentifier();
        issuerUID.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 8, elemLen, true))
      {
        subjectUID=new UniqueIdentifier();
        subjectUID.decode(buffer, true, elemLen.value);
      }
      if (seqContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 9, elemLen, true))
      {
        extensions=new Extensions();
        extensions.decode(buffer, true, elemLen.value);
      }
    }
  }

  /**
   * Encode the content of the CertTemplate into the specified output stream <code>buffer</code>.
   *
   * @param  buffer the Asn1BerEncodeBuffer to which the encoded data should be appended
   * @return the number of bytes encoded.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    int totalBytesEncoded = 0;
    int bytesEncoded = 0;

    // Encode members in reverse order.
    if (extensions != null)
    {
      // The buffer fills from the end toward the start. That is why extensions (tag 9) goes first,
      // and why each member's content is written before its [n] header, whose length field needs
      // the content size just returned.
      bytesEncoded = extensions.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,9, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (subjectUID != null)
    {
      bytesEncoded = subjectUID.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,8, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (issuerUID != null)
    {
      bytesEncoded = issuerUID.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,7, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (publicKey != null)
    {
      bytesEncoded = publicKey.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,6, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (subject != null)
    {
      bytesEncoded = subject.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,5, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (validity != null)
    {
      bytesEncoded = validity.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,4, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (issuer != null)
    {
      bytesEncoded = issuer.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,3, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (signingAlg != null)
    {
      bytesEncoded = signingAlg.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,2, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (serialNumber != null)
    {
      // For example, a serialNumber of 5 encodes as 3 bytes: the INTEGER tag, length 1 and the
      // value. The [1] header then adds 2 bytes, a tag byte and a one-byte length, so this block
      // adds 5 to the total.
      bytesEncoded = serialNumber.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,1, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    if (version != null)
    {
      bytesEncoded = version.encode(buffer, true);
      totalBytesEncoded += bytesEncoded;
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,0, bytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }

    // When explicit is false, no SEQUENCE header is written and the returned count covers only the
    // tagged members, so the caller must supply its own tag.
    if (explicit)
    {
      bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalBytesEncoded);
      totalBytesEncoded += bytesEncoded;
    }
    // With every field null, the result is an empty SEQUENCE of two bytes when explicit is set, or
    // zero bytes otherwise.
    return totalBytesEncoded;
  }

}
