/*
 * Holds a sequence of one to four BuiltInDomainDefinedAttribute entries in an array. decode
 * collects entries until the enclosing length is used up and only then checks the count. encode
 * checks the count first, then writes the entries last to first. The output thus keeps array
 * order, since the buffer is filled from the back.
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
 * ASN.1 sequence of BuiltInDomainDefinedAttribute.
 */
public class BuiltInDomainDefinedAttributes extends Asn1Type
{
  public BuiltInDomainDefinedAttribute[] elements;

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    if (explicitTagging)
      implicitLength = matchTag(buffer, Asn1Tag.SEQUENCE);

    LinkedList<BuiltInDomainDefinedAttribute> temp;
    Asn1BerDecodeContext context;
    BuiltInDomainDefinedAttribute e;

    temp = new LinkedList<BuiltInDomainDefinedAttribute>();
    context = new Asn1BerDecodeContext(buffer, implicitLength);
    // The loop reads elements until the byte count from the sequence header runs out. Each element
    // reads its own SEQUENCE tag and length, so 0 is passed as implicitLength.
    while (!context.expired())
    {
      e = new BuiltInDomainDefinedAttribute();
      e.decode(buffer, true, 0);
      temp.add(e);
    }
    elements = new BuiltInDomainDefinedAttribute[temp.size()];
    temp.toArray(elements);

    // The count is checked only after every element is decoded. An empty or five-element sequence
    // is fully parsed and then rejected.
    if (elements.length < 1 || elements.length > 4)
      throw new Asn1ConsVioException("elements.length", elements.length);

  }

  public int encode(Asn1BerEncodeBuffer buffer,
                    boolean explicitTagging) throws Asn1Exception
  {
    int codeLen = 0;

    if (elements.length < 1 || elements.length > 4)
      throw new Asn1ConsVioException("elements.length", elements.length);

    for (int i = elements.length - 1; i >= 0; i--)
      codeLen += elements[i].encode(buffer, true);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, codeLen);

    return codeLen;

  }

  public BuiltInDomainDefinedAttributes()
  {
    super();
    elements = null;
  }

  /**
   * The array is sized but every slot is null. Each slot must be filled before encode, and num
   * must lie between 1 and 4 or encode throws.
   */
  public BuiltInDomainDefinedAttributes(int num)
  {
    super();
    elements = new BuiltInDomainDefinedAttribute[num];
  }

}
