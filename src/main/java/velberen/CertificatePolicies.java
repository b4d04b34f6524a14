package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

/**
 * A SEQUENCE OF PolicyInformation that must hold at least one element. The count is checked on
 * both decode and encode.
 */
public class CertificatePolicies extends Asn1Type
{
  public PolicyInformation elements[];


  /**
   * Decode the CertificatePolicies from the specified input stream <code>buffer</code>.
   *
   * @param buffer    the Asn1BerDecodeBuffer containing the encoded data
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, java.io.IOException
  {
    int            bytesDecoded = 0;
    Asn1BerDecodeContext   seqOfContext;
    java.util.LinkedList   v = new java.util.LinkedList();
    int            valueLen;

    if (explicit)
    {
      /* Decode tag and length */
      valueLen = matchTag(buffer, Asn1Tag.SEQUENCE);

    }
    else valueLen = implicitLength;

    /* Create a context block */
    seqOfContext = new Asn1BerDecodeContext(buffer, valueLen);

    /* Decode SEQUENCE values */
    while (!seqOfContext.expired())
    {
      // Elements are read until the enclosing length is used up, and each one reads its own
      // SEQUENCE tag.
      PolicyInformation element = new PolicyInformation();
      bytesDecoded = 0;
      {
        element.decode(buffer, true, bytesDecoded);
      }

      v.add(element);	/* Add to list */
    }

    // An empty SEQUENCE OF yields a zero-length array, which the check below rejects with
    // Asn1ConsVioException.
    elements = new PolicyInformation[v.size()];
    v.toArray(elements);

    /*
     * Check constraints
     */
    if (elements.length < 1)
      throw new Asn1ConsVioException("elements.length", elements.length);
  }

  /**
   * Encode the content of the CertificatePolicies into the specified output stream <code>buffer</code>.
   *
   * @param  buffer the Asn1BerEncodeBuffer to which the encoded data should be appended
   * @return the number of bytes encoded.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    // elements must be non-null with every slot filled. The loop runs backwards because the buffer
    // fills from the end, so the output keeps the array order.
    int totalLen = 0;

    /*
     * Check constraints
     */
    if (elements.length < 1)
      throw new Asn1ConsVioException("elements.length", elements.length);

    // Encode array elements in reverse order
    for (int i = elements.length - 1; i >= 0; i--)
    {
      totalLen += elements[i].encode(buffer, true);
    }

    if (explicit)
    {
      // Encode SEQUENCE OF tag and length
      int bytesEncoded = buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
      totalLen += bytesEncoded;
    }

    return totalLen;
  }
  /**
   * Creates a new, empty CertificatePolicies.
   */
  public CertificatePolicies() { elements = null; }

  /**
   * Slots start null and must all be set before encode.
   */
  public CertificatePolicies(int nElems) { elements = new PolicyInformation[nElems]; }
}
