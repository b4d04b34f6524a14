// Stands in for the outside ASN.1 runtime (com.objsys.asn1j.runtime), which no registry serves.
// Written from the callers in src/main/java; holds only the members they use.
package com.objsys.asn1j.runtime;

/** A CHOICE: the id of the alternative held (0 when unset) and the element itself. */
public abstract class Asn1Choice extends Asn1Type {
    protected int choiceID;
    protected Asn1Type element;

    protected Asn1Choice() {
    }

    /** Keeps element itself, not a copy. */
    protected void setElement(int id, Asn1Type element) {
        this.choiceID = id;
        this.element = element;
    }

    public Asn1Type getElement() {
        return element;
    }

    public int getChoiceID() {
        return choiceID;
    }

    public abstract String getElemName();
}
