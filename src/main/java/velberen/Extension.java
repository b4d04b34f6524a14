/*
 * Holds one extension as an ASN.1 SEQUENCE of an object identifier, an optional BOOLEAN flag and
 * an OCTET STRING, and converts it to and from BER with the asn1j runtime. decode resets the
 * fields through init, then matches the three universal tags in order, requiring the identifier
 * and the value. encode writes the parts in reverse, value first and identifier last, then the
 * outer SEQUENCE header, and leaves out a flag equal to false.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class Extension extends Asn1Type
{
  public com.objsys.asn1j.runtime.Asn1ObjectIdentifier extnID;
  public com.objsys.asn1j.runtime.Asn1Boolean critical;
  public com.objsys.asn1j.runtime.Asn1OctetString extnValue;

  public void init()
  {
    extnID = null;
    // After decode the flag stays at this false default when the input has no BOOLEAN.
    critical = new com.objsys.asn1j.runtime.Asn1Boolean(false);
    extnValue = null;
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

    // Universal primitive tag 6 is OBJECT IDENTIFIER; with explicit true the inner decode reads
    // that tag and its length itself.
    if (context2.matchElemTag (
          Asn1Tag.UNIV, Asn1Tag.PRIM, 6, len2, false) == true)
    {
      extnID = new com.objsys.asn1j.runtime.Asn1ObjectIdentifier();
      extnID.decode (buffer, true, len2.value);
    }
    else
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException (buffer);

    // Tag 1 is BOOLEAN; if it is missing nothing is thrown and matching moves on to the value.
    if (context2.matchElemTag (
          Asn1Tag.UNIV, Asn1Tag.PRIM, 1, len2, false) == true)
    {
      critical = new com.objsys.asn1j.runtime.Asn1Boolean();
      critical.decode (buffer, true, len2.value);
    }

    // Tag 4 is OCTET STRING; like the identifier, its absence throws Asn1MissingRequiredException.
    if (context2.matchElemTag (
          Asn1Tag.UNIV, Asn1Tag.PRIM, 4, len2, false) == true)
    {
      extnValue = new com.objsys.asn1j.runtime.Asn1OctetString();
      extnValue.decode (buffer, true, len2.value);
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
    codeLen = extnValue.encode (buffer, true);
    bytesEncoded += codeLen;

    /* An absent critical flag means the default value false */
    if (critical != null && critical.equals (false) != true)
    {
      // Reached only for a non-null flag that is true, so a null flag and an explicit false give
      // identical bytes.
      codeLen = critical.encode (buffer, true);
      bytesEncoded += codeLen;
    }


    codeLen = extnID.encode (buffer, true);
    bytesEncoded += codeLen;

    /* Encode the tag and length if not implicit */
    if (explicit)
    {
      // bytesEncoded so far is the content length; for parts of 5, 3 and 6 bytes the header
      // announces 14.
      bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);
    }

    return bytesEncoded;
  }

  // Constructors
  public Extension ()
  {
    critical = new com.objsys.asn1j.runtime.Asn1Boolean(false);
  }

  public Extension (com.objsys.asn1j.runtime.Asn1ObjectIdentifier extnID, com.objsys.asn1j.runtime.Asn1Boolean critical, com.objsys.asn1j.runtime.Asn1OctetString extnValue)
  {
    this.extnID = extnID;
    this.critical = critical;
    this.extnValue = extnValue;
  }

  /**
   * critical is left null; encode treats that like false and omits it.
   */
  public Extension (com.objsys.asn1j.runtime.Asn1ObjectIdentifier extnID,
                     com.objsys.asn1j.runtime.Asn1OctetString extnValue)
  {
    this.extnID = extnID;
    this.extnValue = extnValue;
  }
  public Extension (int[] extnID, boolean critical, byte[] extnValue)
  {
    this.extnID = new com.objsys.asn1j.runtime.Asn1ObjectIdentifier(extnID);
    this.critical = new com.objsys.asn1j.runtime.Asn1Boolean(critical);
    this.extnValue = new com.objsys.asn1j.runtime.Asn1OctetString(extnValue);
  }

  public Extension (int[] extnID, byte[] extnValue)
  {
    this.extnID = new com.objsys.asn1j.runtime.Asn1ObjectIdentifier(extnID);
    this.extnValue = new com.objsys.asn1j.runtime.Asn1OctetString(extnValue);
  }

}
