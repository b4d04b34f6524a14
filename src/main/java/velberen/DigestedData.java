/*
 * DigestedData is a SEQUENCE of four required fields: version INTEGER, digest algorithm,
 * encapsulated content and digest OCTET STRING. Decode expects them in exactly that order and
 * throws Asn1MissingRequiredException as soon as one tag does not match. Encode writes the fields
 * in reverse because the buffer fills back to front, so it needs all four fields to be non-null.
 */
package velberen;

/**
 * Java type that represents the DigestedData type.
 */
public class DigestedData extends com.objsys.asn1j.runtime.Asn1Type {

    public CMSVersion version;

    public DigestAlgorithmIdentifier digestAlgorithm;

    public EncapsulatedContentInfo encapContentInfo;

    public Digest digest;

    public DigestedData() {
    }

    public DigestedData(CMSVersion version, DigestAlgorithmIdentifier digestAlgorithm,
        EncapsulatedContentInfo encapContentInfo, Digest digest) {

        this.version = version;
        this.digestAlgorithm = digestAlgorithm;
        this.encapContentInfo = encapContentInfo;
        this.digest = digest;
    }

    public DigestedData(long version, DigestAlgorithmIdentifier digestAlgorithm,
        EncapsulatedContentInfo encapContentInfo, byte[] digest) {

        // The long and byte[] arguments are wrapped in new CMSVersion and Digest objects.
        this.version = new CMSVersion(version);
        this.digestAlgorithm = digestAlgorithm;
        this.encapContentInfo = encapContentInfo;
        this.digest = new Digest(digest);
    }

    /**
     * Clears every field so that a reused object keeps nothing from an earlier decode.
     */
    public void init() {
        version = null;
        digestAlgorithm = null;
        encapContentInfo = null;
        digest = null;
    }

    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit,
        int implicitLength) throws com.objsys.asn1j.runtime.Asn1Exception,
        java.io.IOException {

        int length = implicitLength;

        if (explicit) {
            length = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
        }

        // If decoding fails partway, the fields decoded before the failure stay set and the rest
        // remain null.
        init();

        com.objsys.asn1j.runtime.Asn1BerDecodeContext decodeContext = new com.objsys.asn1j.runtime.Asn1BerDecodeContext(
            buffer, length);
        com.objsys.asn1j.runtime.IntHolder holder = new com.objsys.asn1j.runtime.IntHolder();

        // INTEGER
        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 2, holder, false)) {

            version = new CMSVersion();
            // holder.value carries the element length found by matchElemTag into the element's
            // decode.
            version.decode(buffer, true, holder.value);
        }
        else {
            // A missing version is fatal, and so is each later required field.
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }

        // SEQUENCE
        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.CONS, 16, holder, false)) {

            // Universal constructed tag 16 is SEQUENCE. Both digestAlgorithm and encapContentInfo
            // use it, so only their position tells them apart.
            digestAlgorithm = new DigestAlgorithmIdentifier();
            digestAlgorithm.decode(buffer, true, holder.value);
        }
        else {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }

        // SEQUENCE
        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.CONS, 16, holder, false)) {

            encapContentInfo = new EncapsulatedContentInfo();
            encapContentInfo.decode(buffer, true, holder.value);
        }
        else {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }

        // OCTET STRING
        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 4, holder, false)) {

            digest = new Digest();
            digest.decode(buffer, true, holder.value);
        }
        else {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }

    }

    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception {

        int bytesEncoded = 0;

        int len;
        // Digest is written first so that, with back-to-front filling, it ends up last in the
        // encoding.
        len = digest.encode(buffer, true);
        bytesEncoded += len;

        len = encapContentInfo.encode(buffer, true);
        bytesEncoded += len;

        len = digestAlgorithm.encode(buffer, true);
        bytesEncoded += len;

        len = version.encode(buffer, true);
        bytesEncoded += len;

        if (explicit) {
            // Adds the SEQUENCE header over the summed field lengths. With 50 bytes of fields, the
            // header is 0x30 0x32 (2 bytes), and 52 is returned.
            bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE,
                bytesEncoded);
        }

        return bytesEncoded;

    }

}
