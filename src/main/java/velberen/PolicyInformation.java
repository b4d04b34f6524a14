/*
 * Encodes one policy entry as a BER SEQUENCE: a required object identifier followed by an optional
 * list of qualifiers. decode matches the universal OID tag, raising Asn1MissingRequiredException
 * when it is absent, then takes the qualifier SEQUENCE only if one follows. encode writes the
 * non-null parts in reverse so they come out in that order. The int-array constructors build the
 * identifier by passing the array to CertPolicyId.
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

public class PolicyInformation extends Asn1Type {
  public CertPolicyId policyIdentifier;
  public PolicyInformation_policyQualifiers policyQualifiers;

  public void init() {
    this.policyIdentifier = null;
    this.policyQualifiers = null;
  }

  @Override
  public void decode(
    Asn1BerDecodeBuffer buffer, boolean explicit, int len)
    throws Asn1Exception, java.io.IOException {
    if (explicit) {
      len = matchTag(buffer, Asn1Tag.SEQUENCE);
    }
    init();
    Asn1BerDecodeContext _sequenceContext =
      new Asn1BerDecodeContext(buffer, len);

    IntHolder len_hol = new IntHolder();

    // The false flag pairs with explicit true on the decode call below, so the identifier's
    // universal tag 6 is read as part of its own decode.
    if (_sequenceContext.matchElemTag(
          Asn1Tag.UNIV, Asn1Tag.PRIM, 0x6, len_hol, false)) // OID type
    {
      this.policyIdentifier = new CertPolicyId();
      this.policyIdentifier.decode(buffer, true, len_hol.value);
    }
    else throw new Asn1MissingRequiredException(buffer);

    // Qualifiers are optional and are recognised by the universal constructed SEQUENCE tag 16.
    // When they are absent, the field stays null from init.
    if (_sequenceContext.matchElemTag(
          Asn1Tag.UNIV, Asn1Tag.CONS, 0x10, len_hol, false))
    {
      this.policyQualifiers = new PolicyInformation_policyQualifiers();
      this.policyQualifiers.decode(buffer, true, len_hol.value);
    }
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
    int _sublen;
    int encodeLen = 0;

    // The buffer fills backwards, so the qualifiers are written before the identifier in order to
    // appear after it.
    if (policyQualifiers != null) {
      _sublen = policyQualifiers.encode(buffer, true);
      encodeLen += _sublen;
    }

    // policyIdentifier is required and must be set before encode is called.
    _sublen = policyIdentifier.encode(buffer, true);
    encodeLen += _sublen;

    if (explicit)
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);

    return encodeLen;
  }

  // Default Constructor
  public PolicyInformation () {
  }

  // Constructor 1
  public PolicyInformation (CertPolicyId policyIdentifier,
                            PolicyInformation_policyQualifiers policyQualifiers) {
    this.policyIdentifier = policyIdentifier;
    this.policyQualifiers = policyQualifiers;
  }

  // Constructor 2
  public PolicyInformation (CertPolicyId policyIdentifier) {
    this.policyIdentifier = policyIdentifier;
  }

  // Constructor 3
  public PolicyInformation (int[] policyIdentifier,
                            PolicyInformation_policyQualifiers policyQualifiers) {
    this.policyIdentifier = new CertPolicyId(policyIdentifier);
    this.policyQualifiers = policyQualifiers;
  }

  // Constructor 4
  public PolicyInformation (int[] policyIdentifier) {
    this.policyIdentifier = new CertPolicyId(policyIdentifier);
  }
}
