// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** BOOLEAN, tag 1. TRUE is written as FF. */
public class Asn1Boolean extends Asn1Type {
    private static final Asn1Tag BOOLEAN = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 1);

    public boolean value;

    public Asn1Boolean() {
    }

    public Asn1Boolean(boolean value) {
        this.value = value;
    }

    public boolean equals(boolean value) {
        return this.value == value;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, BOOLEAN);
        }
        if (len != 1) {
            throw new Asn1Exception("boolean of " + len + " octets at offset " + buffer.pos);
        }
        value = buffer.read(1)[0] != 0;
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        buffer.writeByte(value ? 0xFF : 0);
        int len = 1;
        if (explicit) {
            len += buffer.encodeTagAndLength(BOOLEAN, len);
        }
        return len;
    }
}
