/*
 * Holds a sequence of DistributionPoint entries that must have at least one element but has no
 * upper bound. decode reads entries until the sequence's length is used up, then rejects an empty
 * result. encode checks the count and writes entries from last to first, so the bytes come out in
 * array order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.util.LinkedList;

/**
 * ASN.1 sequence of DistributionPoints.
 */
public class CRLDistPointsSyntax extends Asn1Type
{
  public DistributionPoint[] elements;

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    if (explicitTagging)
      implicitLength = matchTag(buffer, Asn1Tag.SEQUENCE);

    LinkedList<DistributionPoint> temp;
    Asn1BerDecodeContext context;
    DistributionPoint e;

    temp = new LinkedList<DistributionPoint>();
    context = new Asn1BerDecodeContext(buffer, implicitLength);
    // Each entry reads its own tag and length, hence explicit tagging with implicitLength 0. The
    // loop ends exactly when the outer length is used up.
    while (!context.expired())
    {
      e = new DistributionPoint();
      e.decode(buffer, true, 0);
      temp.add(e);
    }
    elements = new DistributionPoint[temp.size()];
    temp.toArray(elements);

    // An empty sequence, whose length is zero, decodes without error up to this point and is
    // rejected only here.
    if (elements.length < 1)
      throw new Asn1ConsVioException("elements.length", elements.length);

  }

  public int encode(Asn1BerEncodeBuffer buffer,
                    boolean explicitTagging) throws Asn1Exception
  {
    int codeLen = 0;

    if (elements.length < 1)
      throw new Asn1ConsVioException("elements.length", elements.length);

    for (int i = elements.length - 1; i >= 0; i--)
      codeLen += elements[i].encode(buffer, true);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, codeLen);

    return codeLen;

  }

  public CRLDistPointsSyntax()
  {
    super();
    elements = null;
  }

  /**
   * The array slots start out null. Each must be set before encode, and num 0 makes encode throw.
   */
  public CRLDistPointsSyntax(int num)
  {
    super();
    elements = new DistributionPoint[num];
  }

}
