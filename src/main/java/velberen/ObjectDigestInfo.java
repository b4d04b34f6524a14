/*
 * Holds a four-element SEQUENCE and converts it to and from BER: an enumerated kind, an optional
 * object identifier, an algorithm identifier and a bit string. decode walks the elements in schema
 * order. Each matchElemTag tests only the next tag, so the checks must keep that order. encode
 * writes the same elements in reverse into a backward-filling buffer. Only otherObjectTypeID may
 * be null; the other three must be set before encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class ObjectDigestInfo extends Asn1Type {

  public ObjectDigestInfo_digestedObjectType digestedObjectType;
  public Asn1ObjectIdentifier otherObjectTypeID;
  public AlgorithmIdentifier digestAlgorithm;
  public Asn1BitString objectDigest;

  public ObjectDigestInfo () {
  }

  /**
   * Resets all elements to null.
   */
  public void init () {
    digestedObjectType = null;
    otherObjectTypeID = null;
    digestAlgorithm = null;
    objectDigest = null;
  }

  public ObjectDigestInfo (
    ObjectDigestInfo_digestedObjectType digestedObjectType,
    Asn1ObjectIdentifier otherObjectTypeID,
    AlgorithmIdentifier digestAlgorithm,
    Asn1BitString objectDigest) {

    this.digestedObjectType = digestedObjectType;
    this.otherObjectTypeID = otherObjectTypeID;
    this.digestAlgorithm = digestAlgorithm;
    this.objectDigest = objectDigest;
  }

  /**
   * Leaves otherObjectTypeID null, so encode omits it.
   */
  public ObjectDigestInfo (
    ObjectDigestInfo_digestedObjectType digestedObjectType,
    AlgorithmIdentifier digestAlgorithm,
    Asn1BitString objectDigest) {

    this.digestedObjectType = digestedObjectType;
    this.digestAlgorithm = digestAlgorithm;
    this.objectDigest = objectDigest;
  }

  /**
   * Wraps the raw enumerated value and the object identifier arcs in their ASN.1 types. The
   * enumerated value is checked only when it is encoded.
   */
  public ObjectDigestInfo (
    int  digestedObjectType,
    int  otherObjectTypeID[],
    AlgorithmIdentifier digestAlgorithm,
    Asn1BitString objectDigest) {

    this.digestedObjectType = new ObjectDigestInfo_digestedObjectType(digestedObjectType);
    this.otherObjectTypeID = new Asn1ObjectIdentifier(otherObjectTypeID);
    this.digestAlgorithm = digestAlgorithm;
    this.objectDigest = objectDigest;
  }

  public ObjectDigestInfo (
    int  digestedObjectType,
    AlgorithmIdentifier digestAlgorithm,
    Asn1BitString objectDigest) {

    this.digestedObjectType = new ObjectDigestInfo_digestedObjectType(digestedObjectType);
    this.digestAlgorithm = digestAlgorithm;
    this.objectDigest = objectDigest;
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
// Clears all four fields, so an absent optional identifier stays null instead of holding a value
// from an earlier decode.
init ();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
IntHolder elemLen = new IntHolder ();

// Tag 10 is universal ENUMERATED. It is matched without being consumed, so the element's decode
// with explicit true reads the tag itself.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 10, elemLen, false)) {
  digestedObjectType = new ObjectDigestInfo_digestedObjectType();
  digestedObjectType.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if

// Tag 6 is OBJECT IDENTIFIER. When the next tag differs, this element is skipped and the same tag
// is tried against the algorithm SEQUENCE below.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {
  otherObjectTypeID = new Asn1ObjectIdentifier();
  otherObjectTypeID.decode(buf, true, elemLen.value);
} // end if

if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
  digestAlgorithm = new AlgorithmIdentifier();
  digestAlgorithm.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if

// Tag 3 is BIT STRING, the last element.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false)) {
  objectDigest = new Asn1BitString();
  objectDigest.decode(buf, true, elemLen.value);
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
// Last element first: the buffer grows toward the front, so digestedObjectType, written last,
// leads the encoding.
elemLen = objectDigest.encode(buf, true);
encodedLen += elemLen;
elemLen = digestAlgorithm.encode(buf, true);
encodedLen += elemLen;
// Omitted when null, matching the optional check in decode.
if (otherObjectTypeID != null) {
  elemLen = otherObjectTypeID.encode(buf, true);
  encodedLen += elemLen;
} // end if

elemLen = digestedObjectType.encode(buf, true);
encodedLen += elemLen;
if (explicit) {
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

return encodedLen;
  }
}
