/*
 * Maps a BER-encoded SEQUENCE of an object identifier followed by a GeneralName onto two public
 * fields and back. decode clears the fields, reads the identifier, then checks the next tag before
 * handing the rest to GeneralName. encode writes both components and, when asked, the SEQUENCE
 * header. Both components are required in each direction.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class AccessDescription extends Asn1Type {
    public Asn1ObjectIdentifier accessMethod;
    public GeneralName accessLocation;

    public void init() {
        accessMethod = null;
        accessLocation = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
        Asn1BerDecodeContext decodeContext;

        /*
        * If explicit tagging is indicated, match the default ASN.1
        * universal tag for this type and take the length from it.
        */
        if (explicit)
            implicitLength = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);

        // Clearing first means the fields never hold values left from an earlier decode on this
        // object.
        init();

        /* Set the context for the sequence to decode. */
        decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer,
                implicitLength);

        // Receives the length of each element matched by matchElemTag, which the following decode
        // uses as its implicit length.
        IntHolder holder = new IntHolder();

        /* decode elements if they exist */

        if (decodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, holder, false)) {
            accessMethod = new Asn1ObjectIdentifier();
            accessMethod.decode(asn1BerDecodeBuffer,
                    true,
                    holder.value);
        }
        else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // An exhausted context means the sequence ended after the identifier, so the required
        // location is missing.
        if (!decodeContext.expired()) {
            Asn1Tag maybeAnyTag = asn1BerDecodeBuffer.peekTag();
            // Only these context-specific tags are accepted as a GeneralName: 0 to 8, each with
            // the primitive or constructed form given here. Any other tag is rejected before
            // GeneralName is asked to decode.
            if (maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 1) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 2) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 3) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 4) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 5) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 6) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 7) ||
                    maybeAnyTag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 8)) {
                accessLocation = new GeneralName();
                accessLocation.decode(asn1BerDecodeBuffer,
                        true,
                        holder.value);
            }
            else {
                throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
            }
        }
        else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int encodingLength = 0;

        // Components are written last one first, and the SEQUENCE header after its contents, which
        // shows the buffer is filled from the back. Swapping these calls would reverse the field
        // order in the output. Both fields must be set, or the call on null fails.
        encodingLength = accessLocation.encode(asn1BerEncodeBuffer, true);

        encodingLength += accessMethod.encode(asn1BerEncodeBuffer, true);

        // The returned count includes the header only when explicit is true, so a caller applying
        // an implicit tag gets the content length alone.
        if (explicit)
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
                    encodingLength);

        return encodingLength;
    }

    /**
     * Default constructor.
     */
    public AccessDescription() {
        super();
    }

    public AccessDescription(Asn1ObjectIdentifier val1,
                             GeneralName val2) {
        super();
        accessMethod = val1;
        accessLocation = val2;
    }

    /**
     * Builds the identifier from its integer arcs.
     */
    public AccessDescription(int[] val1,
                             GeneralName val2) {
        super();
        accessMethod = new Asn1ObjectIdentifier(val1);
        accessLocation = val2;
    }
}
