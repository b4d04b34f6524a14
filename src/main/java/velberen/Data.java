/*
 * Data is a plain Asn1OctetString with no added fields or logic. Its four constructors forward to
 * the matching superclass constructor, and the String form may throw Asn1ValueParseException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * Java type that represent the Data type.
 */
public class Data extends Asn1OctetString {

    public Data() {
    }

    public Data(byte[] value) {
        super(value);
    }

    public Data(byte[] value, int offset, int length) {
        super(value, offset, length);
    }

    public Data(String value) throws Asn1ValueParseException {
        super(value);
    }

}
