/*
 * Holds a name as one of five ASN.1 string alternatives and converts it to and from BER. On decode
 * the next universal tag decides which string class is created and stored, the element then
 * decodes itself, and its length must come out between 1 and 64. On encode the stored choice ID
 * selects the cast, the same length limit is enforced, and the element writes its own tag and
 * content. No outer tag is read or written for the choice itself, whatever the explicit flag says.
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

public class X520name extends Asn1Choice {

    public X520name() {
    }





    /**
     * IDs 1 to 5 tie together the setters, getElemName and both switch statements, which spell out
     * the same numbers as literals.
     */
    public static final byte _UTF8STRING = (byte)1;


    public static final byte _PRINTABLESTRING = (byte)2;


    public static final byte _TELETEXSTRING = (byte)3;


    public static final byte _UNIVERSALSTRING = (byte)4;


    public static final byte _BMPSTRING = (byte)5;

    /**
     * Turns the stored choice ID into the alternative's name for display; an ID other than 1 to 5
     * yields "UNDEFINED".
     */
    public String getElemName() {
        String elemName;
        switch (super.choiceID) {
        case 1: // utf8String
            elemName = "utf8String";
            break;
        case 2: // printableString
            elemName = "printableString";
            break;
        case 3: // teletexString
            elemName = "teletexString";
            break;
        case 4: // universalString
            elemName = "universalString";
            break;
        case 5: // bmpString
            elemName = "bmpString";
            break;
        default:
            elemName = "UNDEFINED";
            break;
        }
        return elemName;
    }
        
    /**
     * Setters store the ID and the value together so encode can cast safely; length is not
     * validated until encode runs.
     */
    public void set_utf8String (Asn1UTF8String val)
    {
        setElement (_UTF8STRING, val);
    }
    public void set_printableString (Asn1PrintableString val)
    {
        setElement (_PRINTABLESTRING, val);
    }
    public void set_teletexString (Asn1T61String val)
    {
        setElement (_TELETEXSTRING, val);
    }
    public void set_universalString (Asn1UniversalString val)
    {
        setElement (_UNIVERSALSTRING, val);
    }
    public void set_bmpString (Asn1BMPString val)
    {
        setElement (_BMPSTRING, val);
    }




    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int p_expLength)
        throws Asn1Exception, IOException  {

        int expLength = p_expLength;

        Asn1Tag tag = new Asn1Tag();

        // The mark and reset pair lets the tag and length be read ahead of time and then re-read
        // by the element decoder.
        buffer.mark (8);
        // len is the content length taken from the header and is passed on to the element's own
        // decode.
        int len = buffer.decodeTagAndLength (tag);
        // Tags 12, 19, 20, 28 and 30 are the standard universal numbers for UTF8String,
        // PrintableString, T61 (teletex) String, UniversalString and BMPString; a header starting
        // 0x0c selects utf8String with choice ID 1.
        if (tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 0x0c)) {
            buffer.reset ();

            Asn1UTF8String utf8String = new Asn1UTF8String();
            // setElement runs first so that super.element refers to this new object when decode is
            // called on it.
            setElement (_UTF8STRING, utf8String);
            super.element.decode (buffer, true, len);
          	// Lengths from 1 to 64 are accepted; an empty string or one of length 65 throws a
          	// constraint violation naming the length.
          	if (utf8String.getLength() < 1 || utf8String.getLength() > 64)
            throw new Asn1ConsVioException ("utf8String.getLength()", utf8String.getLength());
        } else if (tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 0x13)) {
            buffer.reset ();

            Asn1PrintableString printableString = new Asn1PrintableString();
            setElement (_PRINTABLESTRING, printableString);
            super.element.decode (buffer, true, len);
          	if (printableString.getLength() < 1 || printableString.getLength() > 64)
            throw new Asn1ConsVioException ("printableString.getLength()", printableString.getLength());
        } else if (tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 0x14)) {
            buffer.reset ();

            Asn1T61String teletexString = new Asn1T61String();
            setElement (_TELETEXSTRING, teletexString);
            super.element.decode (buffer, true, len);
          	if (teletexString.getLength() < 1 || teletexString.getLength() > 64)
            throw new Asn1ConsVioException ("teletexString.getLength()", teletexString.getLength());
        } else if (tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 0x1c)) {
            buffer.reset ();

            Asn1UniversalString universalString = new Asn1UniversalString();
            setElement (_UNIVERSALSTRING, universalString);
            super.element.decode (buffer, true, len);
          	if (universalString.getLength() < 1 || universalString.getLength() > 64)
            throw new Asn1ConsVioException ("universalString.getLength()", universalString.getLength());
        } else if (tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 0x1e)) {
            buffer.reset ();

            Asn1BMPString bmpString = new Asn1BMPString();
            setElement (_BMPSTRING, bmpString);
            super.element.decode (buffer, true, len);
          	if (bmpString.getLength() < 1 || bmpString.getLength() > 64)
            throw new Asn1ConsVioException ("bmpString.getLength()", bmpString.getLength());
        } else {
            // Tags not in the list, including constructed encodings of these string types, end
            // decoding with an invalid choice error.
            throw new Asn1InvalidChoiceOptionException (buffer, tag);
        }

    }

    /**
     * The returned count is the size of the element's full encoding, tag and length included.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception  {

        int _enclen = 0;
        switch (super.choiceID) {
        case 1: // utf8String
            Asn1UTF8String utf8String = (Asn1UTF8String)getElement();
          	// Checked before writing, so a rejected value adds nothing to the buffer.
          	if (utf8String.getLength() < 1 || utf8String.getLength() > 64)
            throw new Asn1ConsVioException ("utf8String.getLength()", utf8String.getLength());

            // Passing true makes the element write its own universal tag, which lets decode tell
            // the alternatives apart.
            _enclen += utf8String.encode (buffer, true);
            break;
        case 2: // printableString
            Asn1PrintableString printableString = (Asn1PrintableString)getElement();
          	if (printableString.getLength() < 1 || printableString.getLength() > 64)
            throw new Asn1ConsVioException ("printableString.getLength()", printableString.getLength());

            _enclen += printableString.encode (buffer, true);
            break;
        case 3: // teletexString
            Asn1T61String teletexString = (Asn1T61String)getElement();
          	if (teletexString.getLength() < 1 || teletexString.getLength() > 64)
            throw new Asn1ConsVioException ("teletexString.getLength()", teletexString.getLength());

            _enclen += teletexString.encode (buffer, true);
            break;
        case 4: // universalString
            Asn1UniversalString universalString = (Asn1UniversalString)getElement();
          	if (universalString.getLength() < 1 || universalString.getLength() > 64)
            throw new Asn1ConsVioException ("universalString.getLength()", universalString.getLength());

            _enclen += universalString.encode (buffer, true);
            break;
        case 5: // bmpString
            Asn1BMPString bmpString = (Asn1BMPString)getElement();
          	if (bmpString.getLength() < 1 || bmpString.getLength() > 64)
            throw new Asn1ConsVioException ("bmpString.getLength()", bmpString.getLength());

            _enclen += bmpString.encode (buffer, true);
            break;
        default:
            // Thrown when no choice ID from 1 to 5 has been set.
            throw new Asn1InvalidChoiceOptionException ();
        }

        return _enclen;
    }


}
