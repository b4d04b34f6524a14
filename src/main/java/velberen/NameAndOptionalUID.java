/*
 * Models a SEQUENCE of a DistinguishedName followed by an optional UniqueIdentifier, and converts
 * it to and from BER. decode clears both fields, then looks inside the content length for dn by
 * its SEQUENCE tag and for uid by its BIT STRING tag, and throws when dn is absent. encode writes
 * uid and then dn into the backward-filling buffer, and adds the outer SEQUENCE header only when
 * explicit is true.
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

import java.io.IOException;

/**
 * SEQUENCE of dn followed by an optional uid. Only uid may be null when encoding.
 */
public class NameAndOptionalUID extends Asn1Type {

  public DistinguishedName dn;
  public UniqueIdentifier uid;

  public NameAndOptionalUID () {
  }

  /**
   * Resets all elements to null.
   */
  public void init () {
    dn = null;
    uid = null;
  }

  public NameAndOptionalUID (
    DistinguishedName dn,
    UniqueIdentifier uid) {

    this.dn = dn;
    this.uid = uid;
  }

  /**
   * Leaves uid null, so it is left out on encode.
   */
  public NameAndOptionalUID (
    DistinguishedName dn) {

    this.dn = dn;
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
// With explicit true the SEQUENCE tag is matched here and its length is used. Otherwise the caller
// has already read an outer tag and passes the content length in.
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
// Clears both fields so that a uid left from an earlier decode does not survive an input that has
// none.
init ();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
IntHolder elemLen = new IntHolder ();

// Constructed tag 16 is the DistinguishedName SEQUENCE.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
  dn = new DistinguishedName();
  // Because explicit is true, dn reads its own tag and length. matchElemTag only looked at the tag
  // without consuming it.
  dn.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if

// Tag 3 is BIT STRING; it is optional and must be the last element.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false)) {
  uid = new UniqueIdentifier();
  uid.decode(buf, true, elemLen.value);
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
int elemLen;
// Fields are encoded last to first because the buffer fills backward, which yields declaration
// order on the wire.
if (uid != null) {
  elemLen = uid.encode(buf, true);
  encodedLen += elemLen;
} // end if

// dn is required. A null dn fails at this call, after uid has already been written to the buffer.
elemLen = dn.encode(buf, true);
encodedLen += elemLen;
if (explicit) {
  // The header covers the summed element lengths. For example, a 20-byte dn and a 5-byte uid give
  // a content length of 25.
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

return encodedLen;
  }
}
