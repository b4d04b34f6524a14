/*
 * Holds a proof-of-possession CHOICE among four context-tagged alternatives, and converts it to
 * and from BER. decode consumes the context tag and picks the alternative from its number and
 * form. It then has the element read either bare contents or its own complete encoding. encode
 * mirrors this by writing the element first and putting the matching context header before it.
 * setElement stores the pairing of choiceID and element that getElemName and encode rely on.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Null;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * CHOICE of raVerified [0] NULL, signature [1] POPOSigningKey, keyEncipherment [2] and
 * keyAgreement [3] POPOPrivKey. [0] and [1] are IMPLICIT; [2] and [3] wrap a CHOICE and so are
 * explicit.
 */
public class ProofOfPossession extends Asn1Choice
{
	/**
	 * IDs 1 to 4 correspond to context tags [0] to [3] in decode and encode.
	 */
	public static final byte _RAVERIFIED = 1;
	public static final byte _SIGNATURE = 2;
	public static final byte _KEYENCIPHERMENT = 3;
	public static final byte _KEYAGREEMENT = 4;

	/**
	 * Gives the name of the selected alternative, or "UNDEFINED" while none is set.
	 */
	public String getElemName()
	{
		switch(super.choiceID)
		{
		case _RAVERIFIED:
			return "raVerified";
		case _SIGNATURE:
			return "signature";
		case _KEYENCIPHERMENT:
			return "keyEncipherment";
		case _KEYAGREEMENT:
			return "keyAgreement";
		default:
			return "UNDEFINED";
		}
	}

	/**
	 * raVerified carries no data. An Asn1Null encodes with zero content bytes.
	 */
	public void set_raVerified(Asn1Null val)
	{
		setElement(_RAVERIFIED, val);
	}

	public void set_signature(POPOSigningKey val)
	{
		setElement(_SIGNATURE, val);
	}

	/**
	 * keyEncipherment and keyAgreement share the POPOPrivKey type. Only the choice ID set here
	 * decides whether encode writes [2] or [3].
	 */
	public void set_keyEncipherment(POPOPrivKey val)
	{
		setElement(_KEYENCIPHERMENT, val);
	}

	public void set_keyAgreement(POPOPrivKey val)
	{
		setElement(_KEYAGREEMENT, val);
	}

	public void decode
		(Asn1BerDecodeBuffer __b,
		 boolean explicit,
		 int implicitLen)
			throws Asn1Exception, IOException
	{
		int sz = implicitLen;
		Asn1Tag   __tag = new Asn1Tag();

		// The context tag is consumed here and not rewound: it replaces the tag of an IMPLICIT
		// alternative, or wraps the complete encoding of an explicit one.
		__b.mark (8);
		// sz now holds the length from the context tag. The implicitLen argument is overwritten
		// and not used.
		sz = __b.decodeTagAndLength (__tag);

		// [0] primitive: the NULL contents follow directly.
		if (__tag.equals (Asn1Tag.CNTX, Asn1Tag.PRIM, 0))
		{
			Asn1Null val = new Asn1Null();
			setElement(_RAVERIFIED, val);
			// With explicit false, sz is taken as the NULL's own content length, which for NULL is
			// 0.
			super.element.decode(__b, false, sz);
		}
		// [1] constructed: the POPOSigningKey SEQUENCE contents follow without their own tag.
		else if (__tag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 1))
		{
			POPOSigningKey val = new POPOSigningKey();
			setElement(_SIGNATURE, val);
			// The context header already gave the SEQUENCE contents' length, so the element reads
			// only those sz bytes.
			super.element.decode(__b, false, sz);
		}
		// [2] and [3] wrap a POPOPrivKey, which reads its own context tag inside.
		else if (__tag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 2))
		{
			POPOPrivKey val = new POPOPrivKey();
			setElement(_KEYENCIPHERMENT, val);
			// With explicit true, the POPOPrivKey CHOICE reads its inner tag itself. sz is only
			// the length of the [2] wrapper.
			super.element.decode(__b, true, sz);
		}
		else if (__tag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 3))
		{
			POPOPrivKey val = new POPOPrivKey();
			setElement(_KEYAGREEMENT, val);
			super.element.decode(__b, true, sz);
		}
		else
			throw new Asn1InvalidChoiceOptionException (__b, __tag);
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
		int len = 0;
		int elemLen;

		// The element goes in first and its context tag in front of it, since the buffer fills
		// backwards. An unset choice throws.
		switch (super.choiceID)
		{
			case _RAVERIFIED:
				Asn1Null val1 = (Asn1Null)getElement();
				// With explicit false, only the NULL contents are written, so elemLen is 0 and the
				// header becomes the two bytes 80 00.
				elemLen = val1.encode(buf, false);
				len += elemLen;
				len += buf.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.PRIM, 0, elemLen);
				break;

			case _SIGNATURE:
				POPOSigningKey val2 = (POPOSigningKey)getElement();
				// With explicit false, the SEQUENCE tag is left off, so the [1] constructed header
				// written next replaces it.
				elemLen = val2.encode(buf, false);
				len += elemLen;
				len += buf.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen);
				break;

			case _KEYENCIPHERMENT:
				POPOPrivKey val3 = (POPOPrivKey)getElement();
				// The inner choice writes its own tag. The [2] header then wraps the whole result:
				// a 10-byte inner encoding gets A2 0A in front of it.
				elemLen = val3.encode(buf, true);
				len += elemLen;
				len += buf.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 2, elemLen);
				break;

			case _KEYAGREEMENT:
				POPOPrivKey val4 = (POPOPrivKey)getElement();
				elemLen = val4.encode(buf, true);
				len += elemLen;
				len += buf.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 3, elemLen);
				break;

			default:
				// Reached when no alternative has been set, or when choiceID holds a value other
				// than 1 to 4.
				throw new Asn1InvalidChoiceOptionException ();
		}

		return len;
	}
}
