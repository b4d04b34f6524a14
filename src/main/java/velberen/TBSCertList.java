/*
 * Decodes and encodes the to-be-signed part of a certificate revocation list as a SEQUENCE of
 * seven components. decode clears the fields and reads them in fixed order, telling optional parts
 * apart by their tags: an INTEGER version, two SEQUENCEs, one or two times, a SEQUENCE of revoked
 * entries and a [0]-wrapped extensions list. encode walks the same fields in reverse, skips null
 * optional ones and returns the total byte count, including any headers it wrote.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

/**
 * Mirrors the TBSCertList SEQUENCE in the ASN.1 text below. encode dereferences every required
 * field, so all of them must be non-null before encoding.
 */
public class TBSCertList extends Asn1Type {

  /**
   * Optional; encode omits it when null.
   */
  public Version version;

  public AlgorithmIdentifier signature;

  public Name issuer;

  /**
   * Required. Its universal tag selects UTCTime or GeneralizedTime.
   */
  public Time thisUpdate;

  /**
   * Optional, and looked for only right after thisUpdate, because it carries the same time tags.
   */
  public Time nextUpdate;

  /**
   * Null when no SEQUENCE follows the times, and then omitted on encode.
   */
  public _SeqOfTBSCertList_revokedCertificates_element revokedCertificates;

  /**
   * Optional; encode wraps it in an explicit [0] header.
   */
  public Extensions crlExtensions;

  public void init() {
    version = null;
    signature = null;
    issuer = null;
    thisUpdate = null;
    nextUpdate = null;
    revokedCertificates = null;
    crlExtensions = null;
  }

  /**
   * Decode TBSCertList from BER encoded buffer
   */
  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    // With explicit set, the outer SEQUENCE tag is read here. Otherwise the caller has already
    // consumed it and passes the content length.
    int decodedLen = (explicit ? matchTag (_BerBuf, Asn1Tag.SEQUENCE) : implicitLen);
    Asn1BerDecodeContext _BerCtxt = null;
    com.objsys.asn1j.runtime.IntHolder _OfTypeLen = new com.objsys.asn1j.runtime.IntHolder ();

    // Clears every field first, so optional parts absent from this input read as null rather than
    // keeping values from an earlier decode on the same object.
    init();
    _BerCtxt = new Asn1BerDecodeContext(_BerBuf, decodedLen);

    // Unlike TBSCertificate, version is not wrapped in a context tag here: it is a plain
    // optional INTEGER. When absent, version stays null (v1).
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      version = new Version();
      version.decode(_BerBuf, true, _OfTypeLen.value);
    }

    // signature and issuer both carry the universal SEQUENCE tag, so only their position tells
    // them apart.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      signature = new AlgorithmIdentifier();
      signature.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // Input with only one SEQUENCE after the version fails here, because issuer is required.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      issuer = new Name();
      issuer.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // A Time is a universal UTCTime (23) or GeneralizedTime (24); the Time CHOICE reads the tag
    // itself.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 23, _OfTypeLen, false) ||
        _BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, _OfTypeLen, false)) {
      thisUpdate = new Time();
      thisUpdate.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // A second time value right after thisUpdate is always taken as nextUpdate.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 23, _OfTypeLen, false) ||
        _BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, _OfTypeLen, false)) {
      nextUpdate = new Time();
      nextUpdate.decode(_BerBuf, true, _OfTypeLen.value);
    }

    // Only a SEQUENCE left after the times can be revokedCertificates, because signature and
    // issuer have already been matched.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      revokedCertificates = new _SeqOfTBSCertList_revokedCertificates_element();
      revokedCertificates.decode(_BerBuf, true, _OfTypeLen.value);
    }

    // [0] is explicit. After the context wrapper, Extensions still reads its own SEQUENCE tag.
    if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, _OfTypeLen, true)) {
      crlExtensions = new Extensions();
      crlExtensions.decode(_BerBuf, true, _OfTypeLen.value);
    }
  }

/*
--TBSCertList ::= SEQUENCE {
--  version              Version OPTIONAL,
--  signature            AlgorithmIdentifier,
--  issuer               Name,
--  thisUpdate           Time,
--  nextUpdate           Time OPTIONAL,
--  revokedCertificates  SEQUENCE OF SEQUENCE {
--       userCertificate     CertificateSerialNumber,
--       revocationDate      Time,
--       crlEntryExtensions  Extensions OPTIONAL } OPTIONAL,
--  crlExtensions   [0]  EXPLICIT Extensions OPTIONAL }
*/

  /**
   * Encode TBSCertList as BER encoded buffer
   */
  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    // The encode buffer is filled from the end backwards. Fields are therefore written last to
    // first, and each header goes after its content; this reversed order must be kept.
    int _totallen = 0;
    int _enclen = 0;

    if (crlExtensions != null) {
      _enclen = crlExtensions.encode(_BerBuf, true);
      _totallen += _enclen;
      // The [0] header length is _enclen, the length of the extensions alone. Example: 30 bytes of
      // extensions get a 2-byte [0] header, which adds 32 to _totallen.
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 0, _enclen);
    }

    if (revokedCertificates != null) {
      _enclen = revokedCertificates.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    if (nextUpdate != null) {
      _enclen = nextUpdate.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    _enclen = thisUpdate.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = issuer.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = signature.encode(_BerBuf, true);
    _totallen += _enclen;

    if (version != null) {
      _enclen = version.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    // The SEQUENCE header length is the sum of all written fields, including the [0] header.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, _totallen) : 0);
    return _totallen;
  }

  public TBSCertList () {
  }

  /**
   * Values are stored as given. Null optional fields are omitted on encode, and a null required
   * field fails there.
   */
  public TBSCertList(
      Version version,
      AlgorithmIdentifier signature,
      Name issuer,
      Time thisUpdate,
      Time nextUpdate,
      _SeqOfTBSCertList_revokedCertificates_element revokedCertificates,
      Extensions crlExtensions
  ) {
    this.version = version;
    this.signature = signature;
    this.issuer = issuer;
    this.thisUpdate = thisUpdate;
    this.nextUpdate = nextUpdate;
    this.revokedCertificates = revokedCertificates;
    this.crlExtensions = crlExtensions;
  }
}
