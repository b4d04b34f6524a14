/*
 * Holds one of five ASN.1 string alternatives for a title and converts it to and from BER.
 * Decoding peeks at the next universal tag to pick the alternative, stores a fresh string object
 * as the chosen element, lets that object decode itself and then checks that its length is between
 * 1 and 64. Encoding reads the choice ID set by decode or by a setter, casts the stored element to
 * the matching string class, applies the same 1 to 64 check and lets the element write its own
 * tag, length and content. The choice adds no tag of its own, so the explicit flag changes nothing
 * in either direction.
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

public class X520Title extends Asn1Choice {

    public X520Title() {
    }





    /**
     * Choice IDs 1 to 5 are what the setters store and what getElemName, decode and encode switch
     * on; the switch cases use the literal numbers, so renumbering a constant means changing those
     * labels too.
     */
    public static final byte _UTF8STRING = (byte)1;


    public static final byte _PRINTABLESTRING = (byte)2;


    public static final byte _TELETEXSTRING = (byte)3;


    public static final byte _UNIVERSALSTRING = (byte)4;


    public static final byte _BMPSTRING = (byte)5;

    /**
     * Maps the current choice ID to the alternative's name; any ID outside 1 to 5 gives
     * "UNDEFINED" instead of throwing.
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
     * Each setter records both the choice ID and the element, so a later encode casts to the right
     * class; the 1 to 64 length limit is not checked here, only when encoding.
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

        // Marking before reading the header lets reset rewind, so the element decoder sees the tag
        // again and matches it itself.
        buffer.mark (8);
        // len is the content length from the header; it is handed to the element decoder along
        // with explicit set to true.
        int len = buffer.decodeTagAndLength (tag);
        // Universal primitive tag numbers 12, 19, 20, 28 and 30 are the standard tags for
        // UTF8String, PrintableString, TeletexString (T61), UniversalString and BMPString; for
        // example a header of 0x13 0x05 selects printableString with five content bytes.
        if (tag.equals (Asn1Tag.UNIV, Asn1Tag.PRIM, 0x0c)) {
            buffer.reset ();

            Asn1UTF8String utf8String = new Asn1UTF8String();
            // The element is stored before decoding, so super.element already points at the new
            // object that the next call fills in.
            setElement (_UTF8STRING, utf8String);
            super.element.decode (buffer, true, len);
          	// The length is checked only after decoding: an empty string or one longer than 64
          	// raises a constraint violation carrying the length found, so 64 passes and 65 fails.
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
            // Any other tag, including a constructed form of one of these string types, is
            // rejected, and the buffer and tag are passed for the error report.
            throw new Asn1InvalidChoiceOptionException (buffer, tag);
        }

    }

    /**
     * Returns the number of bytes written, which is exactly what the chosen element's encode
     * reports.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception  {

        int _enclen = 0;
        switch (super.choiceID) {
        case 1: // utf8String
            Asn1UTF8String utf8String = (Asn1UTF8String)getElement();
          	// The check runs before anything is written, so a string of length 0 or above 64
          	// leaves the buffer untouched.
          	if (utf8String.getLength() < 1 || utf8String.getLength() > 64)
            throw new Asn1ConsVioException ("utf8String.getLength()", utf8String.getLength());

            // Encoding with explicit true makes the element emit its own universal tag, which is
            // what decode later relies on to pick the alternative.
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
            // Reached when the choice ID is none of 1 to 5, so nothing is encoded.
            throw new Asn1InvalidChoiceOptionException ();
        }

        return _enclen;
    }


}
