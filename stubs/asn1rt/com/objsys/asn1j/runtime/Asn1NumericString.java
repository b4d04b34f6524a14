// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** NumericString, tag 18, one byte per character. */
public class Asn1NumericString extends Asn1CharString {
    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 18);

    public Asn1NumericString() {
        super(null, TAG, Charset.forName("ISO-8859-1"));
    }

    public Asn1NumericString(String value) {
        super(value, TAG, Charset.forName("ISO-8859-1"));
    }
}
