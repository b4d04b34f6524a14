// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** Checked error of every decode and encode. */
public class Asn1Exception extends Exception {
    public Asn1Exception(String message) {
        super(message);
    }
}
