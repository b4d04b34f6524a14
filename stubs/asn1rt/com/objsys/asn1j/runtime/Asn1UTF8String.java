// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/** UTF8String, tag 12, in UTF-8. */
public class Asn1UTF8String extends Asn1CharString {
    public Asn1UTF8String() {
        super(null, new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 12), Charset.forName("UTF-8"));
    }
}
