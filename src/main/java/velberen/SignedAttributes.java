/*
 * Reads and writes a SET OF AttributeTypeAndValue that must hold at least one member. Decoding
 * collects elements until the content length is used up, then checks the count. Encoding writes
 * each element to a scratch DER buffer, sorts the copied bytes and writes them to the caller's
 * buffer, so the output is in DER order whatever the order of the array.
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

public class SignedAttributes extends Asn1Type
{
  /**
   * Must be non-null with at least one entry before encode; decode replaces it with a fresh array.
   */
  public AttributeTypeAndValue[] elements;

  @Override
  public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    if (explicit) {
      // matchTag checks the SET tag and returns its content length, which then bounds the loop
      // below; when explicit is false, the caller's length does.
      length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SET);
    }
    LinkedList elementList = new LinkedList();
    Asn1BerDecodeContext decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
    int i = 0;
    while (!decodeContext.expired())
    {
      AttributeTypeAndValue attributeTypeAndValue = new AttributeTypeAndValue();
      attributeTypeAndValue.decode(asn1BerDecodeBuffer, true, i);
      elementList.add(attributeTypeAndValue);
    }
    this.elements = new AttributeTypeAndValue[elementList.size()];
    elementList.toArray(this.elements);
    // The count is checked only after the loop, so a SET with zero bytes of content ends in the
    // constraint exception.
    if (this.elements.length < 1) {
      throw new Asn1ConsVioException("elements.length", this.elements.length);
    }
  }

  public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit)
    throws Asn1Exception
  {
    int i = 0;
    if (this.elements.length < 1) {
      throw new Asn1ConsVioException("elements.length", this.elements.length);
    }
    Asn1BerEncodeBuffer outerBuffer = asn1BerEncodeBuffer;
    // Each element is encoded alone into this scratch buffer so its bytes can be copied out and
    // compared.
    asn1BerEncodeBuffer = new Asn1DerEncodeBuffer();

    Asn1OctetString[] encodedElements = new Asn1OctetString[this.elements.length];
    for (int j = this.elements.length - 1; j >= 0; j--)
    {
      int k = this.elements[j].encode(asn1BerEncodeBuffer, true);
      i += k;
      encodedElements[j] = new Asn1OctetString(asn1BerEncodeBuffer.getMsgCopy());
      asn1BerEncodeBuffer.reset();
    }
    asn1BerEncodeBuffer = outerBuffer;
    // DER requires the components of a SET OF in sorted order
    Arrays.sort(encodedElements);
    // The buffer fills from the end backward, so writing the last sorted entry first leaves the
    // smallest one first; the returned sizes are not added, since i already holds them.
    for (int j = this.elements.length - 1; j >= 0; j--) {
      encodedElements[j].encode(asn1BerEncodeBuffer, false);
    }
    if (explicit) {
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SET, i);
    }
    return i;
  }

  public SignedAttributes()
  {
    this.elements = null;
  }

  public SignedAttributes(int size)
  {
    this.elements = new AttributeTypeAndValue[size];
  }
}
