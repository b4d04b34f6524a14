// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/**
 * OCTET STRING, tag 4. value is the content octets. Ordered by unsigned bytes, shorter prefix
 * first, which is the DER order the SET OF encoders sort by.
 */
public class Asn1OctetString extends Asn1Type implements Comparable<Asn1OctetString> {
    private static final Asn1Tag OCTET_STRING = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4);

    public byte[] value;

    public Asn1OctetString() {
    }

    public Asn1OctetString(byte[] value) {
        this.value = value;
    }

    /** Takes a copy of len bytes of value from offset. */
    public Asn1OctetString(byte[] value, int offset, int len) {
        this.value = new byte[len];
        System.arraycopy(value, offset, this.value, 0, len);
    }

    /** value given as hexadecimal digits, two to a byte. */
    public Asn1OctetString(String value) throws Asn1ValueParseException {
        if (value.length() % 2 != 0) {
            throw new Asn1ValueParseException("odd number of hex digits in \"" + value + "\"");
        }
        this.value = new byte[value.length() / 2];
        for (int i = 0; i < this.value.length; i++) {
            int hi = Character.digit(value.charAt(2 * i), 16);
            int lo = Character.digit(value.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new Asn1ValueParseException("not a hex digit in \"" + value + "\"");
            }
            this.value[i] = (byte) (hi << 4 | lo);
        }
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, OCTET_STRING);
        }
        value = buffer.read(len);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        buffer.write(value);
        int len = value.length;
        if (explicit) {
            len += buffer.encodeTagAndLength(OCTET_STRING, len);
        }
        return len;
    }

    public int compareTo(Asn1OctetString other) {
        int n = Math.min(value.length, other.value.length);
        for (int i = 0; i < n; i++) {
            int a = value[i] & 0xFF;
            int b = other.value[i] & 0xFF;
            if (a != b) {
                return a - b;
            }
        }
        return value.length - other.value.length;
    }
}
