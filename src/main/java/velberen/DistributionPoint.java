/*
 * DistributionPoint is a SEQUENCE of three optional fields, each wrapped in a constructed context
 * tag: [0] distribution point name, [1] reasons and [2] CRL issuer. Decode tries the tags in the
 * order 0, 1, 2 and leaves a field null when its tag is absent. Encode skips null fields and
 * writes the rest in reverse order under their wrappers.
 */
package velberen;

/**
 * Java type that represents the DistributionPoint type.
 */
public class DistributionPoint extends com.objsys.asn1j.runtime.Asn1Type {

    public DistributionPointName distributionPoint;

    public ReasonFlags reasons;

    public GeneralNames cRLIssuer;

    public DistributionPoint() {
    }

    public DistributionPoint(DistributionPointName distributionPoint, ReasonFlags reasons,
        GeneralNames cRLIssuer) {

        this.distributionPoint = distributionPoint;
        this.reasons = reasons;
        this.cRLIssuer = cRLIssuer;
    }

    /**
     * Resets all three fields so that any field absent from the input stays null after decode.
     */
    public void init() {
        distributionPoint = null;
        reasons = null;
        cRLIssuer = null;
    }

    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit,
        int implicitLength) throws com.objsys.asn1j.runtime.Asn1Exception,
        java.io.IOException {

        int length = implicitLength;

        if (explicit) {
            length = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
        }

        init();

        com.objsys.asn1j.runtime.Asn1BerDecodeContext decodeContext = new com.objsys.asn1j.runtime.Asn1BerDecodeContext(
            buffer, length);
        com.objsys.asn1j.runtime.IntHolder holder = new com.objsys.asn1j.runtime.IntHolder();

        // Matches constructed context tag 0; the field then decodes its own inner tag inside the
        // wrapper.
        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.CNTX, com.objsys.asn1j.runtime.Asn1Tag.CONS, 0, holder, true)) {
            distributionPoint = new DistributionPointName();
            distributionPoint.decode(buffer, true, holder.value);
        }

        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.CNTX, com.objsys.asn1j.runtime.Asn1Tag.CONS, 1, holder, true)) {
            reasons = new ReasonFlags();
            reasons.decode(buffer, true, holder.value);
        }

        if (decodeContext.matchElemTag(com.objsys.asn1j.runtime.Asn1Tag.CNTX, com.objsys.asn1j.runtime.Asn1Tag.CONS, 2, holder, true)) {
            cRLIssuer = new GeneralNames();
            cRLIssuer.decode(buffer, true, holder.value);
        }

    }

    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception {

        int bytesEncoded = 0;

        int len;
        // Each present field is encoded with its own tag and then wrapped, and the wrapper length
        // covers only that field's encoded size.
        if ((cRLIssuer != null)) {
            len = cRLIssuer.encode(buffer, true);
            bytesEncoded += len;
            len = buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.CNTX, com.objsys.asn1j.runtime.Asn1Tag.CONS, 2, len);
            bytesEncoded += len;
        }

        if ((reasons != null)) {
            len = reasons.encode(buffer, true);
            bytesEncoded += len;
            // For a reasons value taking 4 bytes, the wrapper is 0xA1 0x04 (context, constructed,
            // tag 1), which is 2 bytes, so 6 bytes are added for this field.
            len = buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.CNTX, com.objsys.asn1j.runtime.Asn1Tag.CONS, 1, len);
            bytesEncoded += len;
        }

        if ((distributionPoint != null)) {
            len = distributionPoint.encode(buffer, true);
            bytesEncoded += len;
            len = buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.CNTX, com.objsys.asn1j.runtime.Asn1Tag.CONS, 0, len);
            bytesEncoded += len;
        }

        // With all three fields null, the explicit encoding is just 0x30 0x00, and 2 is returned.
        if (explicit) {
            bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE,
                bytesEncoded);
        }

        return bytesEncoded;

    }

}
