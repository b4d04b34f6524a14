/*
 * Maps a BER SEQUENCE OF object identifiers onto an array that must hold at least one entry. Both
 * decode and encode enforce the minimum size.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class TimingPolicy_policyID extends Asn1Type {
  public Asn1ObjectIdentifier[] elements;

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    LinkedList decodedElements;
    int length = (explicit)?matchTag(buffer,Asn1Tag.SEQUENCE):implicitLength;
    decodedElements = new LinkedList();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    Asn1ObjectIdentifier element = null;
    // Reads one identifier per pass until the SEQUENCE content is used up; each identifier reads
    // its own tag, so the length argument 0 is ignored.
    while(context.expired()==false)
    {
      element = new Asn1ObjectIdentifier();
      element.decode(buffer,true,0);
      decodedElements.add(element);
      element = null;
    }
    int count = decodedElements.size();
    elements = new Asn1ObjectIdentifier[count];
    decodedElements.toArray(elements);
    // An empty SEQUENCE decodes fully but is then rejected.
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
    // Walks backwards so the back-to-front buffer keeps the array order.
    for(int index=elements.length-1;index>=0;index--)
    {
      elemLength = elements[index].encode(buffer,true);
      totalLength = totalLength+elemLength;
    }
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,totalLength);
    return totalLength;
  }

  public TimingPolicy_policyID()
  {
    super();
    elements = null;
  }

  /**
   * Slots start null and must all be filled before encode.
   */
  public TimingPolicy_policyID(int size)
  {
    super();
    elements = new Asn1ObjectIdentifier[size];
  }
}
