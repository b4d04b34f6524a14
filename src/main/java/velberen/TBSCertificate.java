/*
 * Holds the fields of a certificate's to-be-signed body and converts them to and from BER through
 * the ASN.1 runtime. decode reads the elements in schema order through one decode context,
 * creating a child object for each matched tag and handing it the buffer. A required element whose
 * tag is not found raises Asn1MissingRequiredException, and an optional element that is not found
 * stays null. encode walks the same fields in reverse order and writes each tag and length after
 * its content, so the encoding is built from the end toward the start. The constructors only store
 * or wrap values and do not check them.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class TBSCertificate extends Asn1Type {

  /**
   * Null means the element is absent: decode leaves it null when no [0] element is present, and
   * encode then writes no [0] wrapper.
   */
  public Version version;

  public CertificateSerialNumber serialNumber;

  public AlgorithmIdentifier signature;

  public Name issuer;

  public Validity validity;

  public Name subject;

  public SubjectPublicKeyInfo subjectPublicKeyInfo;

  /**
   * Carried under IMPLICIT tag [1], so the context tag replaces the type's own tag and the value
   * is coded with explicit set to false.
   */
  public UniqueIdentifier issuerUniqueID;

  public UniqueIdentifier subjectUniqueID;

  /**
   * Wrapped in an explicit [3] tag around the Extensions encoding, which keeps its own tag inside
   * the wrapper.
   */
  public Extensions extensions;

  /**
   * Clears every field so a second decode on the same object cannot keep optional values from an
   * earlier input.
   */
  public void init() {
    version = null;
    serialNumber = null;
    signature = null;
    issuer = null;
    validity = null;
    subject = null;
    subjectPublicKeyInfo = null;
    issuerUniqueID = null;
    subjectUniqueID = null;
    extensions = null;
  }

  /**
   * Decode TBSCertificate from BER encoded buffer
   */
  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    // When explicit, the outer SEQUENCE tag is read here and its length is returned; otherwise the
    // caller has already read the tag and passes the content length.
    int decodedLen = (explicit ? matchTag (_BerBuf, Asn1Tag.SEQUENCE) : implicitLen);
    Asn1BerDecodeContext _BerCtxt = null;
    com.objsys.asn1j.runtime.IntHolder _OfTypeLen = new com.objsys.asn1j.runtime.IntHolder ();

    init();
    // Limits element matching to the decodedLen bytes of this SEQUENCE's content.
    _BerCtxt = new Asn1BerDecodeContext(_BerBuf, decodedLen);

    // The [0] tag is constructed and wraps a complete Version encoding, so the inner decode runs
    // with explicit true and reads the INTEGER tag itself.
    if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, _OfTypeLen, true)) {
      version = new Version();
      version.decode(_BerBuf, true, _OfTypeLen.value);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      serialNumber = new CertificateSerialNumber();
      serialNumber.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // The signature, issuer, validity, subject and subjectPublicKeyInfo elements all carry the
    // same universal SEQUENCE tag, so only the order of these checks tells them apart; reordering
    // them would assign the elements to the wrong fields.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      signature = new AlgorithmIdentifier();
      signature.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      issuer = new Name();
      issuer.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      validity = new Validity();
      validity.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      subject = new Name();
      subject.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      subjectPublicKeyInfo = new SubjectPublicKeyInfo();
      subjectPublicKeyInfo.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // The [1] tag is primitive and implicit, so UniqueIdentifier decodes its content directly
    // using the length taken from the context tag.
    if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 1, _OfTypeLen, true)) {
      issuerUniqueID = new UniqueIdentifier();
      issuerUniqueID.decode(_BerBuf, false, _OfTypeLen.value);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 2, _OfTypeLen, true)) {
      subjectUniqueID = new UniqueIdentifier();
      subjectUniqueID.decode(_BerBuf, false, _OfTypeLen.value);
    }

    // Extensions sit inside a constructed [3] wrapper, so the inner decode still reads its own
    // SEQUENCE tag.
    if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 3, _OfTypeLen, true)) {
      extensions = new Extensions();
      extensions.decode(_BerBuf, true, _OfTypeLen.value);
    }
  }

