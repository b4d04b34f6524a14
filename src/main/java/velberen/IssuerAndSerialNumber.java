/*
 * Pairs an issuer Name with a certificate serial number in a SEQUENCE where both fields are
 * required and carry their universal tags. decode clears the fields, then expects a SEQUENCE
 * followed by an INTEGER. It throws Asn1MissingRequiredException if either is absent. encode
 * writes serialNumber before issuer so that they appear in schema order in the output.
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
 * ASN.1 Type "IssuerAndSerialNumber"<br>
 * <pre>
 * IssuerAndSerialNumber ::= SEQUENCE
 * {
 *    issuer Name,
 *    serialNumber CertificateSerialNumber
 * }
 * </pre>
 *
 */
public class IssuerAndSerialNumber extends Asn1Type {

    public Name issuer;
    public CertificateSerialNumber serialNumber;

    public IssuerAndSerialNumber() {
    }

    public IssuerAndSerialNumber(Name issuer,
            CertificateSerialNumber serialNumber) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
    }

    /**
     * The raw bytes are wrapped as a CertificateSerialNumber so that encode can treat both
     * constructors the same way.
     */
    public IssuerAndSerialNumber(Name issuer, byte[] serialNumber) {
        this.issuer = issuer;
        this.serialNumber = new CertificateSerialNumber(serialNumber);
    }

    public void init() {
        issuer = null;
        serialNumber = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __b, boolean explicit,
            int implicitLength) throws Asn1Exception,
            IOException {
        int len;

        if (explicit) {
            len = matchTag(__b, Asn1Tag.SEQUENCE);
        } else {
            len = implicitLength;
        }

        // Decode the field values.

        init();

        Asn1BerDecodeContext _context =
                new Asn1BerDecodeContext(__b, len);
        IntHolder lenHolder = new IntHolder();

        // Universal constructed SEQUENCE (16)
        if (_context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS,
                16, lenHolder, false)) {
            // The tag test only chooses the branch. Name.decode is called with explicit true, so
            // it reads the SEQUENCE tag and its length itself, using the SEQUENCE (16) check that
            // precedes it.
            issuer = new Name();

            issuer.decode(__b, true, lenHolder.value);

            // Universal primitive INTEGER (2)
            if (_context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM,
                    2, lenHolder, false)) {
                // serialNumber is likewise decoded with explicit true and reads its own INTEGER
                // tag.
                serialNumber = new CertificateSerialNumber();

                serialNumber.decode(__b, true, lenHolder.value);
            } else {
                // A Name that is not followed by an INTEGER leaves the structure incomplete, so
                // decoding fails here.
                throw new Asn1MissingRequiredException(
                        __b);
            }

        } else {
            // Anything other than a SEQUENCE first, including an empty body, means issuer is
            // missing.
            throw new Asn1MissingRequiredException(
                    __b);
        }

    }

    public int encode(Asn1BerEncodeBuffer __b,
            boolean explicit) throws Asn1Exception {
        int _len = 0;

        // Both fields are dereferenced without checks, so both must be set before encode is
        // called.
        _len += serialNumber.encode(__b, true);

        _len += issuer.encode(__b, true);

        // Encode the SEQUENCE tag.

        if (explicit) {
            // _len already includes both fields with their own tags, so the outer header covers
            // the full content.
            _len += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, _len);
        }

        return _len;
    }
}
