// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/**
 * UTCTime, tag 23, kept as its exact string and written back unchanged. isLocal is accepted for
 * the callers but plays no part here.
 */
public class Asn1UTCTime extends Asn1CharString {
    public Asn1UTCTime(boolean isLocal) {
        super(null, new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 23), Charset.forName("ISO-8859-1"));
    }
}
