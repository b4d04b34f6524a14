/*
 * Models an ORAddress SEQUENCE of standard attributes, then optional domain-defined attributes,
 * then an optional extension attribute SET, and converts it to and from BER. decode fills the
 * fields in that fixed order inside one Asn1BerDecodeContext and throws only when the first
 * SEQUENCE is missing. encode writes the fields in reverse so they appear in declaration order,
 * skips null optional fields, and wraps the result in a SEQUENCE header when explicit is true.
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
 * SEQUENCE of built_in_standard_attributes, optional built_in_domain_defined_attributes and
 * optional extension_attributes. Only the first must be non-null when encoding.
 */
public class ORAddress extends Asn1Type {

  public BuiltInStandardAttributes built_in_standard_attributes;
  public BuiltInDomainDefinedAttributes built_in_domain_defined_attributes;
  public ExtensionAttributes extension_attributes;

  public ORAddress () {
  }

  /**
   * Resets all elements to null.
   */
  public void init () {
    built_in_standard_attributes = null;
    built_in_domain_defined_attributes = null;
    extension_attributes = null;
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
// With explicit true the SEQUENCE tag is read here. Otherwise implicitLength must already hold the
// content length.
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
// Resets all three fields so that optional ones absent from this input read as null.
init ();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
IntHolder elemLen = new IntHolder ();

// The first two elements are both SEQUENCEs, so only their position tells them apart.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
  built_in_standard_attributes = new BuiltInStandardAttributes();
  // The element reads its own SEQUENCE tag, because matchElemTag was called with advance set to
  // false.
  built_in_standard_attributes.decode(buf, true, elemLen.value);
} else {
  // required SEQUENCE element missing
  throw new Asn1MissingRequiredException(buf);
} // end if

// A second SEQUENCE is always taken as the domain-defined attributes. When it is absent, a SET at
// this position goes straight to extension_attributes.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false)) {
  built_in_domain_defined_attributes = new BuiltInDomainDefinedAttributes();
  built_in_domain_defined_attributes.decode(buf, true, elemLen.value);
} // end if

// Constructed tag 17 is the ExtensionAttributes SET.
if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 17, elemLen, false)) {
  extension_attributes = new ExtensionAttributes();
  // A tag that is neither SEQUENCE nor SET at these positions is not read by this method.
  extension_attributes.decode(buf, true, elemLen.value);
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
int elemLen;
// Fields are encoded last to first because the buffer fills backward, which yields declaration
// order on the wire.
if (extension_attributes != null) {
  elemLen = extension_attributes.encode(buf, true);
  encodedLen += elemLen;
} // end if

if (built_in_domain_defined_attributes != null) {
  elemLen = built_in_domain_defined_attributes.encode(buf, true);
  encodedLen += elemLen;
} // end if

// built_in_standard_attributes is required. A null value fails here, after any optional fields
// have already been written.
elemLen = built_in_standard_attributes.encode(buf, true);
encodedLen += elemLen;
if (explicit) {
  // The length written here is the sum of all element encodings, including their own tags.
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

return encodedLen;
  }
}
