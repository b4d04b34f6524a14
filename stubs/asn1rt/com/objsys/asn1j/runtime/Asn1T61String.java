// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** TeletexString, tag 20, one byte per character (kept byte for byte, not translated). */
public class Asn1T61String extends Asn1CharString {
    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 20);

    public Asn1T61String() {
        super(null, TAG, Charset.forName("ISO-8859-1"));
    }

    public Asn1T61String(String value) {
        super(value, TAG, Charset.forName("ISO-8859-1"));
    }
}
