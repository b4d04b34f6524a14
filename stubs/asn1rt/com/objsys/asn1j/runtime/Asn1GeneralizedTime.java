// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

import java.nio.charset.Charset;

/**
 * GeneralizedTime, tag 24, kept as its exact string (e.g. "20240101120000.25Z") and written
 * back unchanged. isLocal is accepted for the callers but plays no part here.
 */
public class Asn1GeneralizedTime extends Asn1CharString {
    public Asn1GeneralizedTime(boolean isLocal) {
        this(null, isLocal);
    }

    public Asn1GeneralizedTime(String value) {
        this(value, true);
    }

    public Asn1GeneralizedTime(String value, boolean isLocal) {
        super(value, new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24), Charset.forName("ISO-8859-1"));
    }

    /** The time string as decoded or given. */
    public String toString() {
        return value;
    }
}
