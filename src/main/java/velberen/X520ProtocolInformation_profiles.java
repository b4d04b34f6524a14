/*
 * Holds a SET OF OBJECT IDENTIFIER with no size limit. decode reads identifiers until the set's
 * length is used up. encode sorts the element encodings for DER by encoding each into a scratch
 * DER buffer, sorting the copies and writing them into the caller's buffer. It adds the SET header
 * only when explicit.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public 
class X520ProtocolInformation_profiles extends Asn1Type {

	/**
	 * Null after the no-argument constructor; encode needs a non-null array with every slot set.
	 */
	public Asn1ObjectIdentifier[]  elements;

	// Decoding
	public void 
	decode(Asn1BerDecodeBuffer     buffer,
		   boolean                 explicit,
		   int                     implicitLen)
		throws Asn1Exception, IOException
	{
		int  len;

		{
			// When not explicit, the caller has already read the SET tag and passes its length as
			// implicitLen.
			if (explicit)
				len = matchTag(buffer, Asn1Tag.SET);
			else
				len = implicitLen;
			LinkedList<Asn1ObjectIdentifier>  vtmpVector = new LinkedList<>();

			Asn1BerDecodeContext  pSetOfCtxt =
		        new Asn1BerDecodeContext(buffer, len);
		    // Zero is used as the implicit length with explicit true, so each identifier's own tag
		    // gives its length.
		    int tagSize = 0;
			Asn1ObjectIdentifier  tmpVal;

			while (!pSetOfCtxt.expired()) 
			{
				tmpVal = new Asn1ObjectIdentifier();	
				tmpVal.decode(buffer, true, tagSize);
				vtmpVector.add(tmpVal);
			}
			// An empty set decodes to a zero-length array rather than an error.
			elements = new Asn1ObjectIdentifier[vtmpVector.size()];
			vtmpVector.toArray(elements);			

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
			{
				Asn1BerEncodeBuffer vembuf;
				vembuf = buffer;
				Asn1BerEncodeBuffer buf_ = new Asn1DerEncodeBuffer(); 

				buffer = buf_;

				Asn1OctetString[] octetBufs = new Asn1OctetString[elements.length];

				// Encode each element separately so the encodings can be sorted for DER
				for(int ii=(elements.length-1);ii>=0;ii--)
				{
					// Each identifier is encoded with its tag, and encodeLen sums these lengths:
					// identifiers of 5 and 11 bytes give 16.
					encodeLen += elements[ii].encode(buffer, true);
					octetBufs[ii] = new Asn1OctetString(buffer.getMsgCopy());
					// reset empties the scratch buffer so that the next copy holds only one
					// element.
					buffer.reset();
				}
				buffer = vembuf;
				// Writing from the last index to the first then places the first sorted encoding
				// first in the output, since the buffer fills from the end.
				Arrays.sort(octetBufs);

			
				for(int ii=(elements.length-1);ii>=0;ii--)
					octetBufs[ii].encode(buffer, false);

							
			} // End of sort encode
			// Without explicit, the caller must write the SET tag; an empty array then adds zero
			// bytes.
			if (explicit)
				encodeLen += 
					buffer.encodeTagAndLength(
						Asn1Tag.SET,
						encodeLen);
	
		}
		return encodeLen;		

	}

			public X520ProtocolInformation_profiles ()
	{
		super();

		{
			elements = null;
		}
	}

	/**
	 * The slots start null and must be filled before encode.
	 */
	public X520ProtocolInformation_profiles (int elementsCount)
	{
		super();

		{
			elements = new Asn1ObjectIdentifier[elementsCount];
		}
	}

}
