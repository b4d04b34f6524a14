/*
 * Holds a generalized time together with a fractional-second bit string and an integer precision
 * factor, and converts them to and from a BER SEQUENCE. decode requires all three elements in that
 * order and throws Asn1MissingRequiredException if any of them is missing. encode writes them in
 * reverse order so the buffer is built backward, and the constructors store or wrap the values
 * without checking them.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class TSTTime extends Asn1Type {

  public Asn1GeneralizedTime genTime;
  public Asn1BitString fractionOfSecond;
  public Asn1Integer precisionFactor;

  /**
   * Clears the fields before each decode so no earlier value survives.
   */
  public void init() {
    genTime = null;
    fractionOfSecond = null;
    precisionFactor = null;
  }

  /**
   * Decode TSTTime from BER encoded buffer
   */
  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    // When explicit, the SEQUENCE tag is read here; otherwise implicitLen is the content length.
    int decodedLen = (explicit ? matchTag (_BerBuf, Asn1Tag.SEQUENCE) : implicitLen);
    Asn1BerDecodeContext _BerCtxt = null;
    com.objsys.asn1j.runtime.IntHolder _OfTypeLen = new com.objsys.asn1j.runtime.IntHolder ();

    init();
    _BerCtxt = new Asn1BerDecodeContext(_BerBuf, decodedLen);

    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, _OfTypeLen, false)) {
      genTime = new Asn1GeneralizedTime(true);
      genTime.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }
	// Universal tag 3 is BIT STRING, the type of fractionOfSecond.
	if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, _OfTypeLen, false)) {
      fractionOfSecond = new Asn1BitString();
      fractionOfSecond.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

    // Universal tag 2 is INTEGER for the precision factor, the last element of the sequence.
    if (_BerCtxt.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, _OfTypeLen, false)) {
      precisionFactor = new Asn1Integer();
      precisionFactor.decode(_BerBuf, true, _OfTypeLen.value);
    } else {
      throw new Asn1MissingRequiredException (_BerBuf);
    }

  }

/*
--TSTTime ::= SEQUENCE  {
   --    genTime                  GeneralizedTime,
   --    fractionOfSecond         BIT STRING,
   --    precisionFactor          PrecisionFactor                  }
*/

  /**
   * Encode TSTTime as BER encoded buffer
   */
  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    int _totallen = 0;
    int _enclen = 0;

    // Written first because it is the last element. All three fields must be non-null, since none
    // of them is checked.
    _enclen = precisionFactor.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = fractionOfSecond.encode(_BerBuf, true);
    _totallen += _enclen;

    _enclen = genTime.encode(_BerBuf, true);
    _totallen += _enclen;

    // The SEQUENCE header is added last and counted in the returned length only when explicit is
    // true.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, _totallen) : 0);
    return _totallen;
  }

  public TSTTime () {
  }

  public TSTTime(
      Asn1GeneralizedTime genTime,
	  Asn1BitString fractionOfSecond,
      Asn1Integer precisionFactor
  ) {
    this.genTime = genTime;
    this.fractionOfSecond = fractionOfSecond;
    this.precisionFactor = precisionFactor;
  }

  /**
   * Wraps the time string and the long value in their ASN.1 types; the bit string is stored as
   * given.
   */
  public TSTTime(
      String genTime,            // GeneralizedTime,
	  Asn1BitString fractionOfSecond, 
      long precisionFactor       // PrecisionFactor
  ) {

    this.genTime = new Asn1GeneralizedTime(genTime);
    this.fractionOfSecond = fractionOfSecond;
    this.precisionFactor = new Asn1Integer(precisionFactor);
  }

}
