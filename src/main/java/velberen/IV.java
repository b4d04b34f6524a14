/*
 * Gives the OCTET STRING type IV its own class. Every constructor passes its arguments straight to
 * Asn1OctetString, so encoding and decoding are inherited unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * ASN.1 Type IV.<br>
 * IV ::= OCTET STRING
 *
 */
public class IV extends Asn1OctetString {

    public IV() {
    }

    public IV(String value) throws Asn1ValueParseException
    {
        super(value);
    }

    public IV(byte[] value) {
        super(value);
    }

    public IV(byte[] value, int offset, int length) {
        super(value, offset, length);
    }
}
