// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** A required SEQUENCE or SET element was not found. */
public class Asn1MissingRequiredException extends Asn1Exception {
    public Asn1MissingRequiredException(Asn1BerDecodeBuffer buffer) {
        super("required element missing at offset " + buffer.pos);
    }
}
