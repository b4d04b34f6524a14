/*
 * Converts a SignedData SEQUENCE to and from BER. decode matches each element in a fixed order
 * inside one Asn1BerDecodeContext. Required elements throw Asn1MissingRequiredException when their
 * tag is not next. The optional certificates and crls are taken only when their context tag
 * appears, and their context tag replaces the SET tag. encode writes the same elements in reverse
 * order into the backward-filling buffer, adds the context headers itself, and wraps everything in
 * a SEQUENCE header when explicit is true. The constructors only assign fields, and some build the
 * version from a number.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * CMS SignedData SEQUENCE: version, digestAlgorithms SET, encapContentInfo SEQUENCE, optional
 * [0] IMPLICIT certificates, optional [1] IMPLICIT crls, then signerInfos SET.
 */
public class SignedData extends Asn1Type {
    public CMSVersion version;
    public DigestAlgorithmIdentifiers digestAlgorithms;
    public EncapsulatedContentInfo encapContentInfo;
    /**
     * Null when the [0] element is absent. Encoded with [0] in place of its own SET tag.
     */
    public CertificateSet certificates;
    /**
     * Null when the [1] element is absent. Encoded with [1] in place of its own SET tag.
     */
    public CertificateRevocationLists crls;
    public SignerInfos signerInfos;

    public void init() {
        this.version = null;
        this.digestAlgorithms = null;
        this.encapContentInfo = null;
        this.certificates = null;
        this.crls = null;
        this.signerInfos = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            // Without explicit, length must already be the SEQUENCE content length read by the
            // caller.
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        // Clears fields left from an earlier decode so an absent optional field reads as null.
        init();
        // Every matchElemTag below checks tags only inside these length bytes, in the order the
        // elements must appear.
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // Universal primitive 2 is INTEGER, which carries the version.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, intHolder, false)) {
            this.version = new CMSVersion();
            this.version.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // Universal constructed 17 is SET, here holding the digest algorithm identifiers.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 17, intHolder, false)) {
            this.digestAlgorithms = new DigestAlgorithmIdentifiers();
            // Because advance was false, the SET reads its own tag, and intHolder.value is ignored
            // under explicit true.
            this.digestAlgorithms.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // Universal constructed 16 is SEQUENCE, the encapsulated content.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
            this.encapContentInfo = new EncapsulatedContentInfo();
            this.encapContentInfo.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // certificates and crls are IMPLICIT: the context tag is consumed here and replaces the
        // SET tag, so both decode with explicit false and the matched length.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, intHolder, true)) {
            this.certificates = new CertificateSet();
            this.certificates.decode(asn1BerDecodeBuffer, false, intHolder.value);
        }
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, intHolder, true)) {
            this.crls = new CertificateRevocationLists();
            this.crls.decode(asn1BerDecodeBuffer, false, intHolder.value);
        }
        // signerInfos is a required SET and the last element. The early return is the only normal
        // exit, so any other path ends in the throw below.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 17, intHolder, false)) {
            this.signerInfos = new SignerInfos();
            this.signerInfos.decode(asn1BerDecodeBuffer, true, intHolder.value);
            return;
        }
        throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        // Fields are written last to first because each tag and length follows its contents in the
        // buffer. version, digestAlgorithms, encapContentInfo and signerInfos must be non-null.
        len = this.signerInfos.encode(asn1BerEncodeBuffer, true);
        // totalLen starts from the signerInfos encoding, including its SET tag and length.
        totalLen = 0 + len;
        if (this.crls != null) {
            // With explicit false, the SET tag is left off, so the [1] header written next takes
            // its place.
            len = this.crls.encode(asn1BerEncodeBuffer, false);
            totalLen += len;
            // The header wraps only the crls contents. For example, 120 bytes get A1 78 in front
            // of them.
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, len);
        }
        if (this.certificates != null) {
            // Same pattern as crls, with header A0 for [0].
            len = this.certificates.encode(asn1BerEncodeBuffer, false);
            totalLen += len;
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
        }
        // The remaining required elements are encoded with explicit true, each writing its own
        // universal tag.
        len = this.encapContentInfo.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        len = this.digestAlgorithms.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        len = this.version.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (explicit) {
            // The SEQUENCE length is the sum of every element, including the context headers added
            // above.
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public SignedData() {
    }

    /**
     * Assigns every field as given. certificates and crls may be null to leave them out.
     */
    public SignedData(CMSVersion cMSVersion, DigestAlgorithmIdentifiers digestAlgorithmIdentifiers, EncapsulatedContentInfo encapsulatedContentInfo, CertificateSet certificateSet, CertificateRevocationLists certificateRevocationLists, SignerInfos signerInfos) {
        this.version = cMSVersion;
        this.digestAlgorithms = digestAlgorithmIdentifiers;
        this.encapContentInfo = encapsulatedContentInfo;
        this.certificates = certificateSet;
        this.crls = certificateRevocationLists;
        this.signerInfos = signerInfos;
    }

    /**
     * certificates and crls stay null, so encode leaves them out.
     */
    public SignedData(CMSVersion cMSVersion, DigestAlgorithmIdentifiers digestAlgorithmIdentifiers, EncapsulatedContentInfo encapsulatedContentInfo, SignerInfos signerInfos) {
        this.version = cMSVersion;
        this.digestAlgorithms = digestAlgorithmIdentifiers;
        this.encapContentInfo = encapsulatedContentInfo;
        this.signerInfos = signerInfos;
    }

    public SignedData(long value, DigestAlgorithmIdentifiers digestAlgorithmIdentifiers, EncapsulatedContentInfo encapsulatedContentInfo, CertificateSet certificateSet, CertificateRevocationLists certificateRevocationLists, SignerInfos signerInfos) {
        // The version is built from the number, so a value of 1 becomes new CMSVersion(1).
        this.version = new CMSVersion(value);
        this.digestAlgorithms = digestAlgorithmIdentifiers;
        this.encapContentInfo = encapsulatedContentInfo;
        this.certificates = certificateSet;
        this.crls = certificateRevocationLists;
        this.signerInfos = signerInfos;
    }

    /**
     * Numeric version without certificates or crls. Both stay null.
     */
    public SignedData(long value, DigestAlgorithmIdentifiers digestAlgorithmIdentifiers, EncapsulatedContentInfo encapsulatedContentInfo, SignerInfos signerInfos) {
        this.version = new CMSVersion(value);
        this.digestAlgorithms = digestAlgorithmIdentifiers;
        this.encapContentInfo = encapsulatedContentInfo;
        this.signerInfos = signerInfos;
    }
}
