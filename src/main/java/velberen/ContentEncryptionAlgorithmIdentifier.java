package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

/**
 * Names an AlgorithmIdentifier for content encryption without adding fields or checks; each
 * constructor forwards to the matching superclass one, taking the algorithm as an object
 * identifier or an int array, with or without parameters.
 */
public class ContentEncryptionAlgorithmIdentifier extends AlgorithmIdentifier
{

   	public ContentEncryptionAlgorithmIdentifier() {
   	}

   	public ContentEncryptionAlgorithmIdentifier(Asn1ObjectIdentifier algorithm, Asn1OpenType parameters) {
   		super(algorithm, parameters);
   	}

   	public ContentEncryptionAlgorithmIdentifier(Asn1ObjectIdentifier algorithm) {
   		super(algorithm);
   	}

   	public ContentEncryptionAlgorithmIdentifier(int algorithm[], Asn1OpenType parameters) {
   		super(algorithm, parameters);
   	}

   	public ContentEncryptionAlgorithmIdentifier(int algorithm[]) {
   		super(algorithm);
   	}

}
