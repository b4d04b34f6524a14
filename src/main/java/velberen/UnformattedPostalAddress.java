/*
 * Maps a BER SET with two optional members, a nested printable_address SEQUENCE and a
 * TeletexString of 1 to 180 characters. Because a SET may list its members in any order, decode
 * identifies each element by its tag. encode writes the members so that printable_address comes
 * first in the output.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class UnformattedPostalAddress extends Asn1Type {
  public UnformattedPostalAddress_printable_address printable_address;
  public Asn1T61String teletex_string;

  public void init() {
    printable_address = null;
    teletex_string = null;
  }

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    int length = (explicit)?matchTag(buffer,Asn1Tag.SET):implicitLength;
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    Asn1Tag tag = new Asn1Tag();
    // Both members are optional, so an empty SET decodes with both fields left null by init().
    while(context.expired()==false)
    {
      // Mark covers the tag and length header, so reset() can hand the whole element to the
      // member's decode.
      buffer.mark(8);
      int elemLength = buffer.decodeTagAndLength(tag);
      if(tag.equals(Asn1Tag.UNIV,Asn1Tag.CONS,16)==true)
      {
        // A second SEQUENCE element in the same SET is a duplicate, not a replacement.
        if(printable_address!=null)
          throw new Asn1SetDuplicateException(buffer,tag);
        buffer.reset();
        printable_address = new UnformattedPostalAddress_printable_address();
        printable_address.decode(buffer,true,elemLength);
      }
      else if(tag.equals(Asn1Tag.UNIV,Asn1Tag.PRIM,20)==true)
      {
        if(teletex_string!=null)
          throw new Asn1SetDuplicateException(buffer,tag);
        buffer.reset();
        teletex_string = new Asn1T61String();
        teletex_string.decode(buffer,true,elemLength);
        // Bounds are inclusive: 1 and 180 characters pass, while 0 or 181 throw, and encode checks
        // the same range.
        if(teletex_string.getLength()<1||
           teletex_string.getLength()>180)
          throw new Asn1ConsVioException("teletex_string.getLength()",teletex_string.getLength());
      }
      else
        throw new Asn1NotInSetException(buffer,tag);
    }
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    int totalLength = 0;
    int elemLength;
    // Teletex is written first; because the buffer fills from the back, its bytes end up after
    // printable_address.
    if(teletex_string!=null)
    {
      if(teletex_string.getLength()<1||
         teletex_string.getLength()>180)
        throw new Asn1ConsVioException("teletex_string.getLength()",teletex_string.getLength());
      elemLength = teletex_string.encode(buffer,true);
      totalLength = totalLength+elemLength;
    }
    if(printable_address!=null)
    {
      elemLength = printable_address.encode(buffer,true);
      totalLength = totalLength+elemLength;
    }
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SET,totalLength);
    return totalLength;
  }

  public UnformattedPostalAddress()
  {
    super();
  }

  public UnformattedPostalAddress(
    UnformattedPostalAddress_printable_address printableAddress,
    Asn1T61String teletexString)
  {
    super();
    printable_address = printableAddress;
    teletex_string = teletexString;
  }

  /**
   * Wraps the plain Java string in an Asn1T61String.
   */
  public UnformattedPostalAddress(
    UnformattedPostalAddress_printable_address printableAddress,
    String teletexString)
  {
    super();
    printable_address = printableAddress;
    teletex_string = new Asn1T61String(teletexString);
  }
}
