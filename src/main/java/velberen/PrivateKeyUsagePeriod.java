/*
 * Holds an optional start time and an optional end time in a SEQUENCE. Each time that is present
 * sits inside an explicit context tag: [0] for notBefore and [1] for notAfter. Decoding clears
 * both fields and then tries each tag in that order, leaving a field null when its tag is absent.
 * Encoding skips null fields, so a period with only an end time becomes a sequence holding just
 * [1].
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class PrivateKeyUsagePeriod extends Asn1Type
{
	public Asn1GeneralizedTime notBefore;
	public Asn1GeneralizedTime notAfter;

	public void init ()
	{
		notBefore = null;
		notAfter = null;
	}

	public void decode
		(Asn1BerDecodeBuffer __b, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException
	{
		int sz = explicit ?
			matchTag (__b, Asn1Tag.SEQUENCE) : implicitLen;

		// Resetting first stops a reused object from keeping a time from an earlier decode when
		// this input leaves it out.
		init ();
		Asn1BerDecodeContext __context =
			new Asn1BerDecodeContext (__b, sz);
		IntHolder __lenHolder = new IntHolder();

		if (__context.matchElemTag
			(Asn1Tag.CNTX, Asn1Tag.CONS, 0, __lenHolder, true))
		{
			notBefore = new Asn1GeneralizedTime(true);
			notBefore.decode (__b, true, __lenHolder.value); 
		}

		if (__context.matchElemTag
			(Asn1Tag.CNTX, Asn1Tag.CONS, 1, __lenHolder, true))
		{
			notAfter = new Asn1GeneralizedTime(true);
			notAfter.decode (__b, true, __lenHolder.value); 
		}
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

		// Fields are written last to first, notAfter before notBefore. Each wrapper tag follows
		// its contents because a header's length is known only once the contents are counted, so
		// the buffer is filled from its end.
		if (notAfter != null)
		{
			int totLen = 0;

			totLen += notAfter.encode (buf, true);

			totLen += buf.encodeTagAndLength
				(Asn1Tag.CNTX, Asn1Tag.CONS, 1, totLen);
			byteCnt += totLen;
		}

		if (notBefore != null)
		{
			int totLen = 0;

			totLen += notBefore.encode (buf, true);

			totLen += buf.encodeTagAndLength
				(Asn1Tag.CNTX, Asn1Tag.CONS, 0, totLen);
			byteCnt += totLen;
		}

		if (explicit)
			byteCnt += buf.encodeTagAndLength
				(Asn1Tag.UNIV, Asn1Tag.CONS, Asn1Type.SEQUENCE_TYPE, byteCnt);
		
		return byteCnt;
	}

	public PrivateKeyUsagePeriod (Asn1GeneralizedTime notBefore, Asn1GeneralizedTime notAfter){
		this.notBefore = notBefore;
		this.notAfter = notAfter;
	}
	public PrivateKeyUsagePeriod (){}
	public PrivateKeyUsagePeriod (String notBefore, String notAfter){
		this.notBefore = new Asn1GeneralizedTime(notBefore);
		this.notAfter = new Asn1GeneralizedTime(notAfter);
	}

}
