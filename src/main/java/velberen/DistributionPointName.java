/*
 * Holds one of two alternatives, a GeneralNames value or a RelativeDistinguishedName, and reads or
 * writes it in BER. Each alternative sits inside a constructed context-specific tag, [0] for the
 * first and [1] for the second, and the inner value keeps its own tag inside that wrapper. The
 * setters record the active alternative in the inherited choice ID, and getElemName, encode and
 * decode all switch on that ID.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class DistributionPointName extends Asn1Choice
{
  public static final byte _FULLNAME = 1;
  public static final byte _NAMERELATIVETOCRLISSUER = 2;
  public String getElemName ()
  {
    // Any ID other than the two constants, including a choice never set, falls through to
    // "UNDEFINED".
    switch( super.choiceID ) {
    case _FULLNAME: return "fullName";
    case _NAMERELATIVETOCRLISSUER: return "nameRelativeToCRLIssuer";
    default: break;
    }
    return "UNDEFINED";
  }

  public void set_fullName( GeneralNames element)
  {
    setElement( _FULLNAME, element );
  }

  public void set_nameRelativeToCRLIssuer( RelativeDistinguishedName element)
  {
    setElement( _NAMERELATIVETOCRLISSUER, element );
  }

  /* Constructor */
  public DistributionPointName ()
  {
  }

  /* Decode method */
  public void decode( Asn1BerDecodeBuffer buffer, boolean explicitTagging, int implLen)
    throws Asn1Exception, IOException
  {
    int len, size = implLen;
    Asn1Tag tag = new Asn1Tag();

    buffer.mark(8);
    len = buffer.decodeTagAndLength (tag);
    // The outer tag alone picks the alternative; len is its content length, and the inner decode
    // reads its own tag within it.
    if (tag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 0))
    {
      set_fullName( new GeneralNames ());
      super.element.decode(buffer, true, len);
    } else
    if (tag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 1))
    {
      set_nameRelativeToCRLIssuer( new RelativeDistinguishedName ());
      super.element.decode(buffer, true, len);
    }
    else
    {
      throw new Asn1InvalidChoiceOptionException(buffer, tag);
    }
  }

  /* Encode method */
  public int encode( Asn1BerEncodeBuffer buffer, boolean explicitTagging) throws Asn1Exception
  {
    int size = 0;
    switch( super.choiceID ) {
    case _FULLNAME:
      {
        GeneralNames v = (GeneralNames) getElement();
        int _size = v.encode(buffer,true);
        size += _size;
        // The wrapper is written after the content because its length depends on the content; for
        // example, a 10-byte inner encoding gets a 2-byte [0] tag and length, giving 12.
        size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, _size);
      }
      break;
    case _NAMERELATIVETOCRLISSUER:
      {
        RelativeDistinguishedName v = (RelativeDistinguishedName) getElement();
        int _size = v.encode(buffer,true);
        size += _size;
        size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, _size);
      }
      break;
    default:
      throw new Asn1InvalidChoiceOptionException();
    }
    return size;
  }

}
