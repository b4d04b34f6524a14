// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** An open type (ANY): value holds one whole encoded value, tag and length included. */
public class Asn1OpenType extends Asn1OctetString {
    public Asn1OpenType() {
    }

    public Asn1OpenType(byte[] encoded) {
        super(encoded);
    }

    /** With explicit, takes the next value whatever its tag; without, takes len bytes. */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (!explicit) {
            value = buffer.read(len);
            return;
        }
        int start = buffer.pos;
        buffer.read(buffer.decodeTagAndLength(new Asn1Tag()));
        value = buffer.copyFrom(start);
    }

    /** Writes value as it is, adding no header. */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        buffer.write(value);
        return value.length;
    }
}
