/*
 * Gives the key encryption algorithm its own type without adding fields or behaviour; each
 * constructor passes its arguments unchanged to the matching AlgorithmIdentifier constructor, by
 * object identifier or integer array, with or without parameters.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class KeyEncryptionAlgorithmIdentifier extends AlgorithmIdentifier {
    public KeyEncryptionAlgorithmIdentifier() {
    }

    public KeyEncryptionAlgorithmIdentifier(Asn1ObjectIdentifier algorithm, Asn1OpenType parameters) {
        super(algorithm, parameters);
    }

    public KeyEncryptionAlgorithmIdentifier(Asn1ObjectIdentifier algorithm) {
        super(algorithm);
    }

    public KeyEncryptionAlgorithmIdentifier(int[] algorithm, Asn1OpenType parameters) {
        super(algorithm, parameters);
    }

    public KeyEncryptionAlgorithmIdentifier(int[] algorithm) {
        super(algorithm);
    }
}
