/*
 * Gives a digest value its own OCTET STRING type; all storage and coding come from
 * Asn1OctetString, and each constructor only forwards its arguments.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * Java type that represents the MessageDigest type (the value of the messageDigest attribute).
 */
public class MessageDigest extends Asn1OctetString {

    /**
     * Leaves the value unset so that decode can fill it.
     */
    public MessageDigest() {
    }

    /**
     * The whole array is the digest value.
     */
    public MessageDigest(byte[] value) {
        super(value);
    }

    /**
     * Only length bytes starting at offset are used.
     */
    public MessageDigest(byte[] value, int offset, int length) {
        super(value, offset, length);
    }

    /**
     * Parses the text form; throws Asn1ValueParseException if it cannot be parsed.
     */
    public MessageDigest(String value) throws Asn1ValueParseException {
        super(value);
    }

}
