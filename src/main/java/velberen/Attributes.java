/*
 * Holds a SET OF Attribute and converts it to and from BER. decode reads Attribute elements until
 * the SET's contents run out and keeps them in the order they appeared; an empty SET yields a
 * zero-length array. encode DER-encodes each element separately, sorts the encodings and writes
 * them in that sorted order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * The <code>Attributes</code> class.
 */
public class Attributes extends com.objsys.asn1j.runtime.Asn1Type
{
    /** 
     * Array of <code>Attribute</code> items.
     */
	public Attribute[] elements;

    /**
     * Creates a new <code>Attributes</code> instance.
     */
    public Attributes()
    {
        elements = null;
    }

    /**
     * Creates a new <code>Attributes</code> instance.
     * 
     * @param count count of <code>Attribute</code> items.
     */
    public Attributes(int count)
    {
        elements = new Attribute[count];
    }

	public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, 
						boolean explicit, 
						int implicitLength)
		throws com.objsys.asn1j.runtime.Asn1Exception,
		java.io.IOException
	{
		Asn1BerDecodeContext context;
		
		int decodedLength = implicitLength;
		int seqOfcount = 0;
		// The element count isn't known until the SET ends, so elements are collected here and
		// copied into an array afterwards.
		LinkedList seqOfList = new LinkedList();
		Attribute seqOfelem;

		
		if (explicit)
		{
			decodedLength = matchTag(buffer, Asn1Tag.SET);
		}

		context = new Asn1BerDecodeContext(buffer, decodedLength);

		// Begin elements
		while (!context.expired())
		{
			seqOfelem = new Attribute(); 
			seqOfelem.decode(buffer, true, seqOfcount);
			seqOfList.add(seqOfelem);
		}

		elements = new Attribute[seqOfList.size()];
		seqOfList.toArray(elements);

	} // decode()

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
		throws com.objsys.asn1j.runtime.Asn1Exception
	{
        int                 encodedLength = 0;
		int i;
		Asn1OctetString[] tt229;
		Asn1BerEncodeBuffer newBuf;
		Asn1BerEncodeBuffer tempBuf;

		int len = 0;
		
		// DER requires SET OF elements sorted by their encodings
		tempBuf = buffer;	
		newBuf = new Asn1DerEncodeBuffer();
		tt229 = new Asn1OctetString[elements.length];

		// Each element is encoded alone into the scratch buffer, copied out as an octet string and
		// the buffer reset, so the encodings can be compared before any reaches the output.
		for (i = elements.length - 1; i >= 0; i--)
		{
			len = elements[i].encode(newBuf, true);
			encodedLength += len;
			tt229[i] = new Asn1OctetString(newBuf.getMsgCopy());
			newBuf.reset();
		}

		buffer = tempBuf;
		Arrays.sort(tt229);

		// Writing from the highest index down into the backward-filling buffer leaves tt229[0],
		// first after sorting, first in the output; explicit false writes only the stored bytes,
		// with no octet string header.
		for (i = elements.length - 1; i >= 0; i--)
			tt229[i].encode(buffer, false);

		if (explicit == true)
		{
			encodedLength += buffer.encodeTagAndLength(
					Asn1Tag.SET, encodedLength);
		}

		// encodedLength was summed from the separate encodings, which matches the bytes written
		// because sorting only reorders them.
		return encodedLength;
	} // encode()

}
