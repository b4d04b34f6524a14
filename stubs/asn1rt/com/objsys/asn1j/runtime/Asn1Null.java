// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** NULL, tag 5: no content. */
public class Asn1Null extends Asn1Type {
    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 5);

    public Asn1Null() {
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, TAG);
        }
        if (len != 0) {
            throw new Asn1Exception("NULL with " + len + " content octets at offset " + buffer.pos);
        }
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        return explicit ? buffer.encodeTagAndLength(TAG, 0) : 0;
    }
}
