/*
 * Holds the two GeneralizedTime bounds of a validity period and converts them to and from a BER
 * SEQUENCE. decode clears both fields, then requires notBeforeTime followed by notAfterTime, each
 * matched by the universal GeneralizedTime tag. encode writes them in reverse because the buffer
 * fills from the back, and adds the SEQUENCE header only when asked. The constructors fill both
 * fields directly, either from time objects or from time strings.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

//
// Class for decoding and encoding ASN.1 type AttCertValidityPeriod.
//

public class AttCertValidityPeriod extends Asn1Type {
  public Asn1GeneralizedTime notBeforeTime;
  public Asn1GeneralizedTime notAfterTime;

  public void init() {
    notBeforeTime = null;
    notAfterTime = null;
  }

  /*
     {
      notBeforeTime  GeneralizedTime,
      notAfterTime   GeneralizedTime }
    */
  public void decode
    (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    // With explicitTag set, the SEQUENCE header is read here; otherwise the caller has already
    // consumed it and passes its length.
    int seqLen = explicitTag ? matchTag(buffer, Asn1Tag.SEQUENCE) : implicitLength;

    Asn1BerDecodeContext root_context = new Asn1BerDecodeContext (buffer, seqLen);
    Asn1BerDecodeContext context;
    IntHolder elemLen = new IntHolder();

    // Clearing first stops a reused object from keeping values from an earlier decode. If the
    // second time is missing, the exception leaves notBeforeTime set and notAfterTime null.
    init ();
    context = root_context ;


    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 24, elemLen, false)) {
      notBeforeTime = new Asn1GeneralizedTime (true);
      notBeforeTime.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 24, elemLen, false)) {
      notAfterTime = new Asn1GeneralizedTime (true);
      notAfterTime.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    return;
  }

  public int encode
    (Asn1BerEncodeBuffer buffer, boolean explicitTag)
    throws Asn1Exception
  {
    int totalLen = 0, len;

    // Both fields must be non-null at this point, so an object built with the no-argument
    // constructor and never filled fails on this call.
    len = notAfterTime.encode (buffer, true);
    totalLen += len;

    len = notBeforeTime.encode (buffer, true);
    totalLen += len;

    if (explicitTag) {
      totalLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
    }

    return totalLen;
  }

    public AttCertValidityPeriod() {
    }

    public AttCertValidityPeriod(Asn1GeneralizedTime notBefore, Asn1GeneralizedTime notAfter) {
	notBeforeTime = notBefore;
	notAfterTime = notAfter;
    }

    public AttCertValidityPeriod(java.lang.String notBefore, java.lang.String notAfter) {
	notBeforeTime = new Asn1GeneralizedTime(notBefore);
	notAfterTime = new Asn1GeneralizedTime(notAfter);
    }

}
