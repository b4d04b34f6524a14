/*
 * Holds raw signature octets as an OCTET STRING, with every constructor handing its argument to
 * Asn1OctetString. SignerInfo decodes it under universal primitive tag 4 and builds one from a
 * byte array in two of its constructors.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * Java type that represents the SignatureValue type.
 */
public class SignatureValue extends Asn1OctetString {

    public SignatureValue() {
    }

    /**
     * The whole array is the signature value.
     */
    public SignatureValue(byte[] value) {
        super(value);
    }

    /**
     * Only length bytes starting at offset are used.
     */
    public SignatureValue(byte[] value, int offset, int length) {
        // For example, offset 2 and length 4 take bytes 2 to 5 of the array.
        super(value, offset, length);
    }

    /**
     * Parses the text form; throws Asn1ValueParseException if it cannot be parsed.
     */
    public SignatureValue(String value) throws Asn1ValueParseException {
        super(value);
    }

}
