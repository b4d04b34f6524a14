/*
 * Models a CHOICE among nine kinds of name, each alternative carried under its own
 * context-specific tag from [0] to [8]. A setter or decode stores the alternative through
 * setElement, which records choiceID and the element; getElemName and encode then switch on
 * choiceID. decode reads one tag and length, picks the alternative whose tag number and primitive
 * or constructed form match, and fills a fresh object in place; encode writes that object's
 * contents and then wraps them in the same context tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Tag;

public class GeneralName extends Asn1Choice
{

  /**
   * Choice IDs start at 1 and each is one more than its context tag number, so _DNSNAME 3 goes
   * with tag [2].
   */
  public static final byte _OTHERNAME = 1;
  public static final byte _RFC822NAME = 2;
  public static final byte _DNSNAME = 3;
  public static final byte _X400ADDRESS = 4;
  public static final byte _DIRECTORYNAME = 5;
  public static final byte _EDIPARTYNAME = 6;
  public static final byte _UNIFORMRESOURCEIDENTIFIER = 7;
  public static final byte _IPADDRESS = 8;
  public static final byte _REGISTEREDID = 9;

  /**
   * Returns the alternative's schema name for the current choiceID; any other value, including a
   * choice never set, gives "UNDEFINED".
   */
  public java.lang.String getElemName ()
  {
    switch (choiceID)
    {
      case _OTHERNAME:
        return "otherName";
      case _RFC822NAME:
        return "rfc822Name";
      case _DNSNAME:
        return "dNSName";
      case _X400ADDRESS:
        return "x400Address";
      case _DIRECTORYNAME:
        return "directoryName";
      case _EDIPARTYNAME:
        return "ediPartyName";
      case _UNIFORMRESOURCEIDENTIFIER:
        return "uniformResourceIdentifier";
      case _IPADDRESS:
        return "iPAddress";
      case _REGISTEREDID:
        return "registeredID";
      default:
        return "UNDEFINED";
    }
  }

  /**
   * Each setter replaces whatever alternative was held before; the parameter type limits it to the
   * type that alternative expects.
   */
  public void set_otherName (AnotherName value)
  {
    this.setElement (_OTHERNAME, value);
  }

  public void set_rfc822Name (com.objsys.asn1j.runtime.Asn1IA5String value)
  {
    this.setElement (_RFC822NAME, value);
  }

  public void set_dNSName (com.objsys.asn1j.runtime.Asn1IA5String value)
  {
    this.setElement (_DNSNAME, value);
  }

  public void set_x400Address (ORAddress value)
  {
    this.setElement (_X400ADDRESS, value);
  }

  public void set_directoryName (Name value)
  {
    this.setElement (_DIRECTORYNAME, value);
  }

  public void set_ediPartyName (EDIPartyName value)
  {
    this.setElement (_EDIPARTYNAME, value);
  }

  public void set_uniformResourceIdentifier (com.objsys.asn1j.runtime.Asn1IA5String value)
  {
    this.setElement (_UNIFORMRESOURCEIDENTIFIER, value);
  }

  public void set_iPAddress (com.objsys.asn1j.runtime.Asn1OctetString value)
  {
    this.setElement (_IPADDRESS, value);
  }

  public void set_registeredID (com.objsys.asn1j.runtime.Asn1ObjectIdentifier value)
  {
    this.setElement (_REGISTEREDID, value);
  }

  public void decode (com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer,
                      boolean explicit,
                      int implicitTagLen)
    throws com.objsys.asn1j.runtime.Asn1Exception,
           java.io.IOException
  {
               int implicitLength = implicitTagLen;
    int valueLen = implicitLength;

    /* Decode explicit tag if reqd */
    Asn1Tag tag = new Asn1Tag();
  
    buffer.mark(8);    // We can handle tags up to and including 8
                         // bytes long

    int len1 = buffer.decodeTagAndLength(tag);
  
    // Tag [0] constructed selects otherName; like most alternatives it is implicitly tagged, so
    // decode runs with explicit false and len1 as the content length, with no inner universal tag
    // present.
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,0)) ///*-- tag { 0 } *-- 
      {
        AnotherName value1 = new AnotherName();
        setElement (_OTHERNAME, value1);
        // setElement has made element refer to value1, so this decode fills the object the choice
        // now holds.
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.PRIM,1)) ///*-- tag { 1 } *-- 
      {
        // The string alternatives need the primitive form: in BER primitive [1] is the tag byte
        // 0x81, while constructed [1] would be 0xA1 and match no branch.
        com.objsys.asn1j.runtime.Asn1IA5String value2 = new com.objsys.asn1j.runtime.Asn1IA5String();
        setElement (_RFC822NAME, value2);
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.PRIM,2)) ///*-- tag { 2 } *-- 
      {
        com.objsys.asn1j.runtime.Asn1IA5String value3 = new com.objsys.asn1j.runtime.Asn1IA5String();
        setElement (_DNSNAME, value3);
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,3)) ///*-- tag { 3 } *-- 
      {
        ORAddress value4 = new ORAddress();
        setElement (_X400ADDRESS, value4);
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,4)) ///*-- tag { 4 } *-- 
      {
        // directoryName is the one explicitly tagged alternative: the [4] wrapper holds a complete
        // Name, so decode runs with explicit true and Name reads its own tag and length.
        Name value5 = new Name();
        setElement (_DIRECTORYNAME, value5);
        element.decode (buffer, true, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,5)) ///*-- tag { 5 } *-- 
      {
        EDIPartyName value6 = new EDIPartyName();
        setElement (_EDIPARTYNAME, value6);
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.PRIM,6)) ///*-- tag { 6 } *-- 
      {
        com.objsys.asn1j.runtime.Asn1IA5String value7 = new com.objsys.asn1j.runtime.Asn1IA5String();
        setElement (_UNIFORMRESOURCEIDENTIFIER, value7);
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.PRIM,7)) ///*-- tag { 7 } *-- 
      {
        com.objsys.asn1j.runtime.Asn1OctetString value8 = new com.objsys.asn1j.runtime.Asn1OctetString();
        setElement (_IPADDRESS, value8);
        element.decode (buffer, false, len1);
      }
    else
    if (tag.equals(Asn1Tag.CNTX,Asn1Tag.PRIM,8)) ///*-- tag { 8 } *-- 
      {
        // Last alternative; a tag matched by none of the nine branches, including a right number
        // in the wrong form, throws Asn1InvalidChoiceOptionException with that tag.
        com.objsys.asn1j.runtime.Asn1ObjectIdentifier value9 = new com.objsys.asn1j.runtime.Asn1ObjectIdentifier();
        setElement (_REGISTEREDID, value9);
        element.decode (buffer, false, len1);
      }
    else
      throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException (buffer, tag);

  }

  public int encode (com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer,
                     boolean explicit)
    throws com.objsys.asn1j.runtime.Asn1Exception
  {
    int bytesEncoded = 0;

    // Each case encodes the contents only, then prepends the context header sized to them; a
    // 12-byte dNSName gives header [2] with length 12, two bytes, returning 14.
    switch (choiceID)
    {
      case _OTHERNAME:
        // The cast relies on the element matching choiceID, which the typed setters and decode
        // both ensure.
        AnotherName value1 = (AnotherName)getElement();
        int codeLen1 = value1.encode (buffer, false);
        bytesEncoded += codeLen1;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, codeLen1);
        return bytesEncoded;
      
      case _RFC822NAME:
        com.objsys.asn1j.runtime.Asn1IA5String value2 = (com.objsys.asn1j.runtime.Asn1IA5String)getElement();
        int codeLen2 = value2.encode (buffer, false);
        bytesEncoded += codeLen2;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 1, codeLen2);
        return bytesEncoded;
      
      case _DNSNAME:
        com.objsys.asn1j.runtime.Asn1IA5String value3 = (com.objsys.asn1j.runtime.Asn1IA5String)getElement();
        int codeLen3 = value3.encode (buffer, false);
        bytesEncoded += codeLen3;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 2, codeLen3);
        return bytesEncoded;
      
      case _X400ADDRESS:
        ORAddress value4 = (ORAddress)getElement();
        int codeLen4 = value4.encode (buffer, false);
        bytesEncoded += codeLen4;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 3, codeLen4);
        return bytesEncoded;
      
      case _DIRECTORYNAME:
        Name value5 = (Name)getElement();
        // Encoded with explicit true to match decode, so the Name keeps its own header inside [4]
        // and codeLen5 counts it.
        int codeLen5 = value5.encode (buffer, true);
        bytesEncoded += codeLen5;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 4, codeLen5);
        return bytesEncoded;
      
      case _EDIPARTYNAME:
        EDIPartyName value6 = (EDIPartyName)getElement();
        int codeLen6 = value6.encode (buffer, false);
        bytesEncoded += codeLen6;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 5, codeLen6);
        return bytesEncoded;
      
      case _UNIFORMRESOURCEIDENTIFIER:
        com.objsys.asn1j.runtime.Asn1IA5String value7 = (com.objsys.asn1j.runtime.Asn1IA5String)getElement();
        int codeLen7 = value7.encode (buffer, false);
        bytesEncoded += codeLen7;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 6, codeLen7);
        return bytesEncoded;
      
      case _IPADDRESS:
        com.objsys.asn1j.runtime.Asn1OctetString value8 = (com.objsys.asn1j.runtime.Asn1OctetString)getElement();
        int codeLen8 = value8.encode (buffer, false);
        bytesEncoded += codeLen8;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 7, codeLen8);
        return bytesEncoded;
      
      case _REGISTEREDID:
        com.objsys.asn1j.runtime.Asn1ObjectIdentifier value9 = (com.objsys.asn1j.runtime.Asn1ObjectIdentifier)getElement();
        int codeLen9 = value9.encode (buffer, false);
        bytesEncoded += codeLen9;

        bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 8, codeLen9);
        return bytesEncoded;
      
    }

    // Reached only when choiceID matches no case, as for a GeneralName never given an alternative.
    throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException();
  }

}
