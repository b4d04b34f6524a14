/*
 * Restricts a PrintableString to a length of 1 to 64, checked after decoding and before encoding,
 * so an empty string or one of 65 characters throws Asn1ConsVioException. encode writes the
 * content alone, then adds the PrintableString tag only when explicit.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public 
class X520SerialNumber extends Asn1PrintableString {

	// Decoding
	public void 
	decode(Asn1BerDecodeBuffer     buffer,
		   boolean                 explicit,
		   int                     implicitLen)
		throws Asn1Exception, IOException
	{
		super.decode(buffer, explicit, implicitLen);

			// Checked after the base decode, so the value is already stored when the check throws.
			if (!(getLength() >= 1 && getLength() <= 64))
				throw new Asn1ConsVioException("getLength()", getLength());

	}

	// Encoding
	public int 
	encode(Asn1BerEncodeBuffer  buffer, 
		   boolean              explicit)
		throws Asn1Exception
	{
		int encodeLen = 0;

			if (!(getLength() >= 1 && getLength() <= 64))
				throw new Asn1ConsVioException("getLength()", getLength());

		// explicit false writes the characters without a header, so the tag added below is the
		// only one.
		encodeLen += super.encode(buffer, false);

		// The header's length is the content length, for example 10 for a 10-character serial.
		if (explicit)
			encodeLen +=
				buffer.encodeTagAndLength(Asn1PrintableString.TAG,
										  encodeLen);

		return encodeLen;

	}

	public X520SerialNumber ()
	{
		super();

		{
		}
	}

	public X520SerialNumber (String value_)
	{
		super(value_);

		{
		}
	}

}
