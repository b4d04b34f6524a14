// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.util.BitSet;

/**
 * BIT STRING, tag 3. value is the content without the unused-bits octet; that count is kept so
 * the octet is written back as it was read. Bit 0 is the high bit of value[0].
 */
public class Asn1BitString extends Asn1Type {
    private static final Asn1Tag BIT_STRING = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3);

    public byte[] value;

    /** Unused bits in the last octet of value, 0 to 7. */
    private int unusedBits;

    public Asn1BitString() {
    }

    /** The first numbits bits of value. */
    public Asn1BitString(int numbits, byte[] value) {
        this.value = new byte[(numbits + 7) / 8];
        System.arraycopy(value, 0, this.value, 0, Math.min(value.length, this.value.length));
        this.unusedBits = this.value.length * 8 - numbits;
    }

    public Asn1BitString(boolean[] bits) {
        this(bits.length, new byte[0]);
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                setBit(i);
            }
        }
    }

    /** Bits given as a string of '0' and '1'. */
    public Asn1BitString(String bits) throws Asn1ValueParseException {
        this(bits.length(), new byte[0]);
        for (int i = 0; i < bits.length(); i++) {
            char c = bits.charAt(i);
            if (c == '1') {
                setBit(i);
            } else if (c != '0') {
                throw new Asn1ValueParseException("not a bit: '" + c + "' in \"" + bits + "\"");
            }
        }
    }

    /** As many bits as bits.length(), up to its highest set bit. */
    public Asn1BitString(BitSet bits) {
        this(bits.length(), new byte[0]);
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1)) {
            setBit(i);
        }
    }

    /** The number of bits. */
    public int getLength() {
        return value.length == 0 ? 0 : value.length * 8 - unusedBits;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, BIT_STRING);
        }
        int start = buffer.pos;
        byte[] bytes = buffer.read(len);
        if (len == 0 || bytes[0] < 0 || bytes[0] > 7 || (len == 1 && bytes[0] != 0)) {
            throw new Asn1Exception("malformed bit string at offset " + start);
        }
        unusedBits = bytes[0];
        value = new byte[len - 1];
        System.arraycopy(bytes, 1, value, 0, len - 1);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        buffer.write(value);
        buffer.writeByte(value.length == 0 ? 0 : unusedBits);
        int len = value.length + 1;
        if (explicit) {
            len += buffer.encodeTagAndLength(BIT_STRING, len);
        }
        return len;
    }

    private void setBit(int i) {
        value[i / 8] |= (byte) (0x80 >> (i % 8));
    }
}
