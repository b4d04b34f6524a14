/*
 * Holds two optional skip counts as a BER SEQUENCE, each wrapped in a constructed context tag: [0]
 * for requireExplicitPolicy and [1] for inhibitPolicyMapping. decode checks for each tag in that
 * order and leaves a field null when its tag is missing. encode writes only the non-null fields,
 * so an empty SEQUENCE is valid in both directions.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

public class PolicyConstraints extends Asn1Type {
  public SkipCerts requireExplicitPolicy;
  public SkipCerts inhibitPolicyMapping;

  public void init() {
    this.requireExplicitPolicy = null;
    this.inhibitPolicyMapping = null;
  }

  @Override
  public void decode(
    Asn1BerDecodeBuffer buffer, boolean explicit, int len)
    throws Asn1Exception, java.io.IOException {
    if (explicit) {
      len = matchTag(buffer, Asn1Tag.SEQUENCE);
    }
    // Clearing the fields first means a field absent from this input stays null rather than
    // keeping a value from an earlier decode.
    init();
    Asn1BerDecodeContext _sequenceContext =
      new Asn1BerDecodeContext(buffer, len);

    IntHolder len_hol = new IntHolder();

    // Each field is optional, so a failed match is not an error. The tags are tested in the order
    // 0 then 1, which is the order encode produces.
    if (_sequenceContext.matchElemTag(
          Asn1Tag.CNTX, Asn1Tag.CONS, 0x0, len_hol, true))
    {
      this.requireExplicitPolicy = new SkipCerts();
      // The [0] tag is constructed, so SkipCerts decodes with explicit set and reads its own inner
      // tag.
      this.requireExplicitPolicy.decode(buffer, true, len_hol.value);
    }

    if (_sequenceContext.matchElemTag(
          Asn1Tag.CNTX, Asn1Tag.CONS, 0x1, len_hol, true))
    {
      this.inhibitPolicyMapping = new SkipCerts();
      this.inhibitPolicyMapping.decode(buffer, true, len_hol.value);
    }
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
    int _sublen;
    int encodeLen = 0;

    // [1] is written first because the encode buffer fills backwards, which puts [0] ahead of it
    // in the output.
    if (inhibitPolicyMapping != null) {
      _sublen = inhibitPolicyMapping.encode(buffer, true);
      encodeLen += _sublen;
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0x1, _sublen);
    }

    if (requireExplicitPolicy != null) {
      _sublen = requireExplicitPolicy.encode(buffer, true);
      encodeLen += _sublen;
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0x0, _sublen);
    }

    if (explicit)
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);

    return encodeLen;
  }

  // Default Constructor
  public PolicyConstraints () {
  }

  // Constructor 1
  public PolicyConstraints (SkipCerts requireExplicitPolicy,
                            SkipCerts inhibitPolicyMapping) {
    this.requireExplicitPolicy = requireExplicitPolicy;
    this.inhibitPolicyMapping = inhibitPolicyMapping;
  }

  // Constructor 2
  public PolicyConstraints (long requireExplicitPolicy,
                            long inhibitPolicyMapping) {
    // This constructor always sets both counts; the SkipCerts constructor accepts a null to omit
    // one.
    this.requireExplicitPolicy = new SkipCerts(requireExplicitPolicy);
    this.inhibitPolicyMapping = new SkipCerts(inhibitPolicyMapping);
  }
}
