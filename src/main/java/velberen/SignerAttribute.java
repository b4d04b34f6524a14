/*
 * Reads and writes a SEQUENCE OF SignerAttribute_element choices, keeping the array order as it
 * is; unlike the nearby SET types, nothing is sorted and an empty list is accepted.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class SignerAttribute extends Asn1Type
{
  public SignerAttribute_element[] elements;

  @Override
  public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    if (explicit) {
      // matchTag returns the SEQUENCE content length, and the loop decodes elements until that
      // many bytes are consumed.
      length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
    }
    LinkedList elementList = new LinkedList();
    Asn1BerDecodeContext decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
    int i = 0;
    while (!decodeContext.expired())
    {
      SignerAttribute_element signerAttributeElement = new SignerAttribute_element();
      // Each choice reads its own context tag, so the length argument stays zero.
      signerAttributeElement.decode(asn1BerDecodeBuffer, true, i);
      elementList.add(signerAttributeElement);
    }
    this.elements = new SignerAttribute_element[elementList.size()];
    elementList.toArray(this.elements);
  }

  public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit)
    throws Asn1Exception
  {
    int i = 0;
    // Walking from the last element lets the back-to-front buffer end up in array order; i sums
    // the sizes so the SEQUENCE header gets the right length. elements must be non-null here.
    for (int j = this.elements.length - 1; j >= 0; j--)
    {
      int k = this.elements[j].encode(asn1BerEncodeBuffer, true);
      i += k;
    }
    if (explicit) {
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, i);
    }
    return i;
  }

  public SignerAttribute()
  {
    this.elements = null;
  }

  public SignerAttribute(int size)
  {
    this.elements = new SignerAttribute_element[size];
  }
}
