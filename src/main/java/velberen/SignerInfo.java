/*
 * Converts a SignerInfo SEQUENCE to and from BER. decode walks the elements in a fixed order
 * inside one Asn1BerDecodeContext. Required elements throw Asn1MissingRequiredException when their
 * tag is not next. The attribute sets are taken only when their [0] or [1] tag appears. sid is
 * recognised by peeking at its tag, since it is an untagged CHOICE. encode writes the same
 * elements in reverse into the backward-filling buffer and adds context headers for the attribute
 * sets. The constructors only assign fields, some building version and signature from a number and
 * a byte array.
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
 * CMS SignerInfo SEQUENCE: version, sid, digestAlgorithm, optional [0] IMPLICIT signedAttrs,
 * signatureAlgorithm, signature, optional [1] IMPLICIT unsignedAttrs. Not final: Countersignature
 * extends it.
 */
public class SignerInfo extends Asn1Type {
    public CMSVersion version;
    public SignerIdentifier sid;
    public DigestAlgorithmIdentifier digestAlgorithm;
    /**
     * Null when absent. On the wire it sits under [0] in place of its SET tag.
     */
    public SignedAttributes signedAttrs;
    public SignatureAlgorithmIdentifier signatureAlgorithm;
    public SignatureValue signature;
    /**
     * Null when absent. On the wire it sits under [1] in place of its SET tag.
     */
    public UnsignedAttributes unsignedAttrs;

