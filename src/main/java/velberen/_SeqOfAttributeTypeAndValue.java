/*
 * Decodes a BER SEQUENCE OF AttributeTypeAndValue into the public elements array and encodes that
 * array back. Decoding collects elements in a list until the content length is used up, then
 * copies them into an array sized to the count; encoding writes elements last to first because the
 * tag and length are added after the content.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class _SeqOfAttributeTypeAndValue extends Asn1Type {

    public _SeqOfAttributeTypeAndValue() {
        elements = null;
    }

    public _SeqOfAttributeTypeAndValue(int n) {
        elements = new AttributeTypeAndValue[n];
    }


    /**
     * Filled by decode or by the caller; the no-argument constructor leaves it null, so it must be
     * assigned before encode.
     */
    public AttributeTypeAndValue[] elements;

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int p_expLength)
        throws Asn1Exception, IOException  {

        int expLength = p_expLength;

        if (explicit) {
            // When explicit is set, the SEQUENCE tag is matched and its length replaces the
            // caller's expected length; otherwise p_expLength is taken as the content length.
            expLength = matchTag (buffer, Asn1Tag.SEQUENCE);
        }

        java.util.LinkedList list = new java.util.LinkedList();
        Asn1BerDecodeContext context =
            new Asn1BerDecodeContext (buffer, expLength);

        int seqSize = 0;

        // The loop stops once the context reports the content length consumed; an empty sequence
        // ends with a zero-length array.
        while (! context.expired()) {
            AttributeTypeAndValue element = new AttributeTypeAndValue();
            element.decode (buffer, true, seqSize);
            list.add (element);
        }

        elements = new AttributeTypeAndValue[list.size()];
        list.toArray(elements);

    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception  {

        int _enclen = 0;
        // Elements go in back to front: with three elements, index 2 is encoded first and index 0
        // last, so they read in order in the output, and _enclen sums all three.
        for (int i = elements.length - 1; i >= 0; i--) {
            int size = elements[i].encode (buffer, true);
            
            _enclen += size;
        }
        if (explicit) {
            _enclen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, _enclen);
        }
        return _enclen;
    }
}
