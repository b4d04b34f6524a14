/*
 * Gives signature algorithm identifiers a type of their own, while the fields, decode and encode
 * all come from AlgorithmIdentifier. No state is added. SignerInfo creates one when decoding its
 * signatureAlgorithm SEQUENCE and encodes it with its own tag.
 */
package velberen;

/**
 * Java type that represents the SignatureAlgorithmIdentifier type.
 *
 * The class extends the velberen.AlgorithmIdentifier class that encapsulates the
 * AlgorithmIdentifier type.
 */
public class SignatureAlgorithmIdentifier extends AlgorithmIdentifier {

    /**
     * Leaves every inherited field at AlgorithmIdentifier's defaults.
     */
    public SignatureAlgorithmIdentifier() {
        super();
    }

    /**
     * Every constructor forwards to AlgorithmIdentifier unchanged.
     */
    public SignatureAlgorithmIdentifier(com.objsys.asn1j.runtime.Asn1ObjectIdentifier algorithm,
        com.objsys.asn1j.runtime.Asn1OpenType parameters) {

        super(algorithm, parameters);
    }

    /**
     * Leaves out parameters.
     */
    public SignatureAlgorithmIdentifier(com.objsys.asn1j.runtime.Asn1ObjectIdentifier algorithm) {
        super(algorithm);
    }

    /**
     * The OID is given as its arcs in order.
     */
    public SignatureAlgorithmIdentifier(int[] algorithm,
        com.objsys.asn1j.runtime.Asn1OpenType parameters) {

        // For example, {1, 2, 3} stands for the identifier 1.2.3, and parameters may be null to
        // leave them out.
        super(algorithm, parameters);
    }

    /**
     * OID arcs without parameters.
     */
    public SignatureAlgorithmIdentifier(int[] algorithm) {
        super(algorithm);
    }

}
