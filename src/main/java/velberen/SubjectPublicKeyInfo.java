/*
 * Decodes and encodes a public key and its algorithm as a two-part SEQUENCE. decode clears both
 * fields, then requires an AlgorithmIdentifier, tagged as a universal SEQUENCE, followed by a BIT
 * STRING. It throws Asn1MissingRequiredException when either is missing. encode writes the key,
 * then the algorithm, then the optional SEQUENCE header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

/**
 * Mirrors the SubjectPublicKeyInfo SEQUENCE below. Both fields are required and must be non-null
 * before encode. Not final: ProtocolEncrKey extends it.
 */
public class SubjectPublicKeyInfo extends Asn1Type {

  public AlgorithmIdentifier algorithm;

  public Asn1BitString subjectPublicKey;

  public void init() {
    algorithm = null;
    subjectPublicKey = null;
  }

  /**
   * Decode SubjectPublicKeyInfo from BER encoded buffer
   */
  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    // With explicit false, the caller has already consumed the SEQUENCE header and implicitLen is
    // its content length.
    int decodedLen = (explicit ? matchTag (_BerBuf, Asn1Tag.SEQUENCE) : implicitLen);
    Asn1BerDecodeContext _BerCtxt = null;
    com.objsys.asn1j.runtime.IntHolder _OfTypeLen = new com.objsys.asn1j.runtime.IntHolder ();

    init();
    _BerCtxt = new Asn1BerDecodeContext(_BerBuf, decodedLen);

    // The order is fixed: input that starts with the BIT STRING fails this first check.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      algorithm = new AlgorithmIdentifier();
      algorithm.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // The key is kept as the raw BIT STRING, unused-bits count included, so it re-encodes to the
    // same bytes.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, _OfTypeLen, false)) {
      subjectPublicKey = new Asn1BitString();
      subjectPublicKey.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }
  }

/*
--SubjectPublicKeyInfo ::= SEQUENCE {
--  algorithm            AlgorithmIdentifier{{SupportedAlgorithms}},
--  subjectPublicKey     BIT STRING }
*/

  /**
   * Encode SubjectPublicKeyInfo as BER encoded buffer
   */
  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    // Written last to first because the encode buffer grows backwards.
    int _totallen = 0;
    int _enclen = 0;

    _enclen = subjectPublicKey.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = algorithm.encode(_BerBuf, true);
    _totallen += _enclen;

    // Example: a 15-byte algorithm and a 70-byte key give 85, and the 2-byte header makes 87.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, _totallen) : 0);
    return _totallen;
  }

  public SubjectPublicKeyInfo () {
  }

  /**
   * Both arguments are stored without checks. A null one fails only when encode dereferences it.
   */
  public SubjectPublicKeyInfo(
      AlgorithmIdentifier algorithm,
      Asn1BitString subjectPublicKey
  ) {
    this.algorithm = algorithm;
    this.subjectPublicKey = subjectPublicKey;
  }

}
