/*
 * Decodes and encodes a two-way choice between a PKMACValue, which appears as a plain SEQUENCE,
 * and a GeneralName carried inside context tag [0]. The decoder reads the next tag to pick the
 * alternative, records it through setElement with choice ID 1 or 2, and hands the body to that
 * element. The encoder switches on the same ID.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class POPOSigningKeyInput_authInfo extends Asn1Choice {
    public static final byte _PUBLICKEYMAC = (byte) 1;
    public static final byte _SENDER = (byte) 2;

    /**
     * Reports the selected alternative's field name, or UNDEFINED when the choice ID is neither 1
     * nor 2.
     */
    public String getElemName() {
        switch (this.choiceID) {
            case (byte) 1:
                return "publicKeyMAC";
            case (byte) 2:
                return "sender";
            default:
                return "UNDEFINED";
        }
    }

    public void set_publicKeyMAC(PKMACValue pKMACValue) {
        setElement((byte) 1, pKMACValue);
    }

    public void set_sender(GeneralName generalName) {
        setElement((byte) 2, generalName);
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        GeneralName generalName;
        PKMACValue pKMACValue;
        int implicitLength = length;
        Asn1Tag asn1Tag = new Asn1Tag();
        // Marking before the header is read lets the SEQUENCE branch rewind to it, while the [0]
        // branch leaves the header consumed.
        asn1BerDecodeBuffer.mark(8);
        length = asn1BerDecodeBuffer.decodeTagAndLength(asn1Tag);
        if (asn1Tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16)) {
            // untagged SEQUENCE: rewind so PKMACValue reads its own tag
            asn1BerDecodeBuffer.reset();
            pKMACValue = new PKMACValue();
            setElement((byte) 1, pKMACValue);
            this.element.decode(asn1BerDecodeBuffer, true, length);
        } else if (asn1Tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
            generalName = new GeneralName();
            setElement((byte) 2, generalName);
            // The [0] tag is only a wrapper here, so GeneralName is decoded with explicit set and
            // reads its own inner tag after it.
            this.element.decode(asn1BerDecodeBuffer, true, length);
        } else {
            throw new Asn1InvalidChoiceOptionException(asn1BerDecodeBuffer, asn1Tag);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        switch (this.choiceID) {
            case (byte) 1:
                PKMACValue pKMACValue = (PKMACValue) getElement();
                // No wrapper is added for this alternative. The PKMACValue encoding already begins
                // with its own SEQUENCE tag, and that tag is what the decoder uses to recognise
                // it.
                len = pKMACValue.encode(asn1BerEncodeBuffer, true);
                totalLen = 0 + len;
                break;
            case (byte) 2:
                GeneralName generalName = (GeneralName) getElement();
                len = generalName.encode(asn1BerEncodeBuffer, true);
                totalLen = 0 + len;
                totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
                break;
            default:
                // Thrown when no alternative has been set or choiceID is not 1 or 2.
                throw new Asn1InvalidChoiceOptionException();
        }
        return totalLen;
    }
}
