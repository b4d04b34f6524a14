// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** A value given as text that could not be parsed. */
public class Asn1ValueParseException extends Asn1Exception {
    public Asn1ValueParseException(String message) {
        super(message);
    }
}
