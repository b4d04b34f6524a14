/*
 * Maps a BER SET OF Attribute onto an array with at least one element. On encode, each element is
 * encoded into a separate DER buffer and its bytes are captured. Those byte strings are sorted and
 * then written to the caller's buffer.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class UnauthAttributes extends Asn1Type {
  public Attribute[] elements;

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    LinkedList decodedElements;
    int length = (explicit)?matchTag(buffer,Asn1Tag.SET):implicitLength;
    decodedElements = new LinkedList();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    Attribute element = null;
    while(context.expired()==false)
    {
      element = new Attribute();
      element.decode(buffer,true,0);
      decodedElements.add(element);
      element = null;
    }
    int count = decodedElements.size();
    elements = new Attribute[count];
    decodedElements.toArray(elements);
    // An empty SET is rejected after decoding.
    if(elements.length<1)
      throw new Asn1ConsVioException("elements.length",elements.length);
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    int totalLength = 0;
    int elemLength;
    if(elements.length<1)
      throw new Asn1ConsVioException("elements.length",elements.length);
    // Encode each element separately so the SET OF can be emitted in sorted (DER) order
    Asn1BerEncodeBuffer outerBuffer = buffer;buffer = new Asn1DerEncodeBuffer();
    Asn1OctetString[] encodedElements = new Asn1OctetString[elements.length];
    for(int index=elements.length-1;index>=0;index--)
    {
      elemLength = elements[index].encode(buffer,true);
      totalLength = totalLength+elemLength;
      // Copies this element's bytes out, and reset() clears the scratch buffer so the next element
      // starts empty.
      encodedElements[index] = new Asn1OctetString(buffer.getMsgCopy());
      buffer.reset();
    }
    // The caller's buffer is restored before writing, and the captured encodings are ordered by
    // Asn1OctetString's own comparison.
    buffer = outerBuffer;Arrays.sort(encodedElements);
    for(int index=elements.length-1;index>=0;index--)
    {
      // explicit false writes only the stored bytes, with no OCTET STRING tag; writing from the
      // last index keeps the sorted order in the back-to-front buffer.
      encodedElements[index].encode(buffer,false);
    }
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SET,totalLength);
    return totalLength;
  }

  public UnauthAttributes()
  {
    super();
    elements = null;
  }

  public UnauthAttributes(int size)
  {
    super();
    elements = new Attribute[size];
  }
}
