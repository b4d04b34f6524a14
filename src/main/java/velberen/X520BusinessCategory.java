/*
 * Represents a choice among five ASN.1 string types, each limited to 1 through 128 characters.
 * Decoding peeks at the universal tag to pick the alternative, decodes into a fresh element and
 * then checks its length. Encoding switches on the stored choice ID and checks the length before
 * writing. The set_ methods record the element together with its choice ID, and encode and
 * getElemName both rely on that ID.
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

public class X520BusinessCategory extends Asn1Choice
{
    /**
     * Maps the current choice ID to the name of its alternative; an ID outside 1 through 5 yields
     * "UNDEFINED".
     */
    public String getElemName()
    {
        switch(super.choiceID) {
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
        default :
            return "UNDEFINED";
        }
    }

    public X520BusinessCategory()
    {
    }

    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int implicitLength) throws Asn1Exception, IOException
    {
        int entityBytes = implicitLength;
        // Filled by decodeTagAndLength with the tag that selects the alternative.
        Asn1Tag tag = new Asn1Tag();

        // --- Peek Tag Value ---
        // all alternatives are universal primitive tags
        __buf.mark(8);
        // Reads the header only to inspect it; the mark lets the buffer be rewound afterwards, and
        // the returned value is passed on to the element's decode.
        int nBytes = __buf.decodeTagAndLength(tag);
        // Tag 12 is UTF8String; the later branches test 19, 20, 28 and 30 for PrintableString,
        // TeletexString, UniversalString and BMPString, matching the class each branch creates.
        if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 12))
        {
            // utf8String
            __buf.reset();
            Asn1UTF8String elem = new Asn1UTF8String();
            // setElement runs before decoding, so the choice ID is already set even if decode or
            // the length check then throws.
            setElement(_UTF8STRING, elem);
            // Explicit is true because the buffer was rewound, so the element reads its own tag
            // and length again.
            super.element.decode(__buf, true, nBytes);

            // For example, a 129-character value decodes fully and only then throws here.
            if (elem.getLength() < 1 || elem.getLength() > 128) {
                throw new Asn1ConsVioException("utf8String.getLength()", elem.getLength());
            }
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19))
        {
            // printableString
            __buf.reset();
            Asn1PrintableString elem = new Asn1PrintableString();
            setElement(_PRINTABLESTRING, elem);
            super.element.decode(__buf, true, nBytes);

            if (elem.getLength() < 1 || elem.getLength() > 128) {
                throw new Asn1ConsVioException("printableString.getLength()", elem.getLength());
            }
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 20))
        {
            // teletexString
            __buf.reset();
            Asn1T61String elem = new Asn1T61String();
            setElement(_TELETEXSTRING, elem);
            super.element.decode(__buf, true, nBytes);

            if (elem.getLength() < 1 || elem.getLength() > 128) {
                throw new Asn1ConsVioException("teletexString.getLength()", elem.getLength());
            }
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 28))
        {
            // universalString
            __buf.reset();
            Asn1UniversalString elem = new Asn1UniversalString();
            setElement(_UNIVERSALSTRING, elem);
            super.element.decode(__buf, true, nBytes);

            if (elem.getLength() < 1 || elem.getLength() > 128) {
                throw new Asn1ConsVioException("universalString.getLength()", elem.getLength());
            }
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 30))
        {
            // bmpString
            __buf.reset();
            Asn1BMPString elem = new Asn1BMPString();
            setElement(_BMPSTRING, elem);
            super.element.decode(__buf, true, nBytes);

            if (elem.getLength() < 1 || elem.getLength() > 128) {
                throw new Asn1ConsVioException("bmpString.getLength()", elem.getLength());
            }
        }
        else
        {
            // Any other tag is rejected here, including a constructed form of one of the string
            // types, since every test requires PRIM.
            throw new Asn1InvalidChoiceOptionException(__buf, tag);
        }
    }

    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        int _bytes = 0;

        // Each alternative is encoded with its own universal tag, and no separate header is added
        // for the choice.
        switch(super.choiceID) {
            case _UTF8STRING:
                {
                // The cast relies on decode or set_utf8String having stored an Asn1UTF8String
                // under this ID.
                Asn1UTF8String elem = (Asn1UTF8String)getElement();
                // The length is checked before encoding, so a bad value writes nothing to the
                // buffer.
                if (elem.getLength() < 1 || elem.getLength() > 128) {
                    throw new Asn1ConsVioException("utf8String.getLength()", elem.getLength());
                }
                _bytes += elem.encode(__buf, true);
                }
                break;

            case _PRINTABLESTRING:
                {
                Asn1PrintableString elem = (Asn1PrintableString)getElement();
                if (elem.getLength() < 1 || elem.getLength() > 128) {
                    throw new Asn1ConsVioException("printableString.getLength()", elem.getLength());
                }
                _bytes += elem.encode(__buf, true);
                }
                break;

            case _TELETEXSTRING:
                {
                Asn1T61String elem = (Asn1T61String)getElement();
                if (elem.getLength() < 1 || elem.getLength() > 128) {
                    throw new Asn1ConsVioException("teletexString.getLength()", elem.getLength());
                }
                _bytes += elem.encode(__buf, true);
                }
                break;

            case _UNIVERSALSTRING:
                {
                Asn1UniversalString elem = (Asn1UniversalString)getElement();
                if (elem.getLength() < 1 || elem.getLength() > 128) {
                    throw new Asn1ConsVioException("universalString.getLength()", elem.getLength());
                }
                _bytes += elem.encode(__buf, true);
                }
                break;

            case _BMPSTRING:
                {
                Asn1BMPString elem = (Asn1BMPString)getElement();
                if (elem.getLength() < 1 || elem.getLength() > 128) {
                    throw new Asn1ConsVioException("bmpString.getLength()", elem.getLength());
                }
                _bytes += elem.encode(__buf, true);
                }
                break;

            default:
                // Reached when no valid alternative has been chosen, so a choice that was never
                // set cannot be encoded.
                throw new Asn1InvalidChoiceOptionException();
        }

        return _bytes;
    }

    /**
     * IDs 1 through 5 identify the alternatives in getElemName, decode and encode.
     */
    public static final byte _UTF8STRING = 1;

    /**
     * Replaces any earlier alternative with this one; the length is not checked until encode.
     */
    public void set_utf8String(Asn1UTF8String value)
    {
        setElement(_UTF8STRING, value);
    }

    public static final byte _PRINTABLESTRING = 2;

    public void set_printableString(Asn1PrintableString value)
    {
        setElement(_PRINTABLESTRING, value);
    }

    public static final byte _TELETEXSTRING = 3;

    public void set_teletexString(Asn1T61String value)
    {
        setElement(_TELETEXSTRING, value);
    }

    public static final byte _UNIVERSALSTRING = 4;

    public void set_universalString(Asn1UniversalString value)
    {
        setElement(_UNIVERSALSTRING, value);
    }

    public static final byte _BMPSTRING = 5;

    public void set_bmpString(Asn1BMPString value)
    {
        setElement(_BMPSTRING, value);
    }

}
