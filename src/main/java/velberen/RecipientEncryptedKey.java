/*
 * Pairs a recipient identifier with its encrypted key in a SEQUENCE, with the identifier first.
 * Before decoding each part, decoding checks its next tag with peekTag. It throws
 * Asn1MissingRequiredException when the content ends early or a tag does not fit. Encoding writes
 * the key and then the identifier, so the buffer, which fills from its end, holds them in decode
 * order.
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

public class RecipientEncryptedKey extends Asn1Type
{
	public KeyAgreeRecipientIdentifier rid;
	public Asn1OctetString encryptedKey;

	public void init ()
	{
		rid = null;
		encryptedKey = null;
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

		if (! __context.expired())
		{
			Asn1Tag __tag = __b.peekTag ();
			// The identifier is accepted under either a universal constructed SEQUENCE tag or a
			// constructed context tag [0]. Any other tag, such as an OCTET STRING where the
			// identifier should be, is rejected rather than skipped.
			if (__tag.equals
				(Asn1Tag.UNIV, Asn1Tag.CONS, 0x10) ||
				__tag.equals
					(Asn1Tag.CNTX, Asn1Tag.CONS, 0))
			{
				rid = new KeyAgreeRecipientIdentifier();
				rid.decode (__b, true, __lenHolder.value);
			}
			else
				throw new Asn1MissingRequiredException (__b);
		}
		else
			throw new Asn1MissingRequiredException (__b);

		if (! __context.expired())
		{
			Asn1Tag __tag = __b.peekTag ();
			// The CMS encrypted key is an OCTET STRING.
			if (__tag.equals
				(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x04))
			{
				encryptedKey = new Asn1OctetString();
				encryptedKey.decode (__b, true, __lenHolder.value);
			}
			else
				throw new Asn1MissingRequiredException (__b);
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

		// Both fields must be set before encoding, because a null one throws a
		// NullPointerException here.
		byteCnt += encryptedKey.encode (buf, true);

		byteCnt += rid.encode (buf, true);

		if (explicit)
			byteCnt += buf.encodeTagAndLength
				(Asn1Tag.UNIV, Asn1Tag.CONS, SEQUENCE_TYPE, byteCnt);

		return byteCnt;
	}

	public RecipientEncryptedKey (KeyAgreeRecipientIdentifier rid, Asn1OctetString encryptedKey){
		super();
		this.rid = rid;
		this.encryptedKey = encryptedKey;
	}
	public RecipientEncryptedKey (){
		super();
	}
}
