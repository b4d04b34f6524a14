/*
 * Pairs a hash algorithm identifier with the hash bytes and converts the pair to and from a BER
 * SEQUENCE. decode clears both fields, then requires the algorithm SEQUENCE and the OCTET STRING
 * in that order within the content length, creating a fresh object for each. encode writes the
 * hash first and the algorithm second into the backward-filling buffer, and adds the outer
 * SEQUENCE header only when explicit is true. The constructors store what they are given, with no
 * null checks.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE of hashAlgorithm followed by hashedMessage; both are required when decoding, and both
 * must be non-null when encoding.
 */
public class MessageImprint extends Asn1Type {

  public AlgorithmIdentifier hashAlgorithm;
  public Asn1OctetString hashedMessage;

  public MessageImprint () {
  }

  /**
   * Resets all elements to null.
   */
  public void init () {
    hashAlgorithm = null;
    hashedMessage = null;
  }

  public MessageImprint (
    AlgorithmIdentifier hashAlgorithm,
    Asn1OctetString hashedMessage) {

    this.hashAlgorithm = hashAlgorithm;
    this.hashedMessage = hashedMessage;
  }

  /**
   * Wraps the raw hash bytes in an OCTET STRING.
   */
  public MessageImprint (
    AlgorithmIdentifier hashAlgorithm,
    byte[] hashedMessage) {

    // The bytes are not checked against the digest size of hashAlgorithm.
    this.hashAlgorithm = hashAlgorithm;
    this.hashedMessage = new Asn1OctetString(hashedMessage);
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
// explicit false means the caller consumed the header and passes its content length as
// implicitLength.
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
init ();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
IntHolder elemLen = new IntHolder ();

// Constructed tag 16 is the AlgorithmIdentifier SEQUENCE.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
  hashAlgorithm = new AlgorithmIdentifier();
  hashAlgorithm.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if

// Tag 4 is OCTET STRING; it must be the last element.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, elemLen, false)) {
  hashedMessage = new Asn1OctetString();
  hashedMessage.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
int elemLen;
// Fields are encoded last to first because the buffer fills backward, which yields declaration
// order on the wire.
elemLen = hashedMessage.encode(buf, true);
encodedLen += elemLen;
elemLen = hashAlgorithm.encode(buf, true);
encodedLen += elemLen;
if (explicit) {
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

// e.g. a 15-byte algorithm plus a 34-byte OCTET STRING (32 hash bytes and a 2-byte header) gives
// 49, or 51 with the explicit SEQUENCE header.
return encodedLen;
  }
}
