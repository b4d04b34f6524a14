/*
 * Decodes and encodes a SEQUENCE of two required members: an OCTET STRING address under universal
 * tag 4 and a set of object identifiers under universal SET tag 17. decode clears both fields and
 * expects the two members in that order. It throws Asn1MissingRequiredException when either tag is
 * not next. encode writes profiles before nAddress because the buffer fills from the end, then
 * adds the SEQUENCE header when explicit.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public 
class X520ProtocolInformation extends Asn1Type {

	/**
	 * Both fields are required, and encode dereferences them without null checks.
	 */
	public Asn1OctetString  nAddress;
	public X520ProtocolInformation_profiles  profiles;

	public void
	init ()
	{
		nAddress = null;
		profiles = null;
	}
	
	// Decoding
	public void 
	decode(Asn1BerDecodeBuffer     buffer,
		   boolean                 explicit,
		   int                     implicitLen)
		throws Asn1Exception, IOException
	{
		int  len;

		{
			if (explicit)
				len = matchTag(buffer, Asn1Tag.SEQUENCE);
			else
				len = implicitLen;		

			// Clears both fields so that values from an earlier message are not kept.
			init();

			Asn1BerDecodeContext  pCtxt = 
				new Asn1BerDecodeContext(buffer, len);
			IntHolder  tmpTaglen = new IntHolder();

			// The address carries no context tag, so it is found by its universal OCTET STRING
			// tag.
			if (pCtxt.matchElemTag(Asn1Tag.UNIV,
								   Asn1Tag.PRIM,
								   4,
								   tmpTaglen,
								   false))
			{
				nAddress = new Asn1OctetString();
				nAddress.decode(buffer, true, tmpTaglen.value);
			}
			else
				throw new Asn1MissingRequiredException(buffer);
			if (pCtxt.matchElemTag(Asn1Tag.UNIV,
								   Asn1Tag.CONS,
								   17,
								   tmpTaglen,
								   false))
			{
				profiles = new X520ProtocolInformation_profiles();
				profiles.decode(buffer, true, tmpTaglen.value);
			}
			else
				throw new Asn1MissingRequiredException(buffer);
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
			// Written first so that it lands after nAddress in the output, since each write goes
			// before the previous one.
			encodeLen += profiles.encode(buffer, true);
	
			encodeLen += nAddress.encode(buffer, true);
	
			// The SEQUENCE length is the sum of both member encodings, for example 6 + 12 = 18.
			if (explicit)
				encodeLen += 
					buffer.encodeTagAndLength(
						Asn1Tag.SEQUENCE, encodeLen);
	
		}
		return encodeLen;		

	}

	public X520ProtocolInformation ()
	{
		super();

		{
		}
	}

	public X520ProtocolInformation (
		Asn1OctetString  nAddress_,
		X520ProtocolInformation_profiles  profiles_)
	{
		super();

		{
			nAddress = nAddress_;
			profiles = profiles_;
		}
	}

	/**
	 * Wraps the byte array in a new Asn1OctetString; profiles is stored as given.
	 */
	public X520ProtocolInformation (
		byte[]  nAddress_,
		X520ProtocolInformation_profiles  profiles_)
	{
		super();

		{
			nAddress = new Asn1OctetString(nAddress_);
			profiles = profiles_;
		}
	}

}
