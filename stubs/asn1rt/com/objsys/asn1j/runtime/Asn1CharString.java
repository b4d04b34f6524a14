// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.nio.charset.Charset;

/** A character string (and a time) kept as text, written in the charset of its type. */
public abstract class Asn1CharString extends Asn1Type {
    public String value;

    private final Asn1Tag tag;
    private final Charset charset;

    Asn1CharString(String value, Asn1Tag tag, Charset charset) {
        this.value = value;
        this.tag = tag;
        this.charset = charset;
    }

    /** The number of characters. */
    public int getLength() {
        return value.length();
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) {
            len = matchTag(buffer, tag);
        }
        value = new String(buffer.read(len), charset);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        byte[] bytes = value.getBytes(charset);
        buffer.write(bytes);
        int len = bytes.length;
        if (explicit) {
            len += buffer.encodeTagAndLength(tag, len);
        }
        return len;
    }
}
