/*
 * Gives hash values a named OCTET STRING type; each constructor hands its arguments straight to
 * the base class.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class OtherHashValue extends Asn1OctetString {
    public OtherHashValue() {}

    public OtherHashValue(byte[] data) {
        super(data);
    }

    public OtherHashValue(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    /**
     * The string form is parsed by the base class, which throws a parse exception on bad input.
     */
    public OtherHashValue(String value) throws Asn1ValueParseException {
        super(value);
    }
}
