/*
 * Decodes a BER SEQUENCE OF ESSCertID into the public elements array and encodes the array back.
 * Decoded elements are gathered in a list until the content length is exhausted and then copied
 * into an array of exactly that size; encoding walks the array from the end because the tag and
 * length are added after the content.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class _SeqOfESSCertID extends Asn1Type {

    public _SeqOfESSCertID() {
        elements = null;
    }

    public _SeqOfESSCertID(int n) {
        elements = new ESSCertID[n];
    }


    /**
     * Null after the no-argument constructor; the array must be set, by decode or by the caller,
     * before encode.
     */
    public ESSCertID[] elements;

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int p_expLength)
        throws Asn1Exception, IOException  {

        int expLength = p_expLength;

        if (explicit) {
            // The explicit flag decides whether the SEQUENCE tag is read here, with its length
            // replacing p_expLength.
            expLength = matchTag (buffer, Asn1Tag.SEQUENCE);
        }

        java.util.LinkedList list = new java.util.LinkedList();
        Asn1BerDecodeContext context =
            new Asn1BerDecodeContext (buffer, expLength);

        int seqSize = 0;

        // Each pass decodes one ESSCertID with its own tag; zero content bytes produce an empty
        // array.
        while (! context.expired()) {
            ESSCertID element = new ESSCertID();
            element.decode (buffer, true, seqSize);
            list.add (element);
        }

        elements = new ESSCertID[list.size()];
        list.toArray(elements);

    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception  {

        int _enclen = 0;
        // With two elements, index 1 is written first and index 0 second, so index 0 ends up first
        // in the output.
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
