/*
 * Pairs an INTEGER attribute type with an OCTET STRING value in a SEQUENCE whose two fields sit
 * inside explicit context tags [0] and [1]. decode requires both fields and rejects a type above
 * 256; encode applies the same bound, writes the value and then the type, each wrapped in its
 * context header, and finally the outer SEQUENCE header. ExtensionAttributes decodes and encodes
 * arrays of these.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class ExtensionAttribute extends Asn1Type
{
  public com.objsys.asn1j.runtime.Asn1Integer extension_attribute_type;
  public com.objsys.asn1j.runtime.Asn1OctetString extension_attribute_value;

  public void init()
  {
    extension_attribute_type = null;
    extension_attribute_value = null;
  }

  public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer,
                     boolean explicit,
                     int implicitTagLen)
    throws com.objsys.asn1j.runtime.Asn1Exception,
           java.io.IOException
  {
    int valueLen = implicitTagLen;

    /* Decode the tag and length if not implicit */
    if (explicit)
    {
      /* Decode the tag and length */
      valueLen = matchTag(buffer, Asn1Tag.SEQUENCE);
    }

    /* Initialize component values */
    init ();

    /* Create decode context. */
    com.objsys.asn1j.runtime.Asn1BerDecodeContext context2 =
      new com.objsys.asn1j.runtime.Asn1BerDecodeContext (buffer, valueLen);

    com.objsys.asn1j.runtime.IntHolder len2 = new com.objsys.asn1j.runtime.IntHolder();

    // The [0] wrapper is constructed; the INTEGER inside is decoded with explicit true, so its own
    // universal tag and length are read within the wrapper.
    if (context2.matchElemTag (
          Asn1Tag.CNTX, Asn1Tag.CONS, 0, len2, true) == true)
    {
      extension_attribute_type = new com.objsys.asn1j.runtime.Asn1Integer();
      extension_attribute_type.decode (buffer, true, len2.value);
      // Only an upper bound is checked: 256 passes while 257 raises Asn1ConsVioException after the
      // field has been assigned.
      if(extension_attribute_type.value > 256) //upper bound of the type value
        throw new com.objsys.asn1j.runtime.Asn1ConsVioException("extension_attribute_type.value", extension_attribute_type.value);

    }
    else
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException (buffer);

    // The [1] wrapper holds the OCTET STRING the same way; a missing wrapper throws.
    if (context2.matchElemTag (
          Asn1Tag.CNTX, Asn1Tag.CONS, 1, len2, true) == true)
    {
      extension_attribute_value = new com.objsys.asn1j.runtime.Asn1OctetString();
      extension_attribute_value.decode (buffer, true, len2.value);
    }
    else
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException (buffer);
  }

  public int encode (com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer,
                     boolean explicit)
    throws com.objsys.asn1j.runtime.Asn1Exception
  {
    int bytesEncoded = 0;
    int codeLen = 0;
    codeLen = extension_attribute_value.encode (buffer, true);
    bytesEncoded += codeLen;

    // The [1] header's length is codeLen, the inner encoding only; a 6-byte inner OCTET STRING
    // gets a two-byte header, giving 8 so far.
    bytesEncoded += buffer.encodeTagAndLength (
        Asn1Tag.CNTX, Asn1Tag.CONS, 1, codeLen);


    codeLen = 0;
    // The bound is checked before the type is written, so a type over 256 throws after the value
    // bytes are already in the buffer.
    if(extension_attribute_type.value > 256) //upper bound of the type value
      throw new com.objsys.asn1j.runtime.Asn1ConsVioException("extension_attribute_type.value", extension_attribute_type.value);
    codeLen = extension_attribute_type.encode (buffer, true);
    bytesEncoded += codeLen;

    bytesEncoded += buffer.encodeTagAndLength (
        Asn1Tag.CNTX, Asn1Tag.CONS, 0, codeLen);


    /* Encode the tag and length if not implicit */
    if (explicit)
    {
      bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);
    }

    return bytesEncoded;
  }

  // Constructors
  public ExtensionAttribute ()
  {

  }

  public ExtensionAttribute (com.objsys.asn1j.runtime.Asn1Integer extension_attribute_type, com.objsys.asn1j.runtime.Asn1OctetString extension_attribute_value)
  {
    this.extension_attribute_type = extension_attribute_type;
    this.extension_attribute_value = extension_attribute_value;
  }

  /**
   * Wraps raw Java values in new runtime objects; no range check happens until encode.
   */
  public ExtensionAttribute (long extension_attribute_type, byte[] extension_attribute_value)
  {
    this.extension_attribute_type = new com.objsys.asn1j.runtime.Asn1Integer(extension_attribute_type);
    this.extension_attribute_value = new com.objsys.asn1j.runtime.Asn1OctetString(extension_attribute_value);
  }

}
