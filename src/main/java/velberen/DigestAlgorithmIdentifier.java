package velberen;

/**
 * Java type that represents the DigestAlgorithmIdentifier type.
 *
 * The class extends the velberen.AlgorithmIdentifier class that encapsulates the
 * AlgorithmIdentifier type.
 */
public class DigestAlgorithmIdentifier extends AlgorithmIdentifier {

    public DigestAlgorithmIdentifier() {
        super();
    }

    /**
     * Every constructor forwards to AlgorithmIdentifier unchanged.
     */
    public DigestAlgorithmIdentifier(com.objsys.asn1j.runtime.Asn1ObjectIdentifier algorithm,
        com.objsys.asn1j.runtime.Asn1OpenType parameters) {

        super(algorithm, parameters);
    }

    /**
     * Leaves out parameters.
     */
    public DigestAlgorithmIdentifier(com.objsys.asn1j.runtime.Asn1ObjectIdentifier algorithm) {
        super(algorithm);
    }

    /**
     * The OID is given as its arcs in order.
     */
    public DigestAlgorithmIdentifier(int[] algorithm,
        com.objsys.asn1j.runtime.Asn1OpenType parameters) {

        super(algorithm, parameters);
    }

    /**
     * OID arcs without parameters.
     */
    public DigestAlgorithmIdentifier(int[] algorithm) {
        super(algorithm);
    }

}
