/*
 * Reads and writes a SET OF SignerInfo held in the elements array. decode splits the set's
 * contents into SignerInfo values until the content length is used up. encode writes each element
 * into its own DER scratch buffer, sorts the captured encodings and copies them into the caller's
 * buffer, adding a SET header when explicit is set. The array must be non-null before encode,
 * since its length is read first.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * SET OF SignerInfo with no size check, so an empty set encodes as a SET with zero-length
 * contents.
 */
public class SignerInfos extends Asn1Type
{
  /**
   * Null after the no-argument constructor. decode always replaces it with a new array, which is
   * zero-length for an empty set.
   */
  public SignerInfo[] elements;

  @Override
  public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    if (explicit) {
      length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SET);
    }
    LinkedList elementList = new LinkedList();
    Asn1BerDecodeContext decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
    int i = 0;
    // Each SignerInfo reads its own tag, so the loop runs once per element until the SET contents
    // are used up.
    while (!decodeContext.expired())
    {
      SignerInfo signerInfo = new SignerInfo();
      signerInfo.decode(asn1BerDecodeBuffer, true, i);
      elementList.add(signerInfo);
    }
    this.elements = new SignerInfo[elementList.size()];
    elementList.toArray(this.elements);
  }

  public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit)
    throws Asn1Exception
  {
    int i = 0;

    Asn1BerEncodeBuffer outerBuffer = asn1BerEncodeBuffer;
    // Each element is encoded into a scratch DER buffer so its bytes can be copied and sorted; the
    // outer buffer is restored once all of them are captured.
    asn1BerEncodeBuffer = new Asn1DerEncodeBuffer();

    Asn1OctetString[] encodedElements = new Asn1OctetString[this.elements.length];
    for (int j = this.elements.length - 1; j >= 0; j--)
    {
      int k = this.elements[j].encode(asn1BerEncodeBuffer, true);
      // i sums the element lengths. The same bytes are later written to the outer buffer, so the
      // total still matches.
      i += k;
      encodedElements[j] = new Asn1OctetString(asn1BerEncodeBuffer.getMsgCopy());
      // Clears the scratch buffer so that each copy holds exactly one element.
      asn1BerEncodeBuffer.reset();
    }
    asn1BerEncodeBuffer = outerBuffer;
    // DER requires the components of a SET OF in sorted order
    Arrays.sort(encodedElements);
    // Last to first because the buffer fills back to front, which gives ascending order in the
    // output.
    for (int j = this.elements.length - 1; j >= 0; j--) {
      // With false, only the captured bytes are written, with no OCTET STRING header, so each
      // element appears exactly as it was encoded.
      encodedElements[j].encode(asn1BerEncodeBuffer, false);
    }
    if (explicit) {
      // Example: two elements of 100 and 120 bytes give i = 220, and the header adds 3 bytes
      // because of the long-form length, so 223 is returned. An empty set returns 2.
      i += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SET, i);
    }
    return i;
  }

  public SignerInfos()
  {
    this.elements = null;
  }

  public SignerInfos(int size)
  {
    this.elements = new SignerInfo[size];
  }
}
