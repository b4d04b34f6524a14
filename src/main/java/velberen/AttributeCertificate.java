/*
 * Represents a signed attribute certificate as its information block, the signing algorithm and
 * the signature bits, read and written as a BER SEQUENCE. decode clears all three fields, then
 * requires them in order, and the first missing one ends decoding with an exception. encode writes
 * them last to first into a back-filled buffer, so they come out in declared order, and adds the
 * SEQUENCE header when asked.
 */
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

//
// Class for decoding and encoding ASN.1 type AttributeCertificate.
//

public class AttributeCertificate extends Asn1Type {
  public AttributeCertificateInfo acinfo;
  public AlgorithmIdentifier signatureAlgorithm;
  public Asn1BitString signatureValue;

  public void init() {
    acinfo = null;
    signatureAlgorithm = null;
    signatureValue = null;
  }

  /*
     {
      acinfo               AttributeCertificateInfo,
      signatureAlgorithm   AlgorithmIdentifier,
      signatureValue       BIT STRING          }
    */
  public void decode
    (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    // With explicitTag set, the outer SEQUENCE header is read here; otherwise its length comes
    // from the caller.
    int seqLen = explicitTag ? matchTag(buffer, Asn1Tag.SEQUENCE) : implicitLength;

    Asn1BerDecodeContext root_context = new Asn1BerDecodeContext (buffer, seqLen);
    Asn1BerDecodeContext context;
    IntHolder elemLen = new IntHolder();

    init ();
    context = root_context ;


    // acinfo and signatureAlgorithm both carry the universal SEQUENCE tag 16, so they are told
    // apart only by their position.
    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
      acinfo = new AttributeCertificateInfo ();
      acinfo.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
      signatureAlgorithm = new AlgorithmIdentifier ();
      signatureAlgorithm.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    // Tag 3 is the primitive BIT STRING. If it is missing, the exception leaves acinfo and
    // signatureAlgorithm set and signatureValue null.
    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false)) {
      signatureValue = new Asn1BitString ();
      signatureValue.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    return;
  }

  public int encode
    (Asn1BerEncodeBuffer buffer, boolean explicitTag)
    throws Asn1Exception
  {
    int totalLen = 0, len;

    // All three fields must be non-null here. For example, 70 signature bytes, 15 algorithm bytes
    // and 300 info bytes total 385 before any header.
    len = signatureValue.encode (buffer, true);
    totalLen += len;

    len = signatureAlgorithm.encode (buffer, true);
    totalLen += len;

    len = acinfo.encode (buffer, true);
    totalLen += len;

    if (explicitTag) {
      totalLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
    }

    return totalLen;
  }

    public AttributeCertificate() {
    }

    /**
     * The three parts are stored as given, with no check that the signature matches info.
     */
    public AttributeCertificate(AttributeCertificateInfo info, AlgorithmIdentifier algId, Asn1BitString signature ) {
	acinfo = info;
	signatureAlgorithm = algId;
	signatureValue= signature;
    }

}
