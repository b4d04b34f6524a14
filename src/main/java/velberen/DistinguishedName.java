package velberen;

/**
 * Java type that represents the DistinguishedName type.
 *
 * The class extends velberen.RDNSequence class that encapsulates the RDNSequence type.
 */
public class DistinguishedName extends RDNSequence {

    public DistinguishedName() {
    }

    /**
     * size preallocates the RDN array in RDNSequence.
     */
    public DistinguishedName(int size) {
        super(size);
    }

}
