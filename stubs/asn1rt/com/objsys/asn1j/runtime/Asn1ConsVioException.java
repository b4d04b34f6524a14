// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** A value or size outside its constraint. */
public class Asn1ConsVioException extends Asn1Exception {
    public Asn1ConsVioException(String name, long value) {
        super("constraint violated: " + name + " = " + value);
    }
}
