/*
 * Models a choice between a numeric string and a printable string, each limited to a length of 1
 * to 16. Decoding peeks at the next tag to pick the alternative, rewinds, and then lets that
 * element read its own tag and contents. Encoding writes only the chosen element, so the output
 * carries no tag for the choice itself. Both directions check the same length bound.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class PrivateDomainName extends Asn1Choice
{
	public static final byte _NUMERIC = 1;
	public static final byte _PRINTABLE = 2;

	/**
	 * Reports the alternative chosen by the last set or decode call, or "UNDEFINED" when nothing
	 * has been chosen yet.
	 */
	public String getElemName()
	{
		switch(super.choiceID)
		{
		case _NUMERIC:
			return "numeric";
		case _PRINTABLE:
			return "printable";
		default:
			return "UNDEFINED";
		}
	}

	public void set_numeric(Asn1NumericString val)
	{
		setElement(_NUMERIC, val);
	}

	public void set_printable(Asn1PrintableString val)
	{
		setElement(_PRINTABLE, val);
	}

	public void decode
		(Asn1BerDecodeBuffer __buf,
		 boolean explicit,
		 int implicitLen)
			throws Asn1Exception, IOException
	{
		int sz = implicitLen;
		Asn1Tag   __tag = new Asn1Tag();

		// Marks the position before reading the tag so the reset below can rewind to it. The
		// chosen element then decodes with explicit tagging and expects to read its own tag again.
		__buf.mark (8);
		sz = __buf.decodeTagAndLength (__tag);
		
		if (__tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 18))
		{
			__buf.reset();
			Asn1NumericString val = new Asn1NumericString();
			setElement(_NUMERIC, val);
			super.element.decode(__buf, true, sz);
			// This bound check runs after decoding, so an empty string or one of 17 characters is
			// rejected even when its BER is well formed.
			if (val.getLength() < 1 || val.getLength() > 16)
				throw new Asn1ConsVioException ("numeric.getLength()", val.getLength());
		}
		else if (__tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 19))
		{
			__buf.reset();
			Asn1PrintableString val = new Asn1PrintableString();
			setElement(_PRINTABLE, val);
			super.element.decode(__buf, true, sz);
			if (val.getLength() < 1 || val.getLength() > 16)
				throw new Asn1ConsVioException ("printable.getLength()", val.getLength());
		}
		else
			throw new Asn1InvalidChoiceOptionException (__buf, __tag);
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

		switch (super.choiceID)
		{
			// Encoding with no alternative set reaches the default branch and throws
			// Asn1InvalidChoiceOptionException instead of writing nothing.
			case _NUMERIC:
				Asn1NumericString val1 = (Asn1NumericString)getElement();
				if (val1.getLength() < 1 || val1.getLength() > 16)
					throw new Asn1ConsVioException ("numeric.getLength()", val1.getLength());
				len += val1.encode(buf, true);
				break;
	
			case _PRINTABLE:
				Asn1PrintableString val2 = (Asn1PrintableString)getElement();
				if (val2.getLength() < 1 || val2.getLength() > 16)
					throw new Asn1ConsVioException ("printable.getLength()", val2.getLength());
				len += val2.encode(buf, true);
				break;
	
			default:
				throw new Asn1InvalidChoiceOptionException ();
		}

		return len;
	}
}
