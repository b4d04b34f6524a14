/*
 * DSAPublicKey is BigIntegerStr under another name: it adds no fields or logic, and each of its
 * four constructors forwards to the matching BigIntegerStr constructor.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * Java type that represents the DSAPublicKey type.
 */
public class DSAPublicKey extends BigIntegerStr {

    public DSAPublicKey() {
    }

    public DSAPublicKey(byte[] value) {
        super(value);
    }

    public DSAPublicKey(byte[] value, int offset, int length) {
        super(value, offset, length);
    }

    public DSAPublicKey(String value) throws Asn1ValueParseException {
        super(value);
    }

}
