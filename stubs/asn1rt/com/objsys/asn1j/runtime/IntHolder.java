// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** An int filled in by the callee, such as the length from matchElemTag. */
public class IntHolder {
    public int value;

    public IntHolder() {
    }
}
