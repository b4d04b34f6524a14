/*
 * Holds the content of a time-stamp token and converts it to and from BER. decode reads five
 * required elements, then the optional accuracy, ordering, nonce, tsa and extensions in schema
 * order. A missing required element raises Asn1MissingRequiredException. The ordering field starts
 * as false in init and in the no-argument constructor, which mirrors its DEFAULT FALSE, and encode
 * skips it when it is null or false. encode writes fields last to first, each followed by any
 * wrapper header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class TSTInfo extends Asn1Type {

  public TSTInfo_version version;

  public TSAPolicyId policy;

  public MessageImprint messageImprint;

  public BigIntegerStr serialNumber;

  public Asn1GeneralizedTime genTime;

  public Accuracy accuracy;

  public Asn1Boolean ordering;

  public BigIntegerStr nonce;

  public GeneralName tsa;

  public Extensions extensions;

  public void init() {
    version = null;
    policy = null;
    messageImprint = null;
    serialNumber = null;
    genTime = null;
    accuracy = null;
    // Set to false instead of null, so an input without a BOOLEAN still holds the schema default
    // after decoding.
    ordering = new Asn1Boolean(false);
    nonce = null;
    tsa = null;
    extensions = null;
  }

  /**
   * Decode TSTInfo from BER encoded buffer
   */
  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    int decodedLen = (explicit ? matchTag (_BerBuf, Asn1Tag.SEQUENCE) : implicitLen);
    Asn1BerDecodeContext _BerCtxt = null;
    com.objsys.asn1j.runtime.IntHolder _OfTypeLen = new com.objsys.asn1j.runtime.IntHolder ();

    init();
    _BerCtxt = new Asn1BerDecodeContext(_BerBuf, decodedLen);

    // version, serialNumber and nonce all use the universal INTEGER tag 2, so only their position
    // in the sequence of checks separates them.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      version = new TSTInfo_version();
      version.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // Universal tag 6 is OBJECT IDENTIFIER, the type that TSAPolicyId extends.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, _OfTypeLen, false)) {
      policy = new TSAPolicyId();
      policy.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      messageImprint = new MessageImprint();
      messageImprint.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      serialNumber = new BigIntegerStr();
      serialNumber.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // Tag 24 is universal GeneralizedTime; genTime is required.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, _OfTypeLen, false)) {
      genTime = new Asn1GeneralizedTime(true);
      genTime.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // Accuracy is an optional SEQUENCE; if the next element is not a SEQUENCE, accuracy stays null
    // and matching moves on to ordering.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, _OfTypeLen, false)) {
      accuracy = new Accuracy();
      accuracy.decode(_BerBuf, true, _OfTypeLen.value);
    }

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 1, _OfTypeLen, false)) {
      ordering = new Asn1Boolean();
      ordering.decode(_BerBuf, true, _OfTypeLen.value);
    }

    // An INTEGER at this point can only be the nonce, because the serialNumber INTEGER has already
    // been consumed.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      nonce = new BigIntegerStr();
      nonce.decode(_BerBuf, true, _OfTypeLen.value);
    }

      // The tsa field is a constructed [0] wrapper around a complete GeneralName, so the inner
      // decode runs with explicit true.
      if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, _OfTypeLen, true)) {
          tsa = new GeneralName();
          tsa.decode(_BerBuf, true, _OfTypeLen.value);
      }

      // Extensions are decoded with explicit false inside the [1] wrapper, which matches encode
      // writing them without their own tag.
      if (_BerCtxt.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, _OfTypeLen, true)) {
          extensions = new Extensions();
          extensions.decode(_BerBuf, false, _OfTypeLen.value);
      }
  }

