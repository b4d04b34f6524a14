/*
 * Reuses the SubjectPublicKeyInfo structure unchanged and adds only pass-through constructors.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

public class ProtocolEncrKey extends SubjectPublicKeyInfo
{
	public ProtocolEncrKey (){}
	public ProtocolEncrKey (AlgorithmIdentifier algorithm,
		Asn1BitString subjectPublicKey){
		super(algorithm,subjectPublicKey);
	}
}