/*
--TBSCertificate ::= SEQUENCE {
--  version         [0]  Version DEFAULT v1,
--  serialNumber         CertificateSerialNumber,
--  signature            AlgorithmIdentifier{{SupportedAlgorithms}},
--  issuer               Name,
--  validity             Validity,
--  subject              Name,
--  subjectPublicKeyInfo SubjectPublicKeyInfo{{SupportedAlgorithms}},
--  issuerUniqueID  [1]  IMPLICIT UniqueIdentifier OPTIONAL,
--  subjectUniqueID [2]  IMPLICIT UniqueIdentifier OPTIONAL,
--  extensions      [3]  Extensions{{CertExtensions}} OPTIONAL }
*/

  /**
   * Encode TBSCertificate as BER encoded buffer
   */
  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    int _totallen = 0;
    int _enclen = 0;

    // Extensions are written first because they are the last element. Their [3] header is added
    // after the content so that it covers exactly _enclen bytes.
    if (extensions != null) {
      _enclen = extensions.encode(_BerBuf, true);
      _totallen += _enclen;
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 3, _enclen);
    }

    if (subjectUniqueID != null) {
      // Implicit tagging: the value is encoded without its own tag, and the [2] primitive header
      // is then written in front of it.
      _enclen = subjectUniqueID.encode(_BerBuf, false);
      _totallen += _enclen;
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.PRIM, 2, _enclen);
    }

    if (issuerUniqueID != null) {
      _enclen = issuerUniqueID.encode(_BerBuf, false);
      _totallen += _enclen;
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.PRIM, 1, _enclen);
    }

    // The six required fields are encoded without null checks, so each of them must be set before
    // encode is called.
    _enclen = subjectPublicKeyInfo.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = subject.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = validity.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = issuer.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = signature.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = serialNumber.encode(_BerBuf, true);
    _totallen += _enclen;

    // Written last because it is the first element; a null version produces no [0] wrapper at all.
    if (version != null) {
      _enclen = version.encode(_BerBuf, true);
      _totallen += _enclen;
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 0, _enclen);
    }

    // The total includes the SEQUENCE header when explicit. For example, 300 content bytes need a
    // tag byte plus the long-form length 0x82 0x01 0x2C, so the method returns 304.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, _totallen) : 0);
    return _totallen;
  }

  /**
   * Creates an empty object that decode fills in.
   */
  public TBSCertificate () {
  }

  /**
   * Stores every argument as given; null optional arguments are omitted by encode.
   */
  public TBSCertificate(
      Version version,
      CertificateSerialNumber serialNumber,
      AlgorithmIdentifier signature,
      Name issuer,
      Validity validity,
      Name subject,
      SubjectPublicKeyInfo subjectPublicKeyInfo,
      UniqueIdentifier issuerUniqueID,
      UniqueIdentifier subjectUniqueID,
      Extensions extensions
  ) {
    this.version = version;
    this.serialNumber = serialNumber;
    this.signature = signature;
    this.issuer = issuer;
    this.validity = validity;
    this.subject = subject;
    this.subjectPublicKeyInfo = subjectPublicKeyInfo;
    this.issuerUniqueID = issuerUniqueID;
    this.subjectUniqueID = subjectUniqueID;
    this.extensions = extensions;
  }

  /**
   * Leaves version and the three optional fields null, so encode writes only the six required
   * elements.
   */
  public TBSCertificate(
      CertificateSerialNumber serialNumber,
      AlgorithmIdentifier signature,
      Name issuer,
      Validity validity,
      Name subject,
      SubjectPublicKeyInfo subjectPublicKeyInfo
  ) {
    this.serialNumber = serialNumber;
    this.signature = signature;
    this.issuer = issuer;
    this.validity = validity;
    this.subject = subject;
    this.subjectPublicKeyInfo = subjectPublicKeyInfo;
  }

  /**
   * Wraps the raw version and serial bytes in their ASN.1 types. Because version is always
   * non-null here, encode always writes the [0] element.
   */
  public TBSCertificate(
      long version,              // [0]  Version OPTIONAL,
      byte[] serialNumber,       //      CertificateSerialNumber,
      AlgorithmIdentifier signature,
      Name issuer,
      Validity validity,
      Name subject,
      SubjectPublicKeyInfo subjectPublicKeyInfo,
      UniqueIdentifier issuerUniqueID,    // [1]  IMPLICIT UniqueIdentifier OPTIONAL,
      UniqueIdentifier subjectUniqueID,   // [2]  IMPLICIT UniqueIdentifier OPTIONAL,
      Extensions extensions      // [3]  Extensions{{CertExtensions}} OPTIONAL }
  ) {
    this.version = new Version(version);
    this.serialNumber = new CertificateSerialNumber(serialNumber);
    this.signature = signature;
    this.issuer = issuer;
    this.validity = validity;
    this.subject = subject;
    this.subjectPublicKeyInfo = subjectPublicKeyInfo;
    this.issuerUniqueID = issuerUniqueID;
    this.subjectUniqueID = subjectUniqueID;
    this.extensions = extensions;
  }

  /**
   * Wraps the serial bytes and leaves version null, so no [0] element is encoded.
   */
  public TBSCertificate(
      byte[] serialNumber,       //      CertificateSerialNumber,
      AlgorithmIdentifier signature,
      Name issuer,
      Validity validity,
      Name subject,
      SubjectPublicKeyInfo subjectPublicKeyInfo
  ) {
    this.serialNumber = new CertificateSerialNumber(serialNumber);
    this.signature = signature;
    this.issuer = issuer;
    this.validity = validity;
    this.subject = subject;
    this.subjectPublicKeyInfo = subjectPublicKeyInfo;
  }
}
