/*
 * Holds a SET OF OCTET STRING that must have at least one element, and is wrapped in the [3] tag
 * TAG when explicit. decode collects elements until the SET's length is used up. encode DER-sorts
 * the elements by encoding each into its own scratch buffer, sorting the copied bytes and writing
 * them into the caller's buffer, then adds the SET and optional [3] headers.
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

public 
class X520PresentationAddress_nAddresses extends Asn1Type {

	/**
	 * Null after the no-argument constructor; encode needs a non-null array with every slot
	 * filled.
	 */
	public Asn1OctetString[]  elements;

	// Decoding
	public void 
	decode(Asn1BerDecodeBuffer     buffer,
		   boolean                 explicit,
		   int                     implicitLen)
		throws Asn1Exception, IOException
	{
		int  len;

		{
			// The [3] tag is matched only when explicit, but the universal SET tag is matched in
			// every case, and its length bounds the element loop.
			if (explicit)
				len = matchTag(buffer, TAG);

			len = matchTag(buffer, Asn1Tag.SET);
			LinkedList<Asn1OctetString>  vtmpVector = new LinkedList<>();

			Asn1BerDecodeContext  pSetOfCtxt =
		        new Asn1BerDecodeContext(buffer, len);
		    // Zero is passed as the implicit length with explicit true, so each element's own tag
		    // supplies its length.
		    int tagSize = 0;
			Asn1OctetString  tmpVal;

			while (!pSetOfCtxt.expired()) 
			{
				tmpVal = new Asn1OctetString();	
				tmpVal.decode(buffer, true, tagSize);
				vtmpVector.add(tmpVal);
			}
			elements = new Asn1OctetString[vtmpVector.size()];
			vtmpVector.toArray(elements);			

			// An empty set is rejected after decoding, the same rule that encode checks.
			if (!(elements.length >= 1))
				throw new Asn1ConsVioException("elements.length", elements.length);

		}

	}

	// Encoding
	public int 
	encode(Asn1BerEncodeBuffer  buffer, 
		   boolean              explicit)
		throws Asn1Exception
	{
		int encodeLen = 0;

		{
			if (!(elements.length >= 1))
				throw new Asn1ConsVioException("elements.length", elements.length);

			{
				Asn1BerEncodeBuffer vembuf;
				vembuf = buffer;
				// A separate DER buffer takes one element at a time so that each encoding can be
				// copied out and sorted.
				Asn1BerEncodeBuffer buf_ = new Asn1DerEncodeBuffer(); 

				buffer = buf_;

				Asn1OctetString[] octetBufs = new Asn1OctetString[elements.length];

				// Encode each element separately so the encodings can be sorted for DER
				for(int ii=(elements.length-1);ii>=0;ii--)
				{
					encodeLen += elements[ii].encode(buffer, true);
					// The bytes are copied before reset clears the scratch buffer for the next
					// element.
					octetBufs[ii] = new Asn1OctetString(buffer.getMsgCopy());
					buffer.reset();
				}
				buffer = vembuf;
				// Because the target buffer fills from the end, writing from the last index to the
				// first leaves the sorted encodings in ascending sort order.
				Arrays.sort(octetBufs);

			
				for(int ii=(elements.length-1);ii>=0;ii--)
					octetBufs[ii].encode(buffer, false);

							
			} // End of sort encode
			// encodeLen is the sum of the element encodings, for example 3 + 5 = 8 bytes for two
			// elements, before the SET header.
			encodeLen += 
				buffer.encodeTagAndLength(
					Asn1Tag.SET,
					encodeLen);
	
			if (explicit)
				encodeLen += 
					buffer.encodeTagAndLength(
						TAG, encodeLen);
	
		}
		return encodeLen;		

	}

			/**
			 * Context-specific constructed tag [3], written by encode and matched by decode only
			 * when explicit is true.
			 */
			public static final Asn1Tag  TAG =
				new Asn1Tag(Asn1Tag.CNTX,
							Asn1Tag.CONS,
							3);

	public X520PresentationAddress_nAddresses ()
	{
		super();

		{
			elements = null;
		}
	}

	/**
	 * The slots start null and must each be set before encode.
	 */
	public X520PresentationAddress_nAddresses (int elementsCount)
	{
		super();

		{
			elements = new Asn1OctetString[elementsCount];
		}
	}

}
