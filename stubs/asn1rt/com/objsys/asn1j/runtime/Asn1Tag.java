// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/**
 * An identifier: class and form as their bits sit in the identifier octet, and the tag number.
 */
public class Asn1Tag {
    public static final short UNIV = 0;
    public static final short CNTX = 0x80;
    public static final short PRIM = 0;
    public static final short CONS = 0x20;

    public static final Asn1Tag SEQUENCE = new Asn1Tag(UNIV, CONS, 16);
    public static final Asn1Tag SET = new Asn1Tag(UNIV, CONS, 17);

    short tagClass;
    short form;
    int id;

    /** An empty tag, filled in by Asn1BerDecodeBuffer.decodeTagAndLength. */
    public Asn1Tag() {
    }

    public Asn1Tag(short tagClass, short form, int id) {
        this.tagClass = tagClass;
        this.form = form;
        this.id = id;
    }

    public boolean equals(short tagClass, short form, int id) {
        return this.tagClass == tagClass && this.form == form && this.id == id;
    }

    /** Text for error messages, such as "[CNTX CONS 0]". */
    String describe() {
        String cls = tagClass == UNIV ? "UNIV" : tagClass == CNTX ? "CNTX" : tagClass == 0x40 ? "APPL" : "PRIV";
        return "[" + cls + (form == CONS ? " CONS " : " PRIM ") + id + "]";
    }
}
