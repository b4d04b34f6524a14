/*
 * Holds a key identifier as an OCTET STRING, with decoding and encoding taken unchanged from
 * Asn1OctetString. The constructors only forward their arguments.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * Java type that represents the SubjectKeyIdentifier type.
 */
public class SubjectKeyIdentifier extends Asn1OctetString {

    /**
     * Sets no value; a later decode supplies it.
     */
    public SubjectKeyIdentifier() {
    }

    /**
     * The whole array is the key identifier.
     */
    public SubjectKeyIdentifier(byte[] value) {
        super(value);
    }

    /**
     * Only length bytes starting at offset are used.
     */
    public SubjectKeyIdentifier(byte[] value, int offset, int length) {
        super(value, offset, length);
    }

    /**
     * Parses the text form; throws Asn1ValueParseException if it cannot be parsed.
     */
    public SubjectKeyIdentifier(String value) throws Asn1ValueParseException {
        super(value);
    }

}
