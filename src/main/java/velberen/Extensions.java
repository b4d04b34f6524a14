/*
 * Codes a SEQUENCE OF Extension that must hold at least one element. decode reads Extension values
 * until the enclosing length runs out, collecting them in a list before copying them into
 * elements; encode writes the elements last to first, then the SEQUENCE header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Type;

public class Extensions extends Asn1Type
{
	public Extension[] elements;

	public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer,
	                   boolean explicit,
	                   int implicitTagLen)
		throws com.objsys.asn1j.runtime.Asn1Exception,
		       java.io.IOException
	{
		com.objsys.asn1j.runtime.Asn1BerDecodeContext context0;
		// len0 is never filled, so each Extension is decoded with explicit true and reads its own
		// SEQUENCE header and length instead.
		com.objsys.asn1j.runtime.IntHolder len0 = new com.objsys.asn1j.runtime.IntHolder();
		int valueLen = implicitTagLen;

		/* Decode the tag and length if not implicit */
		if (explicit)
		{
			/* Decode the tag and length */
			valueLen = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
		}


		java.util.LinkedList list1 = new java.util.LinkedList();

		Asn1Type value1 = null;
		/* Create decode context for choice or sequence of. */
		context0 = new com.objsys.asn1j.runtime.Asn1BerDecodeContext (buffer, valueLen);
		/* Decode sequence of tagged items */

		for (int i0 = 0; !context0.expired(); i0++)
		{
			value1 = new Extension ();
			value1.decode (buffer, true, len0.value);

			list1.add (value1);
		}
		elements = new Extension[list1.size()];
		list1.toArray (elements);
		// Checked after decoding, so an empty SEQUENCE is rejected with Asn1ConsVioException
		// carrying the count 0.
		if (elements.length < 1)
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);

	}

	public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer,
	                  boolean explicit)
		throws com.objsys.asn1j.runtime.Asn1Exception
	{
		int bytesEncoded = 0;
		int codeLen = 0;

		if (elements.length < 1)
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);
		// Going from the last element to the first matches the reverse writing each Extension
		// uses, so the output keeps the array order.
		for (int i0 = (elements.length - 1); i0 >= 0; i0--)
		{
			codeLen = 0;
			codeLen = elements[i0].encode (buffer, true);
			bytesEncoded += codeLen;
		}

		/* Encode the tag and length if not implicit */
		if (explicit)
		{
			bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, bytesEncoded);
		}

		return bytesEncoded;
	}

	// Constructors
	public Extensions()
	{
		elements = null;
	}
	public Extensions(int size)
	{
		this.elements = new Extension[size];
	}
}
