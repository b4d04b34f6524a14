// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** Base of every ASN.1 value. */
public abstract class Asn1Type {
    /** Universal tag number of SEQUENCE. */
    public static final int SEQUENCE_TYPE = 16;

    protected Asn1Type() {
    }

    /**
     * With explicit, reads this type's own tag and length (len is then ignored); without, the
     * tag was already read and len is the content length.
     */
    public abstract void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len)
        throws Asn1Exception, IOException;

    /**
     * Writes in front of the buffer's bytes; with explicit adds the tag and length. Returns the
     * bytes written.
     */
    public abstract int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception;

    /** Decodes a value with its own tag. */
    public void decode(Asn1BerDecodeBuffer buffer) throws Asn1Exception, IOException {
        decode(buffer, true, 0);
    }

    /** Reads a tag and length, fails unless the tag is the expected one, returns the length. */
    protected int matchTag(Asn1BerDecodeBuffer buffer, Asn1Tag expected) throws Asn1Exception, IOException {
        int start = buffer.pos;
        Asn1Tag tag = new Asn1Tag();
        int len = buffer.decodeTagAndLength(tag);
        if (!tag.equals(expected.tagClass, expected.form, expected.id)) {
            throw new Asn1Exception("expected tag " + expected.describe() + " at offset " + start
                + ", found " + tag.describe());
        }
        return len;
    }
}
