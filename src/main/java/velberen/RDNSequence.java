/*
 * Represents a SEQUENCE OF RelativeDistinguishedName, held in an array in wire order.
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

public class RDNSequence extends Asn1Type
{
	public RelativeDistinguishedName[] elements;

	public void decode
		(Asn1BerDecodeBuffer __b, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException
	{
		int sz = explicit ?
			matchTag (__b, Asn1Tag.SEQUENCE) : implicitLen;

		LinkedList __list = new LinkedList();
		Asn1BerDecodeContext __context =
			new Asn1BerDecodeContext (__b, sz);

		// Reads elements until the sequence's length is used up, so an empty sequence yields a
		// zero-length array rather than null.
		while (! __context.expired())
		{
			RelativeDistinguishedName __element =
				new RelativeDistinguishedName();
			__element.decode (__b, true, 0); 
			__list.add (__element);
		}

		elements = new RelativeDistinguishedName
			[__list.size()];
		__list.toArray (elements);
	}

	/**
	 * Encodes type into BER.  Returns the total encoded length.
	 *
	 * @param buf ASN.1 BER encode buffer.
	 * @param explicit Whether or not to use explicit tagging.
	 * @return Total encoded length.
	 */
	public int encode
		(Asn1BerEncodeBuffer buf, boolean explicit)
			throws Asn1Exception
	{
		int byteCnt = 0;
		int i; // Loop counter

		// Loops from the last element back to the first because the buffer fills from its end.
		// Every slot must be non-null, including after the sized constructor, which leaves each
		// slot null until it is filled.
		for (i = elements.length - 1; i >= 0; --i)
		{
			byteCnt += elements[i].encode (buf, true);
		}

		if (explicit)
			byteCnt += buf.encodeTagAndLength 
				(Asn1Tag.UNIV, Asn1Tag.CONS, SEQUENCE_TYPE, byteCnt);

		return byteCnt;
	}

	public RDNSequence (){
		super();
		elements = null;
	}
	public RDNSequence (int size){
		super();
		elements = new RelativeDistinguishedName[size];
	}
}
