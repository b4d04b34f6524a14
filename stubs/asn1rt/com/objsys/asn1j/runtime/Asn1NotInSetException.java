// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** A SET element whose tag the SET does not define. */
public class Asn1NotInSetException extends Asn1Exception {
    public Asn1NotInSetException(Asn1BerDecodeBuffer buffer, Asn1Tag tag) {
        super("unexpected SET element with tag " + tag.describe() + " before offset " + buffer.pos);
    }
}
