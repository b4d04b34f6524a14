/*
 * Holds a modulus and a public exponent as a SEQUENCE of two INTEGERs in that order, each read and
 * written through BigIntegerStr. Decoding requires both, and encoding expects both fields to be
 * non-null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class RSAPublicKey extends Asn1Type
{
	public BigIntegerStr modulus;
	public BigIntegerStr publicExponent;

	public void init ()
	{
		modulus = null;
		publicExponent = null;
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

		// Both elements share the INTEGER tag, so only their position tells them apart. The first
		// INTEGER becomes modulus and the second becomes publicExponent, and a sequence holding
		// only one INTEGER fails at the second check.
		if (__context.matchElemTag
			(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02, __lenHolder, false))
		{
			modulus = new BigIntegerStr ();
			modulus.decode (__b, true, __lenHolder.value); 
		}
		else
			throw new Asn1MissingRequiredException (__b);

		if (__context.matchElemTag
			(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02, __lenHolder, false))
		{
			publicExponent = new BigIntegerStr ();
			publicExponent.decode (__b, true, __lenHolder.value); 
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

		// publicExponent is encoded before modulus because the buffer fills from its end, which
		// leaves modulus first in the output as decode expects. The SEQUENCE header follows once
		// byteCnt holds the content length.
		byteCnt += publicExponent.encode (buf, true);

		byteCnt += modulus.encode (buf, true);

		if (explicit)
			byteCnt += buf.encodeTagAndLength
				(Asn1Tag.UNIV, Asn1Tag.CONS, Asn1Type.SEQUENCE_TYPE, byteCnt);
		
		return byteCnt;
	}
	
	public RSAPublicKey (BigIntegerStr modulus, BigIntegerStr publicExponent){
		super();
		this.modulus = modulus;
		this.publicExponent = publicExponent;
	}
	
	/**
	 * The byte arrays are passed straight to BigIntegerStr without being checked here.
	 */
	public RSAPublicKey (byte[] modulus, byte[] publicExponent){
		super();
		this.modulus = new BigIntegerStr(modulus);
		this.publicExponent = new BigIntegerStr(publicExponent);
	}
	
	public RSAPublicKey (){
		super();
	}
}
