/*
 * Codes a SEQUENCE of an object identifier naming a certificate format, followed by the
 * certificate itself held as an open type of any encoding. Both members are required on decode.
 * encode writes both unconditionally, so both must be set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class OtherCertificateFormat extends Asn1Type {

    public Asn1ObjectIdentifier otherCertFormat;
    public Asn1OpenType otherCert;

    public void init() {
        this.otherCertFormat = null;
        this.otherCert = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        int len = 0;
        int len1 = explicit ? matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE) : implicitLen;
        this.init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len1);
        IntHolder holder = new IntHolder();
        boolean next;
        // Universal primitive tag 6 is OBJECT IDENTIFIER, which must come first.
        next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, holder, false);
        if (next) {
            len = holder.value;
            this.otherCertFormat = new Asn1ObjectIdentifier();
            this.otherCertFormat.decode(asn1BerDecodeBuffer, true, len);
            // The open type takes whatever element follows, so the only check is that bytes remain
            // in the sequence; if none do, the certificate is missing.
            if (!context.expired()) {
                this.otherCert = new Asn1OpenType();
                // The open type reads the next complete element with its own tag and length, so no
                // length is passed in.
                this.otherCert.decode(asn1BerDecodeBuffer, true, 0);
            } else {
                throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
            }
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int size = 0;
        int totalSize = 0;
        // Written in reverse member order because the buffer fills from its end.
        size = this.otherCert.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        size = this.otherCertFormat.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        if (explicit) {
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalSize);
        }
        return totalSize;
    }

    public OtherCertificateFormat() {
    }

    public OtherCertificateFormat(Asn1ObjectIdentifier newotherCertFormatValue, Asn1OpenType newotherCertValue) {
        this.otherCertFormat = newotherCertFormatValue;
        this.otherCert = newotherCertValue;
    }

    /**
     * Builds the identifier from an array of arc values, so callers need not construct an
     * Asn1ObjectIdentifier themselves.
     */
    public OtherCertificateFormat(int[] newotherCertFormatValue, Asn1OpenType newotherCertValue) {
        this.otherCertFormat = new Asn1ObjectIdentifier(newotherCertFormatValue);
        this.otherCert = newotherCertValue;
    }
}
