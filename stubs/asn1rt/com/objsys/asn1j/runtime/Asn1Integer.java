// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** INTEGER, tag 2, in a long. Larger values fail to decode. */
public class Asn1Integer extends Asn1Type {
    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2);

    public long value;

    public Asn1Integer() {
    }

    public Asn1Integer(long value) {
        this.value = value;
    }

    public boolean equals(long value) {
        return this.value == value;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, TAG);
        }
        value = readTwosComplement(buffer, len, 8);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = writeTwosComplement(buffer, value);
        if (explicit) {
            len += buffer.encodeTagAndLength(TAG, len);
        }
        return len;
    }

    /** Reads len content octets of at most max bytes as a signed big-endian number. */
    static long readTwosComplement(Asn1BerDecodeBuffer buffer, int len, int max) throws Asn1Exception {
        if (len < 1 || len > max) {
            throw new Asn1Exception("integer of " + len + " octets before offset " + buffer.pos
                + " does not fit in " + max + " octets");
        }
        byte[] bytes = buffer.read(len);
        long v = bytes[0];
        for (int i = 1; i < len; i++) {
            v = (v << 8) | (bytes[i] & 0xFF);
        }
        return v;
    }

    /** Writes v in the fewest two's complement octets; returns their count. */
    static int writeTwosComplement(Asn1BerEncodeBuffer buffer, long v) {
        int n = 0;
        do {
            buffer.writeByte((int) v);
            n++;
            long rest = v >> 8;
            // Done when the remaining octets only repeat the sign of the octet just written.
            if ((rest == 0 && (v & 0x80) == 0) || (rest == -1 && (v & 0x80) != 0)) {
                break;
            }
            v = rest;
        } while (true);
        return n;
    }
}
