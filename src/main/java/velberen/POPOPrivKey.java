/*
 * Models a three-way choice and decodes or encodes whichever alternative is present under its own
 * context tag: a BIT STRING under [0], a SubsequentMessage under [1], or another BIT STRING under
 * [2]. The selected alternative is stored through setElement with the matching choice ID 1, 2 or
 * 3, and that same ID drives getElemName and encode. Each context tag is written as a constructed
 * wrapper around the inner element's complete encoding, so the inner value keeps its own universal
 * tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class POPOPrivKey extends Asn1Choice {
    public static final byte _THISMESSAGE = (byte) 1;
    public static final byte _SUBSEQUENTMESSAGE = (byte) 2;
    public static final byte _DHMAC = (byte) 3;

    /**
     * Gives the field name of the alternative selected by choiceID, or UNDEFINED when no known
     * alternative is set.
     */
    public String getElemName() {
        switch (this.choiceID) {
            case (byte) 1:
                return "thisMessage";
            case (byte) 2:
                return "subsequentMessage";
            case (byte) 3:
                return "dhMAC";
            default:
                return "UNDEFINED";
        }
    }

    public void set_thisMessage(Asn1BitString asn1BitString) {
        setElement((byte) 1, asn1BitString);
    }

    public void set_subsequentMessage(SubsequentMessage subsequentMessage) {
        setElement((byte) 2, subsequentMessage);
    }

    public void set_dhMAC(Asn1BitString asn1BitString) {
        setElement((byte) 3, asn1BitString);
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        Asn1BitString asn1BitString;
        SubsequentMessage subsequentMessage;
        int implicitLength = length;
        Asn1Tag asn1Tag = new Asn1Tag();
        asn1BerDecodeBuffer.mark(8);
        // The outer context tag and length are consumed here. The chosen element is then decoded
        // with explicit set, so it reads its own inner tag.
        length = asn1BerDecodeBuffer.decodeTagAndLength(asn1Tag);
        if (asn1Tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
            asn1BitString = new Asn1BitString();
            setElement((byte) 1, asn1BitString);
            this.element.decode(asn1BerDecodeBuffer, true, length);
        } else if (asn1Tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 1)) {
            subsequentMessage = new SubsequentMessage();
            setElement((byte) 2, subsequentMessage);
            this.element.decode(asn1BerDecodeBuffer, true, length);
        } else if (asn1Tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 2)) {
            asn1BitString = new Asn1BitString();
            setElement((byte) 3, asn1BitString);
            this.element.decode(asn1BerDecodeBuffer, true, length);
        } else {
            // Any tag other than the three constructed context tags is rejected as an invalid
            // choice option, and that includes a primitive context tag.
            throw new Asn1InvalidChoiceOptionException(asn1BerDecodeBuffer, asn1Tag);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        switch (this.choiceID) {
            case (byte) 1:
                Asn1BitString asn1BitString = (Asn1BitString) getElement();
                // The inner element is encoded first, then the wrapper. For a BIT STRING whose
                // full encoding is 4 bytes, the [0] header adds 2 and totalLen is 6.
                len = asn1BitString.encode(asn1BerEncodeBuffer, true);
                totalLen = 0 + len;
                totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
                break;
            case (byte) 2:
                SubsequentMessage subsequentMessage = (SubsequentMessage) getElement();
                len = subsequentMessage.encode(asn1BerEncodeBuffer, true);
                totalLen = 0 + len;
                totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, len);
                break;
            case (byte) 3:
                Asn1BitString dhMacString = (Asn1BitString) getElement();
                len = dhMacString.encode(asn1BerEncodeBuffer, true);
                totalLen = 0 + len;
                totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 2, len);
                break;
            default:
                // Reached when no alternative has been set or choiceID is outside 1 to 3.
                throw new Asn1InvalidChoiceOptionException();
        }
        return totalLen;
    }
}
