package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

/**
 * Each int is one arc, so {1, 2, 3} gives the identifier 1.2.3.
 */
public class CertPolicyId extends Asn1ObjectIdentifier {

    /**
     * Creates an empty object identifier.
     */
    public  CertPolicyId() {
    }

    /**
     * Creates an object identifier from the given arc values.
     *
     * @param init array of ASN.1 object identifier arc values
     */
    public  CertPolicyId(int[] init) {
        super(init);
    }

}
