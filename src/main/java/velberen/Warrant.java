/*
 * An attribute certificate under another type name, built from the same info, algorithm and
 * signature parts.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

public class Warrant extends AttributeCertificate
{
    public Warrant()
    {
    }

    public Warrant(AttributeCertificateInfo acinfo, AlgorithmIdentifier signatureAlgorithm, Asn1BitString signatureValue)
    {
        super(acinfo, signatureAlgorithm, signatureValue);
    }
}
