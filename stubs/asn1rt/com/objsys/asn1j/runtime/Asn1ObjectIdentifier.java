// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** OBJECT IDENTIFIER, tag 6. value holds all arcs, e.g. {1, 2, 840, 113549, 1, 7, 1}. */
public class Asn1ObjectIdentifier extends Asn1Type {
    private static final Asn1Tag OBJECT_IDENTIFIER = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6);

    public int[] value;

    public Asn1ObjectIdentifier() {
    }

    public Asn1ObjectIdentifier(int[] value) {
        this.value = value;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, OBJECT_IDENTIFIER);
        }
        int start = buffer.pos;
        byte[] bytes = buffer.read(len);
        if (len == 0 || (bytes[len - 1] & 0x80) != 0) {
            throw new Asn1Exception("malformed object identifier at offset " + start);
        }
        int count = 1;
        for (byte b : bytes) {
            if ((b & 0x80) == 0) {
                count++;
            }
        }
        int[] arcs = new int[count];
        int n = 0;
        long sub = 0;
        for (byte b : bytes) {
            sub = (sub << 7) | (b & 0x7F);
            if (sub > Integer.MAX_VALUE + 80L) {
                throw new Asn1Exception("object identifier arc too large at offset " + start);
            }
            if ((b & 0x80) != 0) {
                continue;
            }
            if (n == 0) {
                // The first subidentifier carries the first two arcs: 40 * first + second.
                int first = sub < 80 ? (int) (sub / 40) : 2;
                arcs[n++] = first;
                sub -= 40L * first;
            }
            if (sub > Integer.MAX_VALUE) {
                throw new Asn1Exception("object identifier arc too large at offset " + start);
            }
            arcs[n++] = (int) sub;
            sub = 0;
        }
        value = arcs;
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        if (value.length < 2) {
            throw new Asn1Exception("object identifier needs at least two arcs, has " + value.length);
        }
        int len = 0;
        for (int i = value.length - 1; i >= 1; i--) {
            long sub = i == 1 ? 40L * value[0] + value[1] : value[i];
            buffer.writeByte((int) (sub & 0x7F));
            len++;
            for (sub >>>= 7; sub != 0; sub >>>= 7) {
                buffer.writeByte((int) (0x80 | (sub & 0x7F)));
                len++;
            }
        }
        if (explicit) {
            len += buffer.encodeTagAndLength(OBJECT_IDENTIFIER, len);
        }
        return len;
    }
}
