package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

/**
 * Adds no fields or behaviour; every call passes through to AttributeCertificate.
 */
public class AttributeCertificateV2 extends AttributeCertificate
{
    public AttributeCertificateV2()
    {
    }

    /**
     * Creates a new <code>AttributeCertificateV2</code> instance.
     * 
     * @param certificate attribute certificate info
     * @param signatureAlgorithm signature algorithm
     * @param signatureValue signature value
     */
    public AttributeCertificateV2(AttributeCertificateInfo certificate,
        AlgorithmIdentifier signatureAlgorithm, Asn1BitString signatureValue)
    {
        super(certificate, signatureAlgorithm, signatureValue);
    }
}
