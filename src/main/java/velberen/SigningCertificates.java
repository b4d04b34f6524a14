/*
 * Adds only constructors that forward to AttrSigningCert, so decoding and encoding are inherited
 * unchanged.
 */
package velberen;

/**
 * SET OF SigningCertificate, the value of the signing-certificate attributes. Encodes exactly like
 * AttrSigningCert, with no fields or checks of its own.
 */
public class SigningCertificates extends AttrSigningCert {

    public SigningCertificates() {
        super();
    }

    public SigningCertificates(int size) {
        super(size);
    }
}