/*
--TSTInfo ::= SEQUENCE  {
--    version                      TSTInfo_version,
--    policy                       TSAPolicyId,
--    messageImprint               MessageImprint,
--      -- MUST have the same value as the similar field in
--      -- TimeStampReq
--    serialNumber                 BigIntegerStr,
--     -- Time-Stamping users MUST be ready to accommodate integers
--     -- up to 20 octets
--    genTime                      GeneralizedTime,
--    accuracy                     Accuracy                 OPTIONAL,
--    ordering                     BOOLEAN             DEFAULT FALSE,
--    nonce                        BigIntegerStr       OPTIONAL,
--    tsa              [0]         GeneralName          OPTIONAL,
--    extensions       [1]         Extensions           OPTIONAL   }
*/

  /**
   * Encode TSTInfo as BER encoded buffer
   */
  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    int _totallen = 0;
    int _enclen = 0;

    // The content is written without the Extensions tag and then wrapped in a constructed [1]
    // header, which mirrors decode.
    if (extensions != null) {
      _enclen = extensions.encode(_BerBuf, false);
      _totallen += _enclen;
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 1, _enclen);
    }

    if (tsa != null) {
      _enclen = tsa.encode(_BerBuf, true);
      _totallen += _enclen;
      _totallen += _BerBuf.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 0, _enclen);
    }

    // The nonce is written as a bare INTEGER; decode tells it apart from serialNumber only by its
    // position.
    if (nonce != null) {
      _enclen = nonce.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    // a missing ordering means the DEFAULT FALSE and is not encoded
    if (ordering != null && !ordering.equals (false)) {
      _enclen = ordering.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    if (accuracy != null) {
      _enclen = accuracy.encode(_BerBuf, true);
      _totallen += _enclen;
    }

    // The required fields below are encoded without null checks and must all be set before encode
    // is called.
    _enclen = genTime.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = serialNumber.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = messageImprint.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = policy.encode(_BerBuf, true);
    _totallen += _enclen;

    // version goes last because the encoding is built backward, so it ends up as the first
    // element.
    _enclen = version.encode(_BerBuf, true);
    _totallen += _enclen;

    // The return value includes the SEQUENCE header only when explicit is true.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, _totallen) : 0);
    return _totallen;
  }

  /**
   * ordering starts at the default false, so encode omits it unless the caller sets it to true.
   */
  public TSTInfo () {
    ordering = new Asn1Boolean(false);
  }

  public TSTInfo(
      TSTInfo_version version,
      TSAPolicyId policy,
      MessageImprint messageImprint,
      BigIntegerStr serialNumber,
      Asn1GeneralizedTime genTime,
      Accuracy accuracy,
      Asn1Boolean ordering,
      BigIntegerStr nonce,
      GeneralName tsa,
      Extensions extensions
  ) {
    this.version = version;
    this.policy = policy;
    this.messageImprint = messageImprint;
    this.serialNumber = serialNumber;
    this.genTime = genTime;
    this.accuracy = accuracy;
    this.ordering = ordering;
    this.nonce = nonce;
    this.tsa = tsa;
    this.extensions = extensions;
  }

  /**
   * Leaves ordering null, which encode treats the same as false and does not write.
   */
  public TSTInfo(
      TSTInfo_version version,
      TSAPolicyId policy,
      MessageImprint messageImprint,
      BigIntegerStr serialNumber,
      Asn1GeneralizedTime genTime
  ) {
    this.version = version;
    this.policy = policy;
    this.messageImprint = messageImprint;
    this.serialNumber = serialNumber;
    this.genTime = genTime;
  }

  /**
   * Wraps each primitive in its ASN.1 type. Passing false for ordering still leads encode to omit
   * it.
   */
  public TSTInfo(
      long version,              // TSTInfo_version
      int[] policy,              // TSAPolicyId
      MessageImprint messageImprint,
      byte[] serialNumber,       // BigIntegerStr
      String genTime,
      Accuracy accuracy,
      boolean ordering,
      byte[] nonce,
      GeneralName tsa,
      Extensions extensions
  ) {
    this.version = new TSTInfo_version(version);
    this.policy = new TSAPolicyId(policy);
    this.messageImprint = messageImprint;
    this.serialNumber = new BigIntegerStr(serialNumber);
    this.genTime = new Asn1GeneralizedTime(genTime);
    this.accuracy = accuracy;
    this.ordering = new Asn1Boolean(ordering);
    this.nonce = new BigIntegerStr(nonce);
    this.tsa = tsa;
    this.extensions = extensions;
  }

  /**
   * Leaves accuracy, ordering, nonce, tsa and extensions null, so only the five required elements
   * are encoded.
   */
  public TSTInfo(
      long version,              // TSTInfo_version
      int[] policy,              // TSAPolicyId
      MessageImprint messageImprint,
      byte[] serialNumber,       // BigIntegerStr
      String genTime
  ) {
    this.version = new TSTInfo_version(version);
    this.policy = new TSAPolicyId(policy);
    this.messageImprint = messageImprint;
    this.serialNumber = new BigIntegerStr(serialNumber);
    this.genTime = new Asn1GeneralizedTime(genTime);
  }

}
