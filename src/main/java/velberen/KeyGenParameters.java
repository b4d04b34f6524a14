/*
 * Gives the OCTET STRING key generation parameters their own type; it adds no fields, and all
 * storage and coding come unchanged from Asn1OctetString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * KeyGenParameters ::= OCTET STRING. Every constructor passes its arguments straight to
 * Asn1OctetString.
 */
public class KeyGenParameters extends Asn1OctetString {
    public KeyGenParameters() {}

    public KeyGenParameters(byte[] data) {
        super(data);
    }

    public KeyGenParameters(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    public KeyGenParameters(String value) throws Asn1ValueParseException {
        super(value);
    }
}
