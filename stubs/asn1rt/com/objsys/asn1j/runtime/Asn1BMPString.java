// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** BMPString, tag 30, two bytes per character (UTF-16BE). */
public class Asn1BMPString extends Asn1CharString {
    public Asn1BMPString() {
        super(null, new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 30), Charset.forName("UTF-16BE"));
    }
}
