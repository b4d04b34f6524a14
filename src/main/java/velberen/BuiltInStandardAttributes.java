/*
 * Encodes and decodes the BuiltInStandardAttributes SEQUENCE with the ASN.1 runtime. decode clears
 * all nine fields, then checks the tag of each optional element in a fixed order and builds a
 * field only when its tag matches, passing the matched length on. encode writes the present fields
 * in the reverse order, then the SEQUENCE header if explicit. The tag and explicit flag used for
 * each field are mirrored between decode and encode, so a change to one side must be made on the
 * other.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * ASN.1 sequence type BuiltInStandardAttributes.
 */
public class BuiltInStandardAttributes extends Asn1Type
{
  /**
   * Every field is optional. Each one is told apart by its own tag, so they are tried in order and
   * a null field is left out of the encoding.
   */
  public CountryName country_name;
  public AdministrationDomainName administration_domain_name;
  public NetworkAddress network_address;
  public TerminalIdentifier terminal_identifier;
  public PrivateDomainName private_domain_name;
  public OrganizationName organization_name;
  public NumericUserIdentifier numeric_user_identifier;
  public PersonalName personal_name;
  public OrganizationalUnitNames organizational_unit_names;

  
  public void init()
  {
    country_name = null;
    administration_domain_name = null;
    network_address = null;
    terminal_identifier = null;
    private_domain_name = null;
    organization_name = null;
    numeric_user_identifier = null;
    personal_name = null;
    organizational_unit_names = null;
  }

  /**
   * country_name and administration_domain_name carry their own APPLICATION tags and read them
   * themselves. [2] is an explicit wrapper around the private_domain_name CHOICE. The other
   * context tags are implicit and replace the field's own tag, so those fields read only their
   * content.
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    // With explicitTagging false, the caller has already read the SEQUENCE header and
    // implicitLength is its content length.
    if (explicitTagging)
      implicitLength = matchTag(buffer, Asn1Tag.SEQUENCE);

    // Clears fields left from an earlier decode, so a missing element reads as null.
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, implicitLength);
    IntHolder elemLen = new IntHolder();

    // 0x40 is the APPLICATION tag class. With the constructed bit and number 1, the header byte
    // matched is 0x61, or 0x62 for administration_domain_name.
    if (context.matchElemTag((short)0x40, Asn1Tag.CONS, 1, elemLen, false))
    {
      country_name = new CountryName();
      country_name.decode(buffer, true, elemLen.value);
    }

    if (context.matchElemTag((short)0x40, Asn1Tag.CONS, 2, elemLen, false))
    {
      administration_domain_name = new AdministrationDomainName();
      administration_domain_name.decode(buffer, true, elemLen.value);
    }

    // Primitive [0] is the header byte 0x80. As for every implicit field here, the match consumes
    // the header and the field reads content only.
    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 0, elemLen, true))
    {
      network_address = new NetworkAddress();
      network_address.decode(buffer, false, elemLen.value);
    }

    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 1, elemLen, true))
    {
      terminal_identifier = new TerminalIdentifier();
      terminal_identifier.decode(buffer, false, elemLen.value);
    }

    // [2] is constructed, with header 0xA2. It is consumed, yet the field decodes with explicit
    // true because the CHOICE inside carries its own tag.
    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 2, elemLen, true))
    {
      private_domain_name = new PrivateDomainName();
      private_domain_name.decode(buffer, true, elemLen.value);
    }

    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 3, elemLen, true))
    {
      organization_name = new OrganizationName();
      organization_name.decode(buffer, false, elemLen.value);
    }

    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.PRIM, 4, elemLen, true))
    {
      numeric_user_identifier = new NumericUserIdentifier();
      numeric_user_identifier.decode(buffer, false, elemLen.value);
    }

    // personal_name and organizational_unit_names are constructed, so their headers are 0xA5 and
    // 0xA6; both read only content after the match.
    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 5, elemLen, true))
    {
      personal_name = new PersonalName();
      personal_name.decode(buffer, false, elemLen.value);
    }

    if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 6, elemLen, true))
    {
      organizational_unit_names = new OrganizationalUnitNames();
      organizational_unit_names.decode(buffer, false, elemLen.value);
    }

  }


  /**
   * Fields are written in reverse order because the buffer is filled from the end. Each context
   * tag is added after its content, once the content length is known.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    // Returns the total bytes written, headers included. Each implicit field adds its own content
    // length plus the context header built from it.
    int codeLen = 0;
    int elemLen;

    if (organizational_unit_names != null)
    {
      elemLen = organizational_unit_names.encode(buffer, false);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 6, elemLen);
    }

    if (personal_name != null)
    {
      elemLen = personal_name.encode(buffer, false);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 5, elemLen);
    }

    if (numeric_user_identifier != null)
    {
      elemLen = numeric_user_identifier.encode(buffer, false);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 4, elemLen);
    }

    if (organization_name != null)
    {
      elemLen = organization_name.encode(buffer, false);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 3, elemLen);
    }

    if (private_domain_name != null)
    {
      // Encoded with its own tag, then wrapped in [2], mirroring the explicit decode above.
      elemLen = private_domain_name.encode(buffer, true);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 2, elemLen);
    }

    if (terminal_identifier != null)
    {
      elemLen = terminal_identifier.encode(buffer, false);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 1, elemLen);
    }

    if (network_address != null)
    {
      elemLen = network_address.encode(buffer, false);
      codeLen += elemLen;
      codeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 0, elemLen);
    }

    // The APPLICATION-tagged fields write their own headers, so no context header is added for
    // them.
    if (administration_domain_name != null)
    {
      codeLen += administration_domain_name.encode(buffer, true);
    }

    if (country_name != null)
    {
      codeLen += country_name.encode(buffer, true);
    }

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, codeLen);

    return codeLen;

  }


  public BuiltInStandardAttributes()
  {
    super();
  }

}
