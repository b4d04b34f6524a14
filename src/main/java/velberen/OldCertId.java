/*
 * Subtype of CertId that adds no fields or checks and only forwards its three constructors.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

public class OldCertId extends CertId {
	public OldCertId() {
		super();
	}

	public OldCertId(GeneralName caDNameP, Asn1Integer certNumP) {
		super(caDNameP, certNumP);
	}

	public OldCertId(GeneralName caDNameP, long certNumP) {
		super(caDNameP, certNumP);
	}
}
