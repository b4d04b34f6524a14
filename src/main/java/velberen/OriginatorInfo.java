/*
 * Holds two optional members, a certificate set under context tag [0] and revocation lists under
 * [1], and codes them as a BER SEQUENCE. decode fills whichever members are present and leaves the
 * others null. encode writes only non-null members, so an instance with both null encodes as an
 * empty sequence.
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

public class OriginatorInfo extends Asn1Type {

    public CertificateSet certs;
    public CertificateRevocationLists crls;

    public void init() {
        this.certs = null;
        this.crls = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        int len = 0;
        int len1 = explicit ? matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE) : implicitLen;
        // Reset before reading, so a reused instance does not keep a member absent from this
        // input.
        this.init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len1);
        IntHolder holder = new IntHolder();
        boolean next;
        // The context tag stands in for the set's own tag, so the set decodes its contents with
        // explicit false and the length from the holder.
        next = context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, holder, true);
        if (next) {
            len = holder.value;
            this.certs = new CertificateSet();
            this.certs.decode(asn1BerDecodeBuffer, false, len);
        }
        // The order matters: [1] is only looked for after [0], so a [1] before [0] is not matched
        // as certs.
        next = context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, holder, true);
        if (next) {
            len1 = holder.value;
            this.crls = new CertificateRevocationLists();
            this.crls.decode(asn1BerDecodeBuffer, false, len1);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int size;
        int totalSize = 0;
        // crls is written before certs because the buffer fills from its end, which puts [0] first
        // in the output.
        if (this.crls != null) {
            size = this.crls.encode(asn1BerEncodeBuffer, false);
            totalSize += size;
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, size);
        }
        if (this.certs != null) {
            size = this.certs.encode(asn1BerEncodeBuffer, false);
            totalSize += size;
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, size);
        }
        if (explicit) {
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalSize);
        }
        return totalSize;
    }

    public OriginatorInfo() {
    }

    public OriginatorInfo(CertificateSet newcertsValue, CertificateRevocationLists newcrlsValue) {
        this.certs = newcertsValue;
        this.crls = newcrlsValue;
    }
}
