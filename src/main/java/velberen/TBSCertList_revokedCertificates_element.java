/*
 * Decodes and encodes one entry of the revoked-certificates list as a SEQUENCE of a serial number,
 * a revocation time and optional extensions. decode clears the fields, requires the INTEGER and
 * then the time, and takes a following universal SEQUENCE as the extensions. encode writes the
 * same fields in reverse and wraps them in a SEQUENCE header when explicit is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

/**
 * One revoked certificate of a TBSCertList: its serial number, the revocation date and optional
 * entry extensions.
 */
public class TBSCertList_revokedCertificates_element extends Asn1Type {

  /**
   * Required: decode throws Asn1MissingRequiredException when the contents do not start with an
   * INTEGER.
   */
  public CertificateSerialNumber userCertificate;

  /**
   * Required: a missing time throws the same exception.
   */
  public Time revocationDate;

  /**
   * Optional; null when absent, and then omitted by encode.
   */
  public Extensions crlEntryExtensions;

  public void init() {
    userCertificate = null;
    revocationDate = null;
    crlEntryExtensions = null;
  }

  /**
   * Decode TBSCertList_revokedCertificates_element from BER encoded buffer
   */
  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    // When explicit is false, the enclosing list has already read this entry's SEQUENCE header.
    int decodedLen = (explicit ? matchTag (_BerBuf, Asn1Tag.SEQUENCE) : implicitLen);
    Asn1BerDecodeContext _BerCtxt = null;
    com.objsys.asn1j.runtime.IntHolder _OfTypeLen = new com.objsys.asn1j.runtime.IntHolder ();

    init();
    _BerCtxt = new Asn1BerDecodeContext(_BerBuf, decodedLen);

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      userCertificate = new CertificateSerialNumber();
      userCertificate.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // UTCTime (23) or GeneralizedTime (24); the Time CHOICE reads the tag itself.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 23, _OfTypeLen, false) ||
        _BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, _OfTypeLen, false)) {
      revocationDate = new Time();
      revocationDate.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // Untagged, so the optional extensions are recognised by their universal SEQUENCE tag.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      crlEntryExtensions = new Extensions();
      crlEntryExtensions.decode(_BerBuf, true, _OfTypeLen.value);
    }
  }

  /**
   * Encode TBSCertList_revokedCertificates_element as BER encoded buffer
   */
  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    // Written last to first, since the buffer fills backwards. A null crlEntryExtensions is
    // left out.
    int _totallen = 0;
    int _enclen = 0;

    if (crlEntryExtensions != null) {
      _enclen = crlEntryExtensions.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    _enclen = revocationDate.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = userCertificate.encode(_BerBuf, true);
    _totallen += _enclen;

    // Example: a 3-byte serial number and a 15-byte time give 18, and the 2-byte header makes 20.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, _totallen) : 0);
    return _totallen;
  }

  public TBSCertList_revokedCertificates_element () {
  }

  /**
   * crlEntryExtensions may be null, but the other two must be set before encode.
   */
  public TBSCertList_revokedCertificates_element(
      CertificateSerialNumber userCertificate,
      Time revocationDate,
      Extensions crlEntryExtensions
  ) {
    this.userCertificate = userCertificate;
    this.revocationDate = revocationDate;
    this.crlEntryExtensions = crlEntryExtensions;
  }
}
