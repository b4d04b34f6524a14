// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** A SET element that appeared twice. */
public class Asn1SetDuplicateException extends Asn1Exception {
    public Asn1SetDuplicateException(Asn1BerDecodeBuffer buffer, Asn1Tag tag) {
        super("duplicate SET element with tag " + tag.describe() + " before offset " + buffer.pos);
    }
}
