/*
 * Identifies a certificate by GeneralNames, a serial number and an optional issuerUID, all with
 * universal tags and no context tags. decode clears the fields, then requires a SEQUENCE and an
 * INTEGER in that order, throwing Asn1MissingRequiredException otherwise. A BIT STRING after them
 * fills issuerUID. encode writes issuerUID, serialNumber, then issuer, so the output is in schema
 * order. Holder carries this type under [0] and decodes it implicitly, passing the length it
 * matched.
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
 * ASN.1 Type "IssuerSerial"<br>
 * <pre>
 * IssuerSerial ::= SEQUENCE
 * {
 *    issuer GeneralNames,
 *    serial CertificateSerialNumber,
 *    issuerUID UniqueIdentifier OPTIONAL
 * }
 * </pre>
 *
 */
public class IssuerSerial extends Asn1Type {

    /**
     * Must hold at least one name when encoding, since GeneralNames rejects an empty array.
     */
    public GeneralNames issuer;
    public CertificateSerialNumber serialNumber;
    public UniqueIdentifier issuerUID;

    public IssuerSerial() {
    }

    public IssuerSerial(GeneralNames issuer, CertificateSerialNumber serialNumber,
            UniqueIdentifier issuerUID) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.issuerUID = issuerUID;
    }

    /**
     * issuerUID stays null, so encode leaves it out.
     */
    public IssuerSerial(GeneralNames issuer,
            CertificateSerialNumber serialNumber) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
    }

    /**
     * The byte forms wrap the raw serial in a CertificateSerialNumber, so encode sees the same
     * type as in the other constructors.
     */
    public IssuerSerial(GeneralNames issuer, byte[] serialNumber, UniqueIdentifier issuerUID) {
        this.issuer = issuer;
        this.serialNumber = new CertificateSerialNumber(serialNumber);
        this.issuerUID = issuerUID;
    }

    public IssuerSerial(GeneralNames issuer, byte[] serialNumber) {
        this.issuer = issuer;
        this.serialNumber = new CertificateSerialNumber(serialNumber);
    }

    public void init() {
        issuer = null;
        serialNumber = null;
        issuerUID = null;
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
            // The SEQUENCE check only picks the branch; issuer.decode runs with explicit true and
            // reads its own SEQUENCE tag and length.
            issuer = new GeneralNames();

            issuer.decode(__b, true, lenHolder.value);

            // Universal primitive INTEGER (2)
            if (_context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM,
                    2, lenHolder, false)) {
                // A GeneralNames that is not followed by an INTEGER fails in the else branch
                // below.
                serialNumber = new CertificateSerialNumber();

                serialNumber.decode(__b, true, lenHolder.value);

                // Universal primitive BIT STRING (3)
                if (_context.matchElemTag(Asn1Tag.UNIV,
                        Asn1Tag.PRIM, 3,
                        lenHolder, false)) {
                    // issuerUID is optional: when no BIT STRING follows the serial, it keeps the
                    // null that init gave it and no error is raised.
                    issuerUID = new UniqueIdentifier();

                    issuerUID.decode(__b, true, lenHolder.value);
                }

            } else {
                throw new Asn1MissingRequiredException(
                        __b);
            }

        } else {
            throw new Asn1MissingRequiredException(
                    __b);
        }

    }

    public int encode(Asn1BerEncodeBuffer __b,
            boolean explicit) throws Asn1Exception {
        int _len = 0;

        // A null issuerUID writes nothing. It is encoded first because the fields are written last
        // to first.
        if (issuerUID != null) {
            _len += issuerUID.encode(__b, true);
        }

        _len += serialNumber.encode(__b, true);

        // issuer and serialNumber have no null checks and must be set before encoding.
        _len += issuer.encode(__b, true);

        // Encode the SEQUENCE tag.

        if (explicit) {
            // With explicit false, as when Holder wraps this value in [0], no SEQUENCE header is
            // written and the caller supplies the tag.
            _len += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, _len);
        }

        return _len;
    }
}
