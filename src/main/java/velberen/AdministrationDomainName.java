/*
 * Represents a choice between a NumericString and a PrintableString, each limited to 16
 * characters, wrapped in its own application-class constructed tag 2 when tagged explicitly. The
 * choice id set by set_numeric or set_printable selects the branch for encode and the name
 * returned by getElemName. decode picks the branch from the tag it finds and records it the same
 * way. Lengths are checked on both decode and encode.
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

public class AdministrationDomainName extends Asn1Choice {
    /**
     * Class bits 0x40 mark the application class in BER; this tag encloses whichever alternative
     * is present.
     */
    public static final Asn1Tag TAG =
            new Asn1Tag((short) 0x40,
                    Asn1Tag.CONS,
                    2);
    public static final byte _NUMERIC = 0x01;
    public static final byte _PRINTABLE = 0x02;

    /**
     * Returns the name of the current choice
     */
    public String getElemName() {
        switch (super.choiceID) {
            case _NUMERIC:
                return "numeric";
            case _PRINTABLE:
                return "printable";
        }
        return "UNDEFINED";
    }

    /**
     * Sets the element to the given 'numeric' value
     */
    public void set_numeric(Asn1NumericString val) {
        setElement(_NUMERIC, val);
    }

    /**
     * Sets the element to the given 'printable' value
     */
    public void set_printable(Asn1PrintableString val) {
        setElement(_PRINTABLE, val);
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
        /*
        * If explicit tagging is indicated, match the specific
        * ASN.1 CHOICE tag for this type.
        */
        if (explicit)
            implicitLength = matchTag(asn1BerDecodeBuffer, TAG);

        Asn1Tag tag = new Asn1Tag();
        int len;
        // The mark lets the buffer be rewound after the tag and length are peeked, so the chosen
        // alternative can decode its own header again. reset relies on that header fitting in the
        // 8 marked bytes.
        asn1BerDecodeBuffer.mark(8);
        len = asn1BerDecodeBuffer.decodeTagAndLength(tag);

        /* Check for each of the alternative tags */
        if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 18)) {
            asn1BerDecodeBuffer.reset();
            Asn1NumericString val = new Asn1NumericString();
            setElement(_NUMERIC, val);
            super.element.decode(asn1BerDecodeBuffer,
                    true,
                    len);
            // The check runs after decoding, so a 17-character value is fully read and then
            // refused with a constraint violation.
            if ((val.getLength() < 0) || (val.getLength() > 16)) {
                throw new Asn1ConsVioException("numeric.getLength()", val.getLength());
            }

        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19)) {
            asn1BerDecodeBuffer.reset();
            Asn1PrintableString val = new Asn1PrintableString();
            setElement(_PRINTABLE, val);
            super.element.decode(asn1BerDecodeBuffer,
                    true,
                    len);
            if ((val.getLength() < 0) || (val.getLength() > 16)) {
                throw new Asn1ConsVioException("printable.getLength()", val.getLength());
            }

        }
        else {
            throw new Asn1InvalidChoiceOptionException(asn1BerDecodeBuffer,
                    tag);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int encodingLength = 0;

        /* encode the element */
        switch (super.choiceID) {
            case _NUMERIC:
            {
                Asn1NumericString val = (Asn1NumericString) getElement();
                if ((val.getLength() < 0) || (val.getLength() > 16)) {
                    throw new Asn1ConsVioException("numeric.getLength()", val.getLength());
                }

                encodingLength += val.encode(asn1BerEncodeBuffer, true);
            }
            break;
            case _PRINTABLE:
            {
                Asn1PrintableString val = (Asn1PrintableString) getElement();
                if ((val.getLength() < 0) || (val.getLength() > 16)) {
                    throw new Asn1ConsVioException("printable.getLength()", val.getLength());
                }

                encodingLength += val.encode(asn1BerEncodeBuffer, true);
            }
            break;
            default:
                throw new Asn1InvalidChoiceOptionException();
        }


        // The outer tag is added after the element because the buffer is filled from the back, and
        // its length covers the element's full encoding.
        if (explicit)
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(TAG, encodingLength);

        return encodingLength;
    }


}
