/*
 * Maps a BER SEQUENCE of an algorithm object identifier and optional parameters onto two public
 * fields and back. The parameters are kept as an open type, so their encoding is carried as found
 * and not interpreted here. A null parameters field is left out on encode.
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

public class AlgorithmIdentifier extends Asn1Type {
    public Asn1ObjectIdentifier algorithm;
    public Asn1OpenType parameters;

    public void init() {
        algorithm = null;
        parameters = null;
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
        Asn1BerDecodeContext decodeContext;

        /*
        * If explicit tagging is indicated, match the default ASN.1
        * universal tag for this type and take the length from it.
        */
        if (explicit)
            implicitLength = matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE);

        // Resetting first leaves parameters null when the sequence holds only the identifier.
        init();

        /* Set the context for the sequence to decode. */
        decodeContext = new Asn1BerDecodeContext(asn1BerDecodeBuffer,
                implicitLength);

        IntHolder holder = new IntHolder();

        /* decode elements if they exist */

        if (decodeContext.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, holder, false)) {
            algorithm = new Asn1ObjectIdentifier();
            algorithm.decode(asn1BerDecodeBuffer,
                    true,
                    holder.value);
        }
        else {
            throw new Asn1MissingRequiredException(asn1BerDecodeBuffer);
        }
        // Any bytes left in the sequence after the identifier are taken as the parameters,
        // whatever their tag. The length 0 is passed because the open type reads its own tag and
        // length.
        if (decodeContext.expired() == false) {
            parameters = new Asn1OpenType();
            parameters.decode(asn1BerDecodeBuffer,
                    true,
                    0);
        }

    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int encodingLength = 0;

        // Parameters go in first because the buffer is filled from the back, so they end up after
        // the identifier in the output. The identifier must be set or encode fails.
        if (parameters != null) {
            encodingLength = parameters.encode(asn1BerEncodeBuffer, true);
        }


        encodingLength += algorithm.encode(asn1BerEncodeBuffer, true);

        if (explicit)
            encodingLength += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
                    encodingLength);

        return encodingLength;
    }

    /**
     * Default constructor.
     */
    public AlgorithmIdentifier() {
        super();
    }

    public AlgorithmIdentifier(Asn1ObjectIdentifier val1,
                               Asn1OpenType val2) {
        super();
        algorithm = val1;
        parameters = val2;
    }

    /**
     * Leaves parameters null, so encode writes the identifier alone.
     */
    public AlgorithmIdentifier(Asn1ObjectIdentifier val1) {
        super();
        algorithm = val1;
    }

    public AlgorithmIdentifier(int[] val1,
                               Asn1OpenType val2) {
        super();
        algorithm = new Asn1ObjectIdentifier(val1);
        parameters = val2;
    }

    /**
     * Takes the identifier as integer arcs and, like the one-argument form above, leaves
     * parameters null.
     */
    public AlgorithmIdentifier(int[] val1) {
        super();
        algorithm = new Asn1ObjectIdentifier(val1);
    }
}