    public void init() {
        this.version = null;
        this.sid = null;
        this.digestAlgorithm = null;
        this.signedAttrs = null;
        this.signatureAlgorithm = null;
        this.signature = null;
        this.unsignedAttrs = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit) {
            // Without explicit, length must be the SEQUENCE content length already read by the
            // caller.
            length = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);
        }
        // Clears fields left from an earlier decode so an absent optional field reads as null.
        init();
        Asn1BerDecodeContext asn1BerDecodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer, length);
        IntHolder intHolder = new IntHolder();
        // Universal primitive 2 is INTEGER, the version.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, intHolder, false)) {
            this.version = new CMSVersion();
            this.version.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // Empty content after version has no sid and is rejected.
        if (asn1BerDecodeContext.expired()) {
            // This check runs before peekTag, so a SEQUENCE that ends after version throws here
            // and does not read past its own contents.
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // The tag is only inspected here. SignerIdentifier consumes it when it decodes.
        Asn1Tag peekTag = asn1BerDecodeBuffer.peekTag();
        // sid is an untagged CHOICE: accept the tags its alternatives start with, as
        // SignerIdentifier reads them.
        if (peekTag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16) || peekTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
            this.sid = new SignerIdentifier();
            // The choice decoder reads the tag and length itself, so no length is passed.
            this.sid.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            // Any other tag means sid is missing, and decoding stops before digestAlgorithm.
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // The next SEQUENCE after sid is always the digest algorithm identifier.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
            this.digestAlgorithm = new DigestAlgorithmIdentifier();
            this.digestAlgorithm.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // [0] IMPLICIT: the context tag stands in for the SET tag, so signedAttrs decodes with
        // explicit false and the matched length.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, intHolder, true)) {
            this.signedAttrs = new SignedAttributes();
            this.signedAttrs.decode(asn1BerDecodeBuffer, false, intHolder.value);
        }
        // A SEQUENCE here is always taken as signatureAlgorithm, whether or not signedAttrs came
        // before it.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, intHolder, false)) {
            this.signatureAlgorithm = new SignatureAlgorithmIdentifier();
            this.signatureAlgorithm.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // Universal primitive 4 is OCTET STRING, which holds the signature bytes.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, intHolder, false)) {
            this.signature = new SignatureValue();
            this.signature.decode(asn1BerDecodeBuffer, true, intHolder.value);
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // unsignedAttrs, when present, is the last element and uses the same IMPLICIT handling as
        // signedAttrs.
        if (asn1BerDecodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, intHolder, true)) {
            this.unsignedAttrs = new UnsignedAttributes();
            this.unsignedAttrs.decode(asn1BerDecodeBuffer, false, intHolder.value);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int len;
        int totalLen = 0;
        // Fields are written last to first because each tag and length follows its contents in the
        // buffer. Only signedAttrs and unsignedAttrs may be null.
        if (this.unsignedAttrs != null) {
            len = this.unsignedAttrs.encode(asn1BerEncodeBuffer, false);
            // A plain assignment is enough because totalLen is still 0 at this point.
            totalLen = len;
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, len);
        }
        // The required elements below are encoded with explicit true, each writing its own
        // universal tag.
        len = this.signature.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        len = this.signatureAlgorithm.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (this.signedAttrs != null) {
            len = this.signedAttrs.encode(asn1BerEncodeBuffer, false);
            totalLen += len;
            // The [0] constructed header goes before the bare SET contents. For example, 200 bytes
            // of attributes get A0 81 C8.
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
        }
        len = this.digestAlgorithm.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        // sid writes its own alternative's tag, so no header is added here.
        len = this.sid.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        len = this.version.encode(asn1BerEncodeBuffer, true);
        totalLen += len;
        if (explicit) {
            // The SEQUENCE length is the sum of all elements, including the context headers.
            totalLen += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public SignerInfo() {
    }

    /**
     * Assigns every field as given. signedAttrs and unsignedAttrs may be null to leave them out.
     */
    public SignerInfo(CMSVersion cMSVersion, SignerIdentifier signerIdentifier, DigestAlgorithmIdentifier digestAlgorithmIdentifier, SignedAttributes signedAttributes, SignatureAlgorithmIdentifier signatureAlgorithmIdentifier, SignatureValue signatureValue, UnsignedAttributes unsignedAttributes) {
        this.version = cMSVersion;
        this.sid = signerIdentifier;
        this.digestAlgorithm = digestAlgorithmIdentifier;
        this.signedAttrs = signedAttributes;
        this.signatureAlgorithm = signatureAlgorithmIdentifier;
        this.signature = signatureValue;
        this.unsignedAttrs = unsignedAttributes;
    }

    /**
     * signedAttrs and unsignedAttrs stay null, so encode leaves both out.
     */
    public SignerInfo(CMSVersion cMSVersion, SignerIdentifier signerIdentifier, DigestAlgorithmIdentifier digestAlgorithmIdentifier, SignatureAlgorithmIdentifier signatureAlgorithmIdentifier, SignatureValue signatureValue) {
        this.version = cMSVersion;
        this.sid = signerIdentifier;
        this.digestAlgorithm = digestAlgorithmIdentifier;
        this.signatureAlgorithm = signatureAlgorithmIdentifier;
        this.signature = signatureValue;
    }

    /**
     * The version is built from the number, and the byte array becomes the signature's OCTET
     * STRING contents.
     */
    public SignerInfo(long value, SignerIdentifier signerIdentifier, DigestAlgorithmIdentifier digestAlgorithmIdentifier, SignedAttributes signedAttributes, SignatureAlgorithmIdentifier signatureAlgorithmIdentifier, byte[] bArr, UnsignedAttributes unsignedAttributes) {
        this.version = new CMSVersion(value);
        this.sid = signerIdentifier;
        this.digestAlgorithm = digestAlgorithmIdentifier;
        this.signedAttrs = signedAttributes;
        this.signatureAlgorithm = signatureAlgorithmIdentifier;
        this.signature = new SignatureValue(bArr);
        this.unsignedAttrs = unsignedAttributes;
    }

    /**
     * Same as above, but without attribute sets. Both stay null.
     */
    public SignerInfo(long value, SignerIdentifier signerIdentifier, DigestAlgorithmIdentifier digestAlgorithmIdentifier, SignatureAlgorithmIdentifier signatureAlgorithmIdentifier, byte[] bArr) {
        this.version = new CMSVersion(value);
        this.sid = signerIdentifier;
        this.digestAlgorithm = digestAlgorithmIdentifier;
        this.signatureAlgorithm = signatureAlgorithmIdentifier;
        this.signature = new SignatureValue(bArr);
    }
}
