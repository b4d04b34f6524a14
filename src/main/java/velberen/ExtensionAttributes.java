package velberen;

import com.objsys.asn1j.runtime.Asn1Type;

/**
 * SET OF ExtensionAttribute, holding 1 to 256 elements.
 */
public class ExtensionAttributes extends Asn1Type
{
	public ExtensionAttribute[] elements;

	public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer,
	                   boolean explicit,
	                   int implicitTagLen)
		throws com.objsys.asn1j.runtime.Asn1Exception,
		       java.io.IOException
	{
		com.objsys.asn1j.runtime.Asn1BerDecodeContext context0;
		com.objsys.asn1j.runtime.IntHolder len0 = new com.objsys.asn1j.runtime.IntHolder();
		int valueLen = implicitTagLen;

		/* Decode the tag and length if not implicit */
		if (explicit)
		{
			/* Decode the tag and length */
			valueLen = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SET);
		}


		java.util.LinkedList list1 = new java.util.LinkedList();

		Asn1Type value1 = null;
		/* Create decode context for choice or sequence of. */
		context0 = new com.objsys.asn1j.runtime.Asn1BerDecodeContext (buffer, valueLen);
		/* Decode sequence of tagged items */

		for (int i0 = 0; !context0.expired(); i0++)
		{
			value1 = new ExtensionAttribute ();
			// explicit is true, so each element reads its own SEQUENCE header and the unused
			// len0.value of 0 is ignored.
			value1.decode (buffer, true, len0.value);

			list1.add (value1);
		}
		elements = new ExtensionAttribute[list1.size()];
		list1.toArray (elements);
		// The count is checked only after every element is decoded. Zero elements or more than 256
		// throws.
		if (elements.length < 1 || elements.length > 256) //allowed number of attributes is 1..256
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);

	}

	/**
	 * DER needs SET OF elements ordered by their encodings. Each element is therefore encoded
	 * alone, captured, sorted, then written as raw bytes into the caller's buffer.
	 */
	public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer,
	                  boolean explicit)
		throws com.objsys.asn1j.runtime.Asn1Exception
	{
		int bytesEncoded = 0;
		int codeLen = 0;

		if (elements.length < 1 || elements.length > 256) //allowed number of attributes is 1..256
			throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);
		// keep the caller's buffer
		com.objsys.asn1j.runtime.Asn1BerEncodeBuffer tmpBuffer = buffer;
		// reset buffer to DER encoder
		buffer = new com.objsys.asn1j.runtime.Asn1DerEncodeBuffer();
		// encoded items
		com.objsys.asn1j.runtime.Asn1OctetString dest[] = new com.objsys.asn1j.runtime.Asn1OctetString[elements.length];
		for (int i0 = (elements.length - 1); i0 >= 0; i0--)
		{
			codeLen = 0;
			// The scratch buffer is reset after each pass, so getMsgCopy holds only this element.
			codeLen = elements[i0].encode (buffer, true);
			bytesEncoded += codeLen;
			// store encoded item

			dest[i0] = new com.objsys.asn1j.runtime.Asn1OctetString (buffer.getMsgCopy());
			// reset buffer
			buffer.reset ();
		}
		buffer = tmpBuffer;
		// sort SET OF list lexicographically
		java.util.Arrays.sort (dest);
		// Written last to first, since the buffer fills toward the front, so dest[0] ends up
		// first. false writes the raw bytes with no OCTET STRING header.
		for (int i0 = (elements.length - 1); i0 >= 0; i0--)
			dest[i0].encode (buffer, false);

		/* Encode the tag and length if not implicit */
		if (explicit)
		{
			bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SET, bytesEncoded);
		}

		return bytesEncoded;
	}

	// Constructors
	public ExtensionAttributes()
	{
		elements = null;
	}
	/**
	 * Slots start null, and each one must be filled before encode.
	 */
	public ExtensionAttributes(int size)
	{
		this.elements = new ExtensionAttribute[size];
	}
}
