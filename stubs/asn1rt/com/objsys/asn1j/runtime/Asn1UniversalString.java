// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** UniversalString, tag 28, four bytes per character (UTF-32BE). */
public class Asn1UniversalString extends Asn1CharString {
    public Asn1UniversalString() {
        super(null, new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 28), Charset.forName("UTF-32BE"));
    }
}
