/*
 * Represents a CHOICE of five string types, UTF8String, PrintableString, TeletexString,
 * UniversalString and BMPString, each limited to a length of 1 to 128. The Asn1Choice base holds
 * the choice as choiceID plus element, which the setters and decode set through setElement. decode
 * peeks at the next tag to pick the alternative, then rereads that tag through the chosen type's
 * own decoder. encode switches on choiceID and checks the length before writing. An unknown tag on
 * decode, or a choiceID outside 1 to 5 on encode, throws Asn1InvalidChoiceOptionException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

public 
class X520Pseudonym extends Asn1Choice {

	/**
	 * Choice identifiers 1 to 5 used as choiceID; the setters and decode pass the same numbers as
	 * literals, so they must stay in step with these constants.
	 */
	public static final byte  _UTF8STRING = 1;
	public static final byte  _PRINTABLESTRING = 2;
	public static final byte  _TELETEXSTRING = 3;
	public static final byte  _UNIVERSALSTRING = 4;
	public static final byte  _BMPSTRING = 5;

	/**
	 * Maps the current choiceID to the alternative's field name, or to UNDEFINED for any other
	 * value.
	 */
	public String getElemName () 
	{
		switch (super.choiceID)
		{
case _UTF8STRING :
			return "utf8String";
case _PRINTABLESTRING :
			return "printableString";
case _TELETEXSTRING :
			return "teletexString";
case _UNIVERSALSTRING :
			return "universalString";
case _BMPSTRING :
			return "bmpString";
		default: return "UNDEFINED";
		}
	}

/**
 * Each setter records both the identifier and the value, replacing any earlier choice.
 */
public void set_utf8String(Asn1UTF8String utf8String)
{
 setElement(1, utf8String);
}

public void set_printableString(Asn1PrintableString printableString)
{
 setElement(2, printableString);
}

public void set_teletexString(Asn1T61String teletexString)
{
 setElement(3, teletexString);
}

public void set_universalString(Asn1UniversalString universalString)
{
 setElement(4, universalString);
}

public void set_bmpString(Asn1BMPString bmpString)
{
 setElement(5, bmpString);
}


	// Decoding
	public void 
	decode(Asn1BerDecodeBuffer     buffer,
		   boolean                 explicit,
		   int                     implicitLen)
		throws Asn1Exception, IOException
	{
		int  len;
		Asn1Tag tag = new Asn1Tag();
		
		// Marks the start so that the tag and length read next can be read again by the chosen
		// type's decoder.
		buffer.mark(8);
		len = buffer.decodeTagAndLength(tag);

		// Universal tags 12, 19, 20, 28 and 30 are the standard tags of UTF8String,
		// PrintableString, TeletexString, UniversalString and BMPString, each matched only in
		// primitive form. Any other tag, or a constructed form of these, falls through to
		// Asn1InvalidChoiceOptionException.
		if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 12)) 
		{
			// Returns to the mark so the alternative decodes with explicit true and matches its
			// own tag instead of starting inside its content.
			buffer.reset();
			Asn1UTF8String utf8String = new Asn1UTF8String();
			// The choice is recorded before decoding, so if decode throws, the object still names
			// this alternative.
			setElement(1, utf8String);
			((Asn1UTF8String)super.element).decode(buffer,true, len);

				// The check runs after decoding: an empty string, or one longer than 128, is fully
				// read and then rejected with Asn1ConsVioException.
				if (!(utf8String.getLength() >= 1 && utf8String.getLength() <= 128))
					throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());

		}
		else 
			if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19)) 
			{
				buffer.reset();
				Asn1PrintableString printableString = new Asn1PrintableString();
				setElement(2, printableString);
				((Asn1PrintableString)super.element).decode(buffer,true, len);

					if (!(printableString.getLength() >= 1 && printableString.getLength() <= 128))
						throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());

			}
			else 
				if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 20)) 
				{
					buffer.reset();
					Asn1T61String teletexString = new Asn1T61String();
					setElement(3, teletexString);
					((Asn1T61String)super.element).decode(buffer,true, len);

						if (!(teletexString.getLength() >= 1 && teletexString.getLength() <= 128))
							throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());

				}
				else 
					if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 28)) 
					{
						buffer.reset();
						Asn1UniversalString universalString = new Asn1UniversalString();
						setElement(4, universalString);
						((Asn1UniversalString)super.element).decode(buffer,true, len);

							if (!(universalString.getLength() >= 1 && universalString.getLength() <= 128))
								throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());

					}
					else 
						if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 30)) 
						{
							buffer.reset();
							Asn1BMPString bmpString = new Asn1BMPString();
							setElement(5, bmpString);
							((Asn1BMPString)super.element).decode(buffer,true, len);

								if (!(bmpString.getLength() >= 1 && bmpString.getLength() <= 128))
									throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());

						}
						else 
							throw new Asn1InvalidChoiceOptionException(buffer,tag);
	}

	// Encoding
	public int 
	encode(Asn1BerEncodeBuffer  buffer, 
		   boolean              explicit)
		throws Asn1Exception
	{
		int encodeLen = 0;

		// choiceID selects the alternative, and getElement is cast to the matching type, which the
		// setters and decode pair with that identifier.
		switch(super.choiceID) 
		{	case _UTF8STRING :
{
	Asn1UTF8String  utf8String = (Asn1UTF8String)getElement();

				// The same 1-to-128 rule as decode, checked before anything is written, so a
				// rejected value adds nothing to the buffer.
				if (!(utf8String.getLength() >= 1 && utf8String.getLength() <= 128))
					throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());

			// Written with explicit true, so the string's own universal tag is included; the
			// choice adds no wrapper of its own.
			encodeLen += utf8String.encode(buffer, true);

	break;
}
		case _PRINTABLESTRING :
{
	Asn1PrintableString  printableString = (Asn1PrintableString)getElement();

				if (!(printableString.getLength() >= 1 && printableString.getLength() <= 128))
					throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());

			encodeLen += printableString.encode(buffer, true);

	break;
}
		case _TELETEXSTRING :
{
	Asn1T61String  teletexString = (Asn1T61String)getElement();

				if (!(teletexString.getLength() >= 1 && teletexString.getLength() <= 128))
					throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());

			encodeLen += teletexString.encode(buffer, true);

	break;
}
		case _UNIVERSALSTRING :
{
	Asn1UniversalString  universalString = (Asn1UniversalString)getElement();

				if (!(universalString.getLength() >= 1 && universalString.getLength() <= 128))
					throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());

			encodeLen += universalString.encode(buffer, true);

	break;
}
		case _BMPSTRING :
{
	Asn1BMPString  bmpString = (Asn1BMPString)getElement();

				if (!(bmpString.getLength() >= 1 && bmpString.getLength() <= 128))
					throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());

			encodeLen += bmpString.encode(buffer, true);

	break;
}
			// Reached when choiceID holds any value other than the five identifiers, such as when
			// no alternative has been set.
			default:
				throw new Asn1InvalidChoiceOptionException();
		}
		return encodeLen;
	}
}
