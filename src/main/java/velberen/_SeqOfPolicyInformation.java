/*
 * Decodes a BER SEQUENCE OF PolicyInformation into the public elements array and encodes that
 * array back. Decoding appends each element to a list until the content length is used up, then
 * copies the list into an array of matching size; encoding walks the array in reverse because the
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

public class _SeqOfPolicyInformation extends Asn1Type {

    public _SeqOfPolicyInformation() {
        elements = null;
    }

    public _SeqOfPolicyInformation(int n) {
        elements = new PolicyInformation[n];
    }


    /**
     * Left null by the no-argument constructor, so decode or the caller must fill it before
     * encode.
     */
    public PolicyInformation[] elements;

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int p_expLength)
        throws Asn1Exception, IOException  {

        int expLength = p_expLength;

        if (explicit) {
            // Only with explicit set is the SEQUENCE tag matched; its length then becomes the
            // content length that the loop consumes.
            expLength = matchTag (buffer, Asn1Tag.SEQUENCE);
        }

        java.util.LinkedList list = new java.util.LinkedList();
        Asn1BerDecodeContext context =
            new Asn1BerDecodeContext (buffer, expLength);

        int seqSize = 0;

        // Decoding repeats until the context's content length is consumed; no content bytes means
        // an empty array.
        while (! context.expired()) {
            PolicyInformation element = new PolicyInformation();
            element.decode (buffer, true, seqSize);
            list.add (element);
        }

        elements = new PolicyInformation[list.size()];
        list.toArray(elements);

    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception  {

        int _enclen = 0;
        // Reverse order: with four policies, index 3 is encoded first and index 0 last, so the
        // output keeps array order and _enclen totals every element.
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
