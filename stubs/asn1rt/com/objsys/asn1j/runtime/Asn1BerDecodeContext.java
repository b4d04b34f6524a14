// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** The content of one SEQUENCE, SET or SEQUENCE OF: len bytes from the buffer's position. */
public class Asn1BerDecodeContext {
    private final Asn1BerDecodeBuffer buffer;
    private final int end;

    public Asn1BerDecodeContext(Asn1BerDecodeBuffer buffer, int len) {
        this.buffer = buffer;
        this.end = buffer.pos + len;
    }

    /** True once all len bytes have been read. */
    public boolean expired() {
        return buffer.pos >= end;
    }

    /**
     * True if the next element has this tag; len then gets its content length. With advance the
     * tag and length are consumed, else the buffer stays at the tag. On false it does not move.
     */
    public boolean matchElemTag(short tagClass, short form, int id, IntHolder len, boolean advance)
        throws Asn1Exception {
        if (expired()) {
            return false;
        }
        int start = buffer.pos;
        Asn1Tag tag = new Asn1Tag();
        int l = buffer.decodeTagAndLength(tag);
        if (!tag.equals(tagClass, form, id)) {
            buffer.pos = start;
            return false;
        }
        len.value = l;
        if (!advance) {
            buffer.pos = start;
        }
        return true;
    }
}
