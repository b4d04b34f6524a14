/*
 * Models a choice among five character-string types for an organizational unit name, each limited
 * to 1 to 64 characters. A setter records the value together with its choice constant through
 * setElement. encode switches on that constant and writes the value with its own tag. decode peeks
 * at the next tag, rewinds, lets the matching string type read its whole tag-length-value, and
 * then checks the length bound. getElemName turns the current choice into a label.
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

@SuppressWarnings({"ForLoopReplaceableByForEach", "RedundantIfStatement"})
public class X520OrganizationalUnitName extends Asn1Choice {

    // Choice identifiers kept in choiceID. getElemName, decode and encode each branch on these
    // five values, so a new alternative needs a constant and a branch in all three.
    public static final byte _UTF8STRING = 1;
    public static final byte _PRINTABLESTRING = 2;
    public static final byte _TELETEXSTRING = 3;
    public static final byte _UNIVERSALSTRING = 4;
    public static final byte _BMPSTRING = 5;

    @Override
    public String getElemName() {
        switch (choiceID) {
            case _UTF8STRING:
                return "utf8String";
            case _PRINTABLESTRING:
                return "printableString";
            case _TELETEXSTRING:
                return "teletexString";
            case _UNIVERSALSTRING:
                return "universalString";
            case _BMPSTRING:
                return "bmpString";
        }
        return "UNDEFINED";
    }

    // Each setter files its value under the constant that encode later casts back from, so this
    // pairing of type and constant is what keeps those casts valid.
    public void set_utf8String(Asn1UTF8String val) { setElement(_UTF8STRING, val); }

    public void set_printableString(Asn1PrintableString val) { setElement(_PRINTABLESTRING, val); }

    public void set_teletexString(Asn1T61String val) { setElement(_TELETEXSTRING, val); }

    public void set_universalString(Asn1UniversalString val) { setElement(_UNIVERSALSTRING, val); }

    public void set_bmpString(Asn1BMPString val) { setElement(_BMPSTRING, val); }

    public X520OrganizationalUnitName() {
        super();
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        Asn1Tag elmtag = new Asn1Tag();

        // Marks the position before the tag so that a branch can rewind and let the string type
        // read the tag and length itself; 8 is the read-ahead allowed before reset.
        buffer.mark(8);
        len = buffer.decodeTagAndLength(elmtag);

        // Universal primitive tag 12 is the UTF8String tag. A constructed encoding does not match
        // PRIM, so it falls through every branch to the invalid-option exception.
        if (elmtag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 12)) {
            // The rewind is needed because decode runs with explicit true, which makes the string
            // read its own tag and length again; without it the content bytes would be read as a
            // tag.
            buffer.reset();
            Asn1UTF8String e_utf8String = new Asn1UTF8String();
            // The element is registered before decoding, so if the read or the bound check throws,
            // the choice already names this alternative.
            setElement(_UTF8STRING, e_utf8String);
            element.decode(buffer, true, len);
            // The bound is checked only after decoding: length 0 or 65 throws
            // Asn1ConsVioException, while 1 and 64 pass.
            if (e_utf8String.getLength() < 1 || e_utf8String.getLength() > 64) {
                throw new Asn1ConsVioException("utf8String.getLength()", e_utf8String.getLength());
            }
            return;
        }
        // The remaining branches repeat the same peek, rewind, decode and check for
        // PrintableString (19), T61String (20), UniversalString (28) and BMPString (30).
        if (elmtag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19)) {
            buffer.reset();
            Asn1PrintableString e_printableString = new Asn1PrintableString();
            setElement(_PRINTABLESTRING, e_printableString);
            element.decode(buffer, true, len);
            if (e_printableString.getLength() < 1 || e_printableString.getLength() > 64) {
                throw new Asn1ConsVioException("printableString.getLength()", e_printableString.getLength());
            }
            return;
        }
        if (elmtag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 20)) {
            buffer.reset();
            Asn1T61String e_teletexString = new Asn1T61String();
            setElement(_TELETEXSTRING, e_teletexString);
            element.decode(buffer, true, len);
            if (e_teletexString.getLength() < 1 || e_teletexString.getLength() > 64) {
                throw new Asn1ConsVioException("teletexString.getLength()", e_teletexString.getLength());
            }
            return;
        }
        if (elmtag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 28)) {
            buffer.reset();
            Asn1UniversalString e_universalString = new Asn1UniversalString();
            setElement(_UNIVERSALSTRING, e_universalString);
            element.decode(buffer, true, len);
            if (e_universalString.getLength() < 1 || e_universalString.getLength() > 64) {
                throw new Asn1ConsVioException("universalString.getLength()", e_universalString.getLength());
            }
            return;
        }
        if (elmtag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 30)) {
            buffer.reset();
            Asn1BMPString e_bmpString = new Asn1BMPString();
            setElement(_BMPSTRING, e_bmpString);
            element.decode(buffer, true, len);
            if (e_bmpString.getLength() < 1 || e_bmpString.getLength() > 64) {
                throw new Asn1ConsVioException("bmpString.getLength()", e_bmpString.getLength());
            }
            return;
        }
        // Reached only when the tag matched none of the five universal string tags.
        throw new Asn1InvalidChoiceOptionException(buffer, elmtag);
    }


    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int encodedLength = 0;

        switch (choiceID) {
            case _UTF8STRING:
                // The cast expects the element to be stored under its matching constant, as the
                // setters and decode do. A value stored under another constant would fail here
                // with ClassCastException.
                Asn1UTF8String e_utf8String = (Asn1UTF8String) getElement();
                // The same 1 to 64 rule as decode, written the other way round: a 10-character
                // value encodes, and an empty one throws.
                if (e_utf8String.getLength() >= 1 && e_utf8String.getLength() <= 64) {
                    encodedLength += e_utf8String.encode(buffer, true);
                } else {
                    throw new Asn1ConsVioException("utf8String.getLength()", e_utf8String.getLength());
                }
                break;
            case _PRINTABLESTRING:
                Asn1PrintableString e_printableString = (Asn1PrintableString) getElement();
                if (e_printableString.getLength() >= 1 && e_printableString.getLength() <= 64) {
                    encodedLength += e_printableString.encode(buffer, true);
                } else {
                    throw new Asn1ConsVioException("printableString.getLength()", e_printableString.getLength());
                }
                break;
            case _TELETEXSTRING:
                Asn1T61String e_teletexString = (Asn1T61String) getElement();
                if (e_teletexString.getLength() >= 1 && e_teletexString.getLength() <= 64) {
                    encodedLength += e_teletexString.encode(buffer, true);
                } else {
                    throw new Asn1ConsVioException("teletexString.getLength()", e_teletexString.getLength());
                }
                break;
            case _UNIVERSALSTRING:
                Asn1UniversalString e_universalString = (Asn1UniversalString) getElement();
                if (e_universalString.getLength() >= 1 && e_universalString.getLength() <= 64) {
                    encodedLength += e_universalString.encode(buffer, true);
                } else {
                    throw new Asn1ConsVioException("universalString.getLength()", e_universalString.getLength());
                }
                break;
            case _BMPSTRING:
                Asn1BMPString e_bmpString = (Asn1BMPString) getElement();
                if (e_bmpString.getLength() >= 1 && e_bmpString.getLength() <= 64) {
                    encodedLength += e_bmpString.encode(buffer, true);
                } else {
                    throw new Asn1ConsVioException("bmpString.getLength()", e_bmpString.getLength());
                }
                break;
            // A choiceID other than the five constants has no alternative to encode.
            default:
                throw new Asn1InvalidChoiceOptionException();
        }

        return encodedLength;
    }

}
