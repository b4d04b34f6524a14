/*
 * Models a three-way CHOICE that names an originator by issuer and serial number, by subject key
 * identifier or by public key. The choice ID is set through setElement, and getElemName, encode
 * and decode switch on it. decode picks the alternative from the first tag it sees, and encode
 * writes the matching tag back, so the two must stay paired.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class OriginatorIdentifierOrKey extends Asn1Choice {

    public static final byte _ISSUERANDSERIALNUMBER = 1;
    public static final byte _SUBJECTKEYIDENTIFIER = 2;
    public static final byte _ORIGINATORKEY = 3;

    /**
     * Unknown or unset choice IDs give "UNDEFINED" rather than an exception.
     */
    public String getElemName() {
        switch (super.choiceID) {
            case _ISSUERANDSERIALNUMBER:
                return "issuerAndSerialNumber";
            case _SUBJECTKEYIDENTIFIER:
                return "subjectKeyIdentifier";
            case _ORIGINATORKEY:
                return "originatorKey";
            default:
                return "UNDEFINED";
        }
    }

    public void set_issuerAndSerialNumber(IssuerAndSerialNumber value) {
        this.setElement(_ISSUERANDSERIALNUMBER, value);
    }

    public void set_subjectKeyIdentifier(SubjectKeyIdentifier value) {
        this.setElement(_SUBJECTKEYIDENTIFIER, value);
    }

    public void set_originatorKey(OriginatorPublicKey value) {
        this.setElement(_ORIGINATORKEY, value);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        // The explicit flag and implicit length are not used; a choice has no tag of its own, so
        // the alternative's tag is always read from the buffer.
        int len = implicitLen;
        Asn1Tag tag = new Asn1Tag();
        // The mark lets the buffer rewind to before the tag and length read on the next line.
        asn1BerDecodeBuffer.mark(8);
        len = asn1BerDecodeBuffer.decodeTagAndLength(tag);
        // A universal SEQUENCE means the issuer-and-serial alternative, which carries no wrapper
        // tag. The buffer is rewound so that IssuerAndSerialNumber reads its own SEQUENCE tag.
        if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16)) {
            asn1BerDecodeBuffer.reset();
            IssuerAndSerialNumber value = new IssuerAndSerialNumber();
            this.setElement(_ISSUERANDSERIALNUMBER, value);
            super.element.decode(asn1BerDecodeBuffer, true, len);
        } else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
            SubjectKeyIdentifier value = new SubjectKeyIdentifier();
            this.setElement(_SUBJECTKEYIDENTIFIER, value);
            super.element.decode(asn1BerDecodeBuffer, true, len);
        } else if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 1)) {
            OriginatorPublicKey value = new OriginatorPublicKey();
            this.setElement(_ORIGINATORKEY, value);
            super.element.decode(asn1BerDecodeBuffer, true, len);
        } else {
            // Any other tag fails here, with no alternative set.
            throw new Asn1InvalidChoiceOptionException(asn1BerDecodeBuffer, tag);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int size = 0;
        int totalSize = 0;
        switch (super.choiceID) {
            case _ISSUERANDSERIALNUMBER: {
                IssuerAndSerialNumber value = (IssuerAndSerialNumber) this.getElement();
                size = value.encode(asn1BerEncodeBuffer, true);
                totalSize += size;
                break;
            }
            case _SUBJECTKEYIDENTIFIER: {
                SubjectKeyIdentifier value = (SubjectKeyIdentifier) this.getElement();
                size = value.encode(asn1BerEncodeBuffer, true);
                totalSize += size;
                // The [0] wrapper is written after its contents because the buffer fills
                // backwards, and its length is the inner encoding's full size.
                totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, size);
                break;
            }
            case _ORIGINATORKEY: {
                OriginatorPublicKey value = (OriginatorPublicKey) this.getElement();
                size = value.encode(asn1BerEncodeBuffer, true);
                totalSize += size;
                totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, size);
                break;
            }
            default:
                // Reached when no alternative was ever set, since the choice ID matches none of
                // the three constants.
                throw new Asn1InvalidChoiceOptionException();
        }
        return totalSize;
    }
}
