/*
 * Models a choice of five string types for a name value, each allowed 1 to 64 characters. Decode
 * peeks at the next universal tag, installs an empty string of the matching type through the
 * public setters and lets it decode itself. Encode writes the currently held string with its own
 * tag. The setters, getElemName and encode all go through choiceID and the element held by the
 * base class, so they see the same state. Lengths are checked on both paths with the same bounds.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

public class X520DmdName extends Asn1Choice {


    /**
     * IDs stored in choiceID by setElement; they drive getElemName and the encode switch and are
     * not the wire tag numbers.
     */
    public static final byte _UTF8STRING = 1;
    public static final byte _PRINTABLESTRING = 2;
    public static final byte _TELETEXSTRING = 3;
    public static final byte _UNIVERSALSTRING = 4;
    public static final byte _BMPSTRING = 5;

    /**
     * Returns UNDEFINED for any choiceID not among the five constants, such as before any
     * alternative is set.
     */
    public String getElemName() {
        switch (super.choiceID) {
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


    /**
     * Setters accept strings of any length; the 64-character limit is enforced only when encode or
     * decode runs.
     */
    public void set_utf8String(Asn1UTF8String utf8String) {
        setElement(_UTF8STRING, utf8String);
    }


    public void set_printableString(Asn1PrintableString printableString) {
        setElement(_PRINTABLESTRING, printableString);
    }


    public void set_teletexString(Asn1T61String teletexString) {
        setElement(_TELETEXSTRING, teletexString);
    }


    public void set_universalString(Asn1UniversalString universalString) {
        setElement(_UNIVERSALSTRING, universalString);
    }


    public void set_bmpString(Asn1BMPString bmpString) {
        setElement(_BMPSTRING, bmpString);
    }


    /**
     * The choice has no tag of its own, so explicit and implicitLength are not consulted.
     * The next universal tag in the buffer selects the alternative.
     */
    public void decode(
            com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _bb,
            boolean explicit,
            int implicitLength
    )
            throws com.objsys.asn1j.runtime.Asn1Exception,
            java.io.IOException {
        Asn1Tag _tag = new Asn1Tag();
        int _bytesDecoded;
        // Marking before the header peek lets reset return to the tag, so the chosen element reads
        // its tag, length and content from the start.
        _bb.mark(8);
        _bytesDecoded = _bb.decodeTagAndLength(_tag);
        // Tag 12 pairs with the UTF8String alternative, 19 with printable, 20 with teletex, 28
        // with universal and 30 with BMP; any other tag ends in Asn1InvalidChoiceOptionException.
        if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 12)) {
            _bb.reset();
            // Goes through the public setter so choiceID and element change together; element then
            // refers to the new empty string, which decodes in place.
            X520DmdName.this.set_utf8String(new Asn1UTF8String());
            // Explicit is true because reset put the tag back in front; the length from the peek
            // is passed along as the implicit length.
            element.decode(_bb, true, _bytesDecoded);
            // element is cast back to the type just installed to read its length; for example 65
            // characters throws Asn1ConsVioException, while 64 passes.
            if (((Asn1UTF8String) element).getLength() < 1 || ((Asn1UTF8String) element).getLength() > 64)
                throw new Asn1ConsVioException("utf8String.getLength()", ((Asn1UTF8String) element).getLength());
        } else if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19)) {
            _bb.reset();
            X520DmdName.this.set_printableString(new Asn1PrintableString());
            element.decode(_bb, true, _bytesDecoded);
            if (((Asn1PrintableString) element).getLength() < 1 || ((Asn1PrintableString) element).getLength() > 64)
                throw new Asn1ConsVioException("printableString.getLength()", ((Asn1PrintableString) element).getLength());
        } else if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 20)) {
            _bb.reset();
            X520DmdName.this.set_teletexString(new Asn1T61String());
            element.decode(_bb, true, _bytesDecoded);
            if (((Asn1T61String) element).getLength() < 1 || ((Asn1T61String) element).getLength() > 64)
                throw new Asn1ConsVioException("teletexString.getLength()", ((Asn1T61String) element).getLength());
        } else if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 28)) {
            _bb.reset();
            X520DmdName.this.set_universalString(new Asn1UniversalString());
            element.decode(_bb, true, _bytesDecoded);
            if (((Asn1UniversalString) element).getLength() < 1 || ((Asn1UniversalString) element).getLength() > 64)
                throw new Asn1ConsVioException("universalString.getLength()", ((Asn1UniversalString) element).getLength());
        } else if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 30)) {
            _bb.reset();
            X520DmdName.this.set_bmpString(new Asn1BMPString());
            element.decode(_bb, true, _bytesDecoded);
            if (((Asn1BMPString) element).getLength() < 1 || ((Asn1BMPString) element).getLength() > 64)
                throw new Asn1ConsVioException("bmpString.getLength()", ((Asn1BMPString) element).getLength());
        } else
            throw new Asn1InvalidChoiceOptionException(_bb, _tag);
    }


    /**
     * use_tag_and_len is ignored: the chosen string always writes its own universal tag and
     * length, and that count is returned unchanged.
     */
    public int encode(
            com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _bb,
            boolean use_tag_and_len
    )
            throws com.objsys.asn1j.runtime.Asn1Exception {
        int _bytes = 0;
        switch (choiceID) {
            case _UTF8STRING:
                Asn1UTF8String utf8String = (Asn1UTF8String) getElement();
                // Bounds are checked before encoding, so a 0- or 65-character value throws before
                // this method encodes any bytes.
                if (utf8String.getLength() >= 1 && utf8String.getLength() <= 64) {
                    _bytes += utf8String.encode(_bb, true);
                } else
                    throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());
                break;
            case _PRINTABLESTRING:
                Asn1PrintableString printableString = (Asn1PrintableString) getElement();
                if (printableString.getLength() >= 1 && printableString.getLength() <= 64) {
                    _bytes += printableString.encode(_bb, true);
                } else
                    throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());
                break;
            case _TELETEXSTRING:
                Asn1T61String teletexString = (Asn1T61String) getElement();
                if (teletexString.getLength() >= 1 && teletexString.getLength() <= 64) {
                    _bytes += teletexString.encode(_bb, true);
                } else
                    throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());
                break;
            case _UNIVERSALSTRING:
                Asn1UniversalString universalString = (Asn1UniversalString) getElement();
                if (universalString.getLength() >= 1 && universalString.getLength() <= 64) {
                    _bytes += universalString.encode(_bb, true);
                } else
                    throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());
                break;
            case _BMPSTRING:
                Asn1BMPString bmpString = (Asn1BMPString) getElement();
                if (bmpString.getLength() >= 1 && bmpString.getLength() <= 64) {
                    _bytes += bmpString.encode(_bb, true);
                } else
                    throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());
                break;
            // An unset choice, or a choiceID outside 1 to 5, cannot be encoded.
            default:
                throw new Asn1InvalidChoiceOptionException();
        }
        return _bytes;
    }
}
