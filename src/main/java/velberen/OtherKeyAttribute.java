/*
 * Codes a SEQUENCE of a required object identifier and an optional OCTET STRING attribute value.
 * decode throws only when the identifier is missing. If the next element is not an octet string,
 * keyAttr stays null, and encode then writes the identifier alone. Constructors without an
 * attribute argument leave keyAttr null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class OtherKeyAttribute extends Asn1Type {

    public Asn1ObjectIdentifier keyAttrId;
    public Asn1OctetString keyAttr;

    public void init() {
        this.keyAttrId = null;
        this.keyAttr = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        int len = 0;
        int len1 = explicit ? matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE) : implicitLen;
        this.init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len1);
        IntHolder holder = new IntHolder();
        boolean next;
        // Universal primitive tag 6 (OBJECT IDENTIFIER) must open the sequence, or decoding fails.
        next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, holder, false);
        if (next) {
            len = holder.value;
            this.keyAttrId = new Asn1ObjectIdentifier();
            this.keyAttrId.decode(asn1BerDecodeBuffer, true, len);
            // The attribute is optional, so no else branch: a non-matching or absent element just
            // leaves keyAttr null from init.
            next = context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, holder, false);
            if (next) {
                len1 = holder.value;
                this.keyAttr = new Asn1OctetString();
                this.keyAttr.decode(asn1BerDecodeBuffer, true, len1);
            }
        } else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int size = 0;
        int totalSize = 0;
        // Written before the identifier because the buffer fills from its end, and skipped when
        // absent so the output holds only the identifier.
        if (this.keyAttr != null) {
            size = this.keyAttr.encode(asn1BerEncodeBuffer, true);
            totalSize += size;
        }
        size = this.keyAttrId.encode(asn1BerEncodeBuffer, true);
        totalSize += size;
        if (explicit) {
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalSize);
        }
        return totalSize;
    }

    public OtherKeyAttribute() {
    }

    public OtherKeyAttribute(Asn1ObjectIdentifier newkeyAttrIdValue, Asn1OctetString newkeyAttrValue) {
        this.keyAttrId = newkeyAttrIdValue;
        this.keyAttr = newkeyAttrValue;
    }

    public OtherKeyAttribute(Asn1ObjectIdentifier newkeyAttrIdValue) {
        this.keyAttrId = newkeyAttrIdValue;
    }

    /**
     * Converts arc values and raw bytes into the runtime types, so both arguments must be
     * supplied.
     */
    public OtherKeyAttribute(int[] newkeyAttrIdValue, byte[] newkeyAttrValue) {
        this.keyAttrId = new Asn1ObjectIdentifier(newkeyAttrIdValue);
        this.keyAttr = new Asn1OctetString(newkeyAttrValue);
    }

    public OtherKeyAttribute(int[] newkeyAttrIdValue) {
        this.keyAttrId = new Asn1ObjectIdentifier(newkeyAttrIdValue);
    }
}
