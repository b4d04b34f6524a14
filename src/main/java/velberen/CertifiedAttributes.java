package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

/**
 * Reuses AttributeCertificate unchanged under another type name; the constructor passes the info,
 * algorithm and signature bits straight to the superclass.
 */
public class CertifiedAttributes extends AttributeCertificate
{

   	public CertifiedAttributes() {
   	}

   	public CertifiedAttributes(
    	AttributeCertificateInfo attributeCertificateInfo,
    	AlgorithmIdentifier signatureAlgorithm,
    	Asn1BitString signatureValue) {
   		super(attributeCertificateInfo, signatureAlgorithm, signatureValue);
   	}

}
