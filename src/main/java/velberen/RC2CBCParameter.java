/*
 * Carries a version and an iv as a SEQUENCE of an INTEGER followed by an OCTET STRING. Both parts
 * are required. Decoding throws Asn1MissingRequiredException as soon as either one is absent or
 * out of order, and encoding expects both fields to be set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class RC2CBCParameter extends Asn1Type
{
	public Asn1Integer rc2ParameterVersion;
	public Asn1OctetString iv;

	public void init ()
	{
		rc2ParameterVersion = null;
		iv = null;
	}

	public void decode
		(Asn1BerDecodeBuffer __b, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException
	{
		int sz = explicit ?
			matchTag (__b, Asn1Tag.SEQUENCE) : implicitLen;

		init ();
		Asn1BerDecodeContext __context =
			new Asn1BerDecodeContext (__b, sz);
		IntHolder __lenHolder = new IntHolder();

		// The version must come first. If the first element is not a universal INTEGER, decoding
		// stops here instead of searching further for it.
		if (__context.matchElemTag
			(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02, __lenHolder, false))
		{
			rc2ParameterVersion = new Asn1Integer ();
			rc2ParameterVersion.decode (__b, true, __lenHolder.value); 
		}
		else
			throw new Asn1MissingRequiredException (__b);

		if (__context.matchElemTag
			(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x04, __lenHolder, false))
		{
			iv = new Asn1OctetString ();
			iv.decode (__b, true, __lenHolder.value); 
		}
		else
			throw new Asn1MissingRequiredException (__b);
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

		// iv is encoded before rc2ParameterVersion because the buffer fills from its end, which
		// keeps the version first in the output. A null field here ends in a NullPointerException,
		// so construct with both values or decode before encoding.
		byteCnt += iv.encode (buf, true);

		byteCnt += rc2ParameterVersion.encode (buf, true);

		if (explicit)
			byteCnt += buf.encodeTagAndLength(Asn1Tag.UNIV, Asn1Tag.CONS, Asn1Type.SEQUENCE_TYPE, byteCnt);

		return byteCnt;
	}

	public RC2CBCParameter(Asn1Integer rc2ParameterVersion, Asn1OctetString iv) {
		super();
		this.rc2ParameterVersion = rc2ParameterVersion;
		this.iv = iv;
	}
	
	public RC2CBCParameter(long rc2ParameterVersion, byte[] iv) {
		super();
		this.rc2ParameterVersion = new Asn1Integer(rc2ParameterVersion);
		this.iv = new Asn1OctetString(iv);
	}

	public RC2CBCParameter() {
		super();
	}
	
	
}
