/*
 * Represents a Holder whose three fields are all optional, each carried under its own context tag
 * [0], [1] or [2]. decode clears the fields, then tests each tag in that order and decodes any
 * field that matches implicitly; absent fields stay null. encode writes the present fields from
 * [2] down to [0] so that they appear in tag order. It skips null fields, so a Holder with all
 * three fields null encodes as an empty SEQUENCE.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * ASN.1 Type "Holder"<br>
 * <pre>
 * Holder ::= SEQUENCE
 * {
 *    baseCertificateID [0] IssuerSerial OPTIONAL ,
 *    entityName [1] GeneralNames OPTIONAL,
 *    objectDigestInfo [2] ObjectDigestInfo OPTIONAL
 * }
 * </pre>
 *
 */
public class Holder extends Asn1Type {

    public IssuerSerial baseCertificateID;
    public GeneralNames entityName;
    public ObjectDigestInfo objectDigestInfo;

    public Holder() {
    }

    public Holder(IssuerSerial baseCertificateID, GeneralNames entityName, ObjectDigestInfo objectDigestInfo) {
        this.baseCertificateID = baseCertificateID;
        this.entityName = entityName;
        this.objectDigestInfo = objectDigestInfo;
    }

    public void init() {
        baseCertificateID = null;
        entityName = null;
        objectDigestInfo = null;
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

        // With explicit false, the field's own SEQUENCE tag is not expected: the [0] tag stands in
        // for it, and lenHolder.value from the match gives the content length.
        if (_context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS,
                0, lenHolder, true)) {
            baseCertificateID = new IssuerSerial();

            baseCertificateID.decode(__b, false, lenHolder.value);
        }

        // entityName is decoded by GeneralNames.decode, so a [1] field holding no names fails that
        // class's SIZE check.
        if (_context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS,
                1, lenHolder, true)) {
            entityName = new GeneralNames();

            entityName.decode(__b, false, lenHolder.value);
        }

        if (_context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS,
                2, lenHolder, true)) {
            objectDigestInfo = new ObjectDigestInfo();

            objectDigestInfo.decode(__b, false, lenHolder.value);
        }

    }

    public int encode(Asn1BerEncodeBuffer __b,
            boolean explicit) throws Asn1Exception {
        int _len = 0;
        int _elemLen;

        // _elemLen is the content length alone, and the context header is added on top. For
        // example, 20 content bytes plus a 2-byte [2] header add 22 to _len.
        if (objectDigestInfo != null) {
            _elemLen = objectDigestInfo.encode(__b, false);
            _len += _elemLen;
            _len += __b.encodeTagAndLength(Asn1Tag.CNTX,
                    Asn1Tag.CONS, 2, _elemLen);
        }

        if (entityName != null) {
            _elemLen = entityName.encode(__b, false);
            _len += _elemLen;
            _len += __b.encodeTagAndLength(Asn1Tag.CNTX,
                    Asn1Tag.CONS, 1, _elemLen);
        }

        if (baseCertificateID != null) {
            _elemLen = baseCertificateID.encode(__b, false);
            _len += _elemLen;
            _len += __b.encodeTagAndLength(Asn1Tag.CNTX,
                    Asn1Tag.CONS, 0, _elemLen);
        }

        // Encode the SEQUENCE tag.

        if (explicit) {
            // With explicit true, the SEQUENCE header wraps whatever fields were present,
            // including none at all.
            _len += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, _len);
        }

        return _len;
    }
}
