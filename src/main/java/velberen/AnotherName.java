/*
 * Maps a BER SEQUENCE holding a type identifier and a value wrapped in a constructed context tag
 * [0] onto two public fields and back. Both are required: decode throws when either is absent, and
 * encode calls into both fields without null checks.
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

public class AnotherName extends Asn1Type {
    public Asn1ObjectIdentifier type_id;
    public Asn1OctetString value;

    public void init() {
        type_id = null;
        value = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
        Asn1BerDecodeContext decodeContext;

        /*
        * If explicit tagging is indicated, match the default ASN.1
        * universal tag for this type and take the length from it.
        */
        if (explicit)
            implicitLength = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);

        // Clearing first keeps values from an earlier decode on this object from surviving.
        init();

        /* Set the context for the sequence to decode. */
        decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer,
                implicitLength);

        IntHolder holder = new IntHolder();

        /* decode elements if they exist */

        if (decodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, holder, false)) {
            type_id = new Asn1ObjectIdentifier();
            type_id.decode(asn1BerDecodeBuffer,
                    true,
                    holder.value);
        }
        else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // The value must sit inside a constructed context tag [0]; an absent or differently tagged
        // element counts as missing.
        if (decodeContext.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, holder, true)) {
            value = new Asn1OctetString();
            value.decode(asn1BerDecodeBuffer,
                    true,
                    holder.value);
        }
        else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }

    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int encodingLength = 0;
        int sublength = 0;

        // The octet string is written first and then wrapped, since the buffer fills from the
        // back, and sublength is the size of the [0] header. For a value that encodes to 10 bytes,
        // the header adds a tag byte and a one-byte length, giving 12.
        encodingLength = value.encode(asn1BerEncodeBuffer, true);

        sublength = asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0,
                encodingLength);
        encodingLength += sublength;

        // The identifier comes before the wrapper in the output because it is written after it.
        encodingLength += type_id.encode(asn1BerEncodeBuffer, true);

        if (explicit)
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
                    encodingLength);

        return encodingLength;
    }

    /**
     * Default constructor.
     */
    public AnotherName() {
        super();
    }

    public AnotherName(Asn1ObjectIdentifier val1,
                       Asn1OctetString val2) {
        super();
        type_id = val1;
        value = val2;
    }

    /**
     * Builds both fields from plain arcs and bytes.
     */
    public AnotherName(int[] val1,
                       byte[] val2) {
        super();
        type_id = new Asn1ObjectIdentifier(val1);
        value = new Asn1OctetString(val2);
    }
}
