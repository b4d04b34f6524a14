/*
 * Countersignature has the same fields and encoding as SignerInfo and adds no logic of its own.
 * Each of its four constructors hands its arguments straight to the matching SignerInfo
 * constructor.
 */
package velberen;

/**
 * Java type that represents the Countersignature type.
 *
 * The class extends velberen.SignerInfo class that encapsulates the SignerInfo type.
 */
public class Countersignature extends SignerInfo {

    public Countersignature() {
    }

    /**
     * Full form taking typed wrapper values, including both the signed and unsigned attribute
     * sets.
     */
    public Countersignature(CMSVersion version, SignerIdentifier sid,
        DigestAlgorithmIdentifier digestAlgorithm, SignedAttributes signedAttrs,
        SignatureAlgorithmIdentifier signatureAlgorithm, SignatureValue signature,
        UnsignedAttributes unsignedAttrs) {

        super(version, sid, digestAlgorithm, signedAttrs, signatureAlgorithm, signature,
            unsignedAttrs);
    }

    /**
     * Short form without signedAttrs and unsignedAttrs.
     */
    public Countersignature(CMSVersion version, SignerIdentifier sid,
        DigestAlgorithmIdentifier digestAlgorithm, SignatureAlgorithmIdentifier signatureAlgorithm,
        SignatureValue signature) {

        super(version, sid, digestAlgorithm, signatureAlgorithm, signature);
    }

    /**
     * Same as the full form, except that the version is a long and the signature is raw bytes; any
     * wrapping is left to SignerInfo.
     */
    public Countersignature(long version, SignerIdentifier sid,
        DigestAlgorithmIdentifier digestAlgorithm, SignedAttributes signedAttrs,
        SignatureAlgorithmIdentifier signatureAlgorithm, byte[] signature,
        UnsignedAttributes unsignedAttrs) {

        super(version, sid, digestAlgorithm, signedAttrs, signatureAlgorithm, signature,
            unsignedAttrs);
    }

    public Countersignature(long version, SignerIdentifier sid,
        DigestAlgorithmIdentifier digestAlgorithm, SignatureAlgorithmIdentifier signatureAlgorithm,
        byte[] signature) {

        super(version, sid, digestAlgorithm, signatureAlgorithm, signature);
    }

}
