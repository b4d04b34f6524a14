// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** An ENUMERATED value outside its list. */
public class Asn1InvalidEnumException extends Asn1Exception {
    public Asn1InvalidEnumException(int value) {
        super("invalid enumerated value " + value);
    }
}
