/*
 * Holds a GeneralSubtrees value as an array of GeneralSubtree and converts it to and from BER.
 * decode reads the SEQUENCE header, or takes the caller's length when the tag is implicit. It then
 * decodes GeneralSubtree elements until that length runs out. encode writes them back in array
 * order. Both methods throw a constraint violation on an empty array to keep SIZE (1..MAX).
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * ASN.1 Type "GeneralSubtrees"<br>
 * <pre>
 * <b>GeneralSubtrees</b> ::= <b>SEQUENCE</b> SIZE (1..MAX) OF GeneralSubtree
 * </pre>
 *
 */
public class GeneralSubtrees extends Asn1Type {

    /**
     * Null until decode or the sized constructor sets it; encode reads its length, so it must be
     * non-null before encoding.
     */
    public GeneralSubtree[] elements;

    public GeneralSubtrees() {
        elements = null;
    }

    public GeneralSubtrees(int size) {
        elements = new GeneralSubtree[size];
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

        // Decode data values.

        int count = 0;
        // The list grows as elements are decoded, because the element count is unknown until the
        // context expires.
        LinkedList list = new LinkedList();
        Asn1BerDecodeContext _context =
                new Asn1BerDecodeContext(__b, len);

        while (!_context.expired()) {
            GeneralSubtree val = new GeneralSubtree();

            val.decode(__b, true, count);
            list.add(val);
        }
        // The minimum-size check comes after decoding, so a zero-length body yields an empty array
        // and then an Asn1ConsVioException.
        elements = new GeneralSubtree[list.size()];
        list.toArray(elements);

        if (elements.length < 1) {
            throw new Asn1ConsVioException(
                    "elements.length", elements.length);
        }
    }

    public int encode(Asn1BerEncodeBuffer __b,
            boolean explicit) throws Asn1Exception {
        int _len = 0;

        if (elements.length < 1) {
            throw new Asn1ConsVioException(
                    "elements.length", elements.length);
        }

        // Elements are encoded last to first and the header is added afterwards, matching a buffer
        // written back to front, so the output keeps array order.
        for (int i = elements.length - 1; i >= 0; i--) {
            _len += elements[i].encode(__b, true);

        }

        if (explicit) {
            _len += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, _len);
        }

        return _len;
    }
}
