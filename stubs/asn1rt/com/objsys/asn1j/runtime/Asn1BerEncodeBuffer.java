// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/**
 * Writes DER back to front: each call puts its bytes in front of those already written, so a
 * value's content goes in before its tag and length. It grows as needed.
 */
public class Asn1BerEncodeBuffer {
    private byte[] data = new byte[256];
    /** Offset of the first byte written; the bytes run from here to the end of data. */
    private int start = data.length;

    public Asn1BerEncodeBuffer() {
    }

    /** Writes the tag and the minimal definite length of len; returns the bytes written. */
    public int encodeTagAndLength(Asn1Tag tag, int len) {
        return encodeTagAndLength(tag.tagClass, tag.form, tag.id, len);
    }

    public int encodeTagAndLength(short tagClass, short form, int id, int len) {
        int before = size();
        if (len < 0x80) {
            writeByte(len);
        } else {
            int n = 0;
            for (int l = len; l != 0; l >>>= 8) {
                writeByte(l);
                n++;
            }
            writeByte(0x80 | n);
        }
        if (id < 0x1F) {
            writeByte(tagClass | form | id);
        } else {
            writeByte(id & 0x7F);
            for (int i = id >>> 7; i != 0; i >>>= 7) {
                writeByte(0x80 | (i & 0x7F));
            }
            writeByte(tagClass | form | 0x1F);
        }
        return size() - before;
    }

    /** A fresh copy of everything written since construction or the last reset, in wire order. */
    public byte[] getMsgCopy() {
        byte[] out = new byte[data.length - start];
        System.arraycopy(data, start, out, 0, out.length);
        return out;
    }

    /** Empties the buffer. */
    public void reset() {
        start = data.length;
    }

    /** Puts bytes in front of those written so far. */
    void write(byte[] bytes) {
        ensure(bytes.length);
        start -= bytes.length;
        System.arraycopy(bytes, 0, data, start, bytes.length);
    }

    /** Puts the low 8 bits of b in front of those written so far. */
    void writeByte(int b) {
        ensure(1);
        data[--start] = (byte) b;
    }

    /** The number of bytes written so far; unlike start, not changed by growing. */
    private int size() {
        return data.length - start;
    }

    private void ensure(int n) {
        if (start >= n) {
            return;
        }
        int used = data.length - start;
        int size = Math.max(data.length * 2, used + n);
        byte[] bigger = new byte[size];
        System.arraycopy(data, start, bigger, size - used, used);
        data = bigger;
        start = size - used;
    }
}
