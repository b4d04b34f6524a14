// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/**
 * Reads BER with definite lengths from a byte array, from its start. Bytes after the first
 * value are left alone.
 */
public class Asn1BerDecodeBuffer {
    private final byte[] data;
    /** Offset of the next byte to read. */
    int pos;
    private int markPos;

    public Asn1BerDecodeBuffer(byte[] data) {
        this.data = data;
    }

    /** Remembers the position for reset(). The whole array is kept, so the limit is not needed. */
    public void mark(int readLimit) {
        markPos = pos;
    }

    /** Goes back to the position of the last mark. */
    public void reset() {
        pos = markPos;
    }

    /** Reads one tag into tag and one definite length, which it returns. */
    public int decodeTagAndLength(Asn1Tag tag) throws Asn1Exception {
        readTag(tag);
        return readLength();
    }

    /** The next tag, without moving. */
    public Asn1Tag peekTag() throws Asn1Exception {
        int start = pos;
        Asn1Tag tag = new Asn1Tag();
        try {
            readTag(tag);
        } finally {
            pos = start;
        }
        return tag;
    }

    /** The next n bytes. */
    byte[] read(int n) throws Asn1Exception {
        if (n < 0 || n > data.length - pos) {
            throw new Asn1Exception("need " + n + " bytes at offset " + pos + ", only " + (data.length - pos) + " left");
        }
        byte[] out = new byte[n];
        System.arraycopy(data, pos, out, 0, n);
        pos += n;
        return out;
    }

    /** The bytes from offset start up to the position, which must not be past start. */
    byte[] copyFrom(int start) {
        byte[] out = new byte[pos - start];
        System.arraycopy(data, start, out, 0, out.length);
        return out;
    }

    private int readByte() throws Asn1Exception {
        if (pos >= data.length) {
            throw new Asn1Exception("unexpected end of data at offset " + pos);
        }
        return data[pos++] & 0xFF;
    }

    private void readTag(Asn1Tag tag) throws Asn1Exception {
        int b = readByte();
        tag.tagClass = (short) (b & 0xC0);
        tag.form = (short) (b & 0x20);
        int id = b & 0x1F;
        if (id == 0x1F) {
            id = 0;
            do {
                if (id > (Integer.MAX_VALUE >> 7)) {
                    throw new Asn1Exception("tag number too large at offset " + pos);
                }
                b = readByte();
                id = (id << 7) | (b & 0x7F);
            } while ((b & 0x80) != 0);
        }
        tag.id = id;
    }

    private int readLength() throws Asn1Exception {
        int start = pos;
        int b = readByte();
        int len;
        if (b < 0x80) {
            len = b;
        } else if (b == 0x80) {
            // An indefinite length raises Asn1Exception in this stub, whereas the runtime it
            // imitates decodes BER indefinite-length encodings.
            throw new Asn1Exception("indefinite length at offset " + start + " is not supported");
        } else {
            int n = b & 0x7F;
            if (n > 4) {
                throw new Asn1Exception("length of " + n + " octets at offset " + start + " is too large");
            }
            long l = 0;
            for (int i = 0; i < n; i++) {
                l = (l << 8) | readByte();
            }
            if (l > Integer.MAX_VALUE) {
                throw new Asn1Exception("length " + l + " at offset " + start + " is too large");
            }
            len = (int) l;
        }
        if (len > data.length - pos) {
            throw new Asn1Exception("length " + len + " at offset " + start + " runs past the end of the data ("
                + (data.length - pos) + " bytes left)");
        }
        return len;
    }
}
