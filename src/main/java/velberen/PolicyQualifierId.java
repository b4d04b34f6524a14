/*
 * Object identifier type for a policy qualifier that adds only constructors.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class PolicyQualifierId extends Asn1ObjectIdentifier {

	public PolicyQualifierId() {}

	public PolicyQualifierId(int[] value) {
		super(value);
	}
}
