// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** PrintableString, tag 19, one byte per character. */
public class Asn1PrintableString extends Asn1CharString {
    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 19);

    public Asn1PrintableString() {
        super(null, TAG, Charset.forName("ISO-8859-1"));
    }

    public Asn1PrintableString(String value) {
        super(value, TAG, Charset.forName("ISO-8859-1"));
    }
}
