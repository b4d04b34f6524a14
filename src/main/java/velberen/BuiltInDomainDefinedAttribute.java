/*
 * Models a pair of PrintableStrings (tag 0x13), type and value, with length limits. type must be 1
 * to 8 characters and value 1 to 128. decode reads type then value and checks each limit right
 * after that element is read. encode checks and writes them in reverse order, value first, since
 * headers go after contents. Constructors do no checking, so a bad length shows up only when
 * encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * ASN.1 sequence type BuiltInDomainDefinedAttribute.
 */
public class BuiltInDomainDefinedAttribute extends Asn1Type
{
  public Asn1PrintableString type;
  public Asn1PrintableString value;

  
  public void init()
  {
    type = null;
    value = null;
  }

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    if (explicitTagging)
      implicitLength = matchTag(buffer, Asn1Tag.SEQUENCE);

    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, implicitLength);
    IntHolder elemLen = new IntHolder();

    // Both elements are required. A tag mismatch throws Asn1MissingRequiredException before
    // anything is read into the field.
    if (!context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x13, elemLen, false))
      throw new Asn1MissingRequiredException(buffer);
    type = new Asn1PrintableString();
    type.decode(buffer, true, elemLen.value);

    // For example, a 9-character type fails here with Asn1ConsVioException, and so does an empty
    // one. The value element is then never read.
    if (type.getLength() < 1 || type.getLength() > 8)
      throw new Asn1ConsVioException("type.getLength()", type.getLength());

    if (!context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x13, elemLen, false))
      throw new Asn1MissingRequiredException(buffer);
    value = new Asn1PrintableString();
    value.decode(buffer, true, elemLen.value);

    if (value.getLength() < 1 || value.getLength() > 128)
      throw new Asn1ConsVioException("value.getLength()", value.getLength());

  }


  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    int codeLen = 0;

    // Each limit is checked just before its element is written. An oversize value, say 129
    // characters, throws before any bytes of this attribute are written.
    if (value.getLength() < 1 || value.getLength() > 128)
      throw new Asn1ConsVioException("value.getLength()", value.getLength());

    codeLen += value.encode(buffer, true);

    if (type.getLength() < 1 || type.getLength() > 8)
      throw new Asn1ConsVioException("type.getLength()", type.getLength());

    codeLen += type.encode(buffer, true);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, codeLen);

    return codeLen;

  }


  public BuiltInDomainDefinedAttribute()
  {
    super();
  }

  public BuiltInDomainDefinedAttribute(Asn1PrintableString type,
                                       Asn1PrintableString value)
  {
    super();
    this.type = type;
    this.value = value;
  }

  /**
   * The strings are wrapped without checking their length. The 1..8 and 1..128 limits are enforced
   * by encode and decode.
   */
  public BuiltInDomainDefinedAttribute(String type, String value)
  {
    super();
    this.type = new Asn1PrintableString(type);
    this.value = new Asn1PrintableString(value);
  }

}
