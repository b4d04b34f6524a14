/*
 * Digest is an Asn1OctetString with nothing added; each constructor forwards its bytes, slice or
 * parseable String to the matching superclass constructor.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * Java type that represents the Digest type.
 */
public class Digest extends Asn1OctetString {

    public Digest() {
    }

    public Digest(byte[] value) {
        super(value);
    }

    public Digest(byte[] value, int offset, int length) {
        super(value, offset, length);
    }

    public Digest(String value) throws Asn1ValueParseException {
        super(value);
    }

}
