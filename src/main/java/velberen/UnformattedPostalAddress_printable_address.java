/*
 * Holds an address as an array of PrintableString lines and converts it to and from BER. decode
 * reads lines until the enclosing length is used up and collects them in a list. It then copies
 * them into elements and checks the count. encode checks the count and each line, writes the lines
 * into the back-filled buffer, and adds the SEQUENCE header only when explicit is true. Both
 * directions enforce the same limits of 1 to 6 lines and 1 to 30 characters.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * SEQUENCE OF PrintableString holding 1 to 6 lines, each 1 to 30 characters long.
 */
public class UnformattedPostalAddress_printable_address extends Asn1Type {
  /**
   * Null after the no-argument constructor; decode replaces it with a new array rather than
   * filling the old one.
   */
  public Asn1PrintableString[] elements;

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    LinkedList decodedElements;
    // With explicit false the caller has already dealt with the tag, and implicitLength bounds the
    // content.
    int length = (explicit)?matchTag(buffer,Asn1Tag.SEQUENCE):implicitLength;
    decodedElements = new LinkedList();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    Asn1PrintableString element = null;
    // Each line reads its own tag and length, so the 0 is not used. A line outside 1..30
    // characters is rejected as soon as it is read.
    while(context.expired()==false)
    {
      element = new Asn1PrintableString();
      element.decode(buffer,true,0);
      if(element.getLength()<1||
         element.getLength()>30)
        throw new Asn1ConsVioException("element.getLength()",element.getLength());
      decodedElements.add(element);
      element = null;
    }
    int count = decodedElements.size();
    elements = new Asn1PrintableString[count];
    decodedElements.toArray(elements);
    // SIZE(1..6) is checked after reading, so an empty or a seven-line sequence is rejected.
    if(elements.length<1||
       elements.length>6)
      throw new Asn1ConsVioException("elements.length",elements.length);
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    int totalLength = 0;
    int elemLength;
    // The same size rules are applied before each write. elements must already be assigned.
    if(elements.length<1||
       elements.length>6)
      throw new Asn1ConsVioException("elements.length",elements.length);
    // Last to first, so the lines come out in array order.
    for(int index=elements.length-1;index>=0;index--)
    {
      if(elements[index].getLength()<1||
         elements[index].getLength()>30)
        throw new Asn1ConsVioException("elements[index].getLength()",elements[index].getLength());
      elemLength = elements[index].encode(buffer,true);
      totalLength = totalLength+elemLength;
    }
    // Example: lines of 3 and 5 characters take 5 and 7 bytes with their own headers, so the
    // SEQUENCE header is written for 12 and adds 2, returning 14.
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,totalLength);
    return totalLength;
  }

  public UnformattedPostalAddress_printable_address()
  {
    super();
    elements = null;
  }

  /**
   * Every slot starts null and must be filled before encode.
   */
  public UnformattedPostalAddress_printable_address(int size)
  {
    super();
    elements = new Asn1PrintableString[size];
  }
}
