/*
 * Maps a BER CHOICE among five character-string types, each of which must be non-empty. decode
 * peeks at the next tag, rewinds, and lets the matching string type decode itself, recording which
 * alternative was chosen. encode reads that recorded choice back, checks the length again, and
 * writes only the chosen string with its own tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

public class UnboundedDirectoryString extends Asn1Choice {
  public static final byte _UTF8STRING = 1;
  public static final byte _PRINTABLESTRING = 2;
  public static final byte _TELETEXSTRING = 3;
  public static final byte _UNIVERSALSTRING = 4;
  public static final byte _BMPSTRING = 5;

  /**
   * Maps choiceID to the alternative's name; any id not set by the setters or decode gives
   * "UNDEFINED".
   */
  public String getElemName() {
    switch (super.choiceID) {
      case _UTF8STRING:
        return "utf8String";
      case _PRINTABLESTRING:
        return "printableString";
      case _TELETEXSTRING:
        return "teletexString";
      case _UNIVERSALSTRING:
        return "universalString";
      case _BMPSTRING:
        return "bmpString";
      default:
        return "UNDEFINED";
    }
  }

  /**
   * Each setter records both the choice id and the value, so encode later casts getElement() to
   * the matching type.
   */
  public void set_utf8String(Asn1UTF8String value)
  {
    setElement(_UTF8STRING,value);
  }

  public void set_printableString(Asn1PrintableString value)
  {
    setElement(_PRINTABLESTRING,value);
  }

  public void set_teletexString(Asn1T61String value)
  {
    setElement(_TELETEXSTRING,value);
  }

  public void set_universalString(Asn1UniversalString value)
  {
    setElement(_UNIVERSALSTRING,value);
  }

  public void set_bmpString(Asn1BMPString value)
  {
    setElement(_BMPSTRING,value);
  }

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    Asn1Tag tag = new Asn1Tag();
    // Marking before the tag and length are read lets reset() rewind over that header, so the
    // chosen string type can read the tag again with explicit true.
    int markLimit = 8;
    buffer.mark(markLimit);
    int length = buffer.decodeTagAndLength(tag);
    // 12, 19, 20, 28 and 30 are the universal tag numbers of UTF8String, PrintableString,
    // TeletexString, UniversalString and BMPString. Only primitive forms are matched, so a
    // constructed encoding of any of them falls to the invalid-option branch.
    if(tag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,12)==true)
    {
      buffer.reset();
      Asn1UTF8String utf8String = new Asn1UTF8String();
      // setElement runs before decode, so super.element is the same object as utf8String and the
      // length check below sees the decoded value.
      setElement(_UTF8STRING,utf8String);
      super.element.decode(buffer,true,length);
      // An empty string is rejected even though it decoded without error.
      if(utf8String.getLength()<1)
        throw new Asn1ConsVioException("utf8String.getLength()",utf8String.getLength());
    }
    else if(tag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,19)==true)
    {
      buffer.reset();
      Asn1PrintableString printableString = new Asn1PrintableString();
      setElement(_PRINTABLESTRING,printableString);
      super.element.decode(buffer,true,length);
      if(printableString.getLength()<1)
        throw new Asn1ConsVioException("printableString.getLength()",printableString.getLength());
    }
    else if(tag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,20)==true)
    {
      buffer.reset();
      Asn1T61String teletexString = new Asn1T61String();
      setElement(_TELETEXSTRING,teletexString);
      super.element.decode(buffer,true,length);
      if(teletexString.getLength()<1)
        throw new Asn1ConsVioException("teletexString.getLength()",teletexString.getLength());
    }
    else if(tag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,28)==true)
    {
      buffer.reset();
      Asn1UniversalString universalString = new Asn1UniversalString();
      setElement(_UNIVERSALSTRING,universalString);
      super.element.decode(buffer,true,length);
      if(universalString.getLength()<1)
        throw new Asn1ConsVioException("universalString.getLength()",universalString.getLength());
    }
    else if(tag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,30)==true)
    {
      buffer.reset();
      Asn1BMPString bmpString = new Asn1BMPString();
      setElement(_BMPSTRING,bmpString);
      super.element.decode(buffer,true,length);
      if(bmpString.getLength()<1)
        throw new Asn1ConsVioException("bmpString.getLength()",bmpString.getLength());
    }
    else
      throw new Asn1InvalidChoiceOptionException(buffer,tag);
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    // The explicit flag is never consulted: a CHOICE has no tag of its own, and each alternative
    // always writes its own universal tag.
    int totalLength = 0;
    int elemLength;
    switch(super.choiceID)
    {
    case _UTF8STRING:
      Asn1UTF8String utf8String = (Asn1UTF8String)getElement();
      // Encode repeats the non-empty check, so a value set through a setter is held to the same
      // rule as decoded input.
      if(utf8String.getLength()<1)
        throw new Asn1ConsVioException("utf8String.getLength()",utf8String.getLength());
      elemLength = utf8String.encode(buffer,true);
      totalLength = totalLength+elemLength;
      break;
    case _PRINTABLESTRING:
      Asn1PrintableString printableString = (Asn1PrintableString)getElement();
      if(printableString.getLength()<1)
        throw new Asn1ConsVioException("printableString.getLength()",printableString.getLength());
      elemLength = printableString.encode(buffer,true);
      totalLength = totalLength+elemLength;
      break;
    case _TELETEXSTRING:
      Asn1T61String teletexString = (Asn1T61String)getElement();
      if(teletexString.getLength()<1)
        throw new Asn1ConsVioException("teletexString.getLength()",teletexString.getLength());
      elemLength = teletexString.encode(buffer,true);
      totalLength = totalLength+elemLength;
      break;
    case _UNIVERSALSTRING:
      Asn1UniversalString universalString = (Asn1UniversalString)getElement();
      if(universalString.getLength()<1)
        throw new Asn1ConsVioException("universalString.getLength()",universalString.getLength());
      elemLength = universalString.encode(buffer,true);
      totalLength = totalLength+elemLength;
      break;
    case _BMPSTRING:
      Asn1BMPString bmpString = (Asn1BMPString)getElement();
      if(bmpString.getLength()<1)
        throw new Asn1ConsVioException("bmpString.getLength()",bmpString.getLength());
      elemLength = bmpString.encode(buffer,true);
      totalLength = totalLength+elemLength;
      break;
    // Reached when no setter or decode has chosen an alternative.
    default:
      throw new Asn1InvalidChoiceOptionException();
    }
    return totalLength;
  }
}
