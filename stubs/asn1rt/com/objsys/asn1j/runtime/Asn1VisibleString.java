// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** VisibleString, tag 26, one byte per character. */
public class Asn1VisibleString extends Asn1CharString {
    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 26);

    public Asn1VisibleString() {
        super(null, TAG, Charset.forName("ISO-8859-1"));
    }
}
