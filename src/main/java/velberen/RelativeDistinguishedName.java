/*
 * Holds a SET OF AttributeTypeAndValue that must contain at least one element, and converts it to
 * and from BER. decode gathers elements until the set's length is consumed, then checks the count.
 * encode checks the count first, encodes each element separately into a DER buffer, sorts the byte
 * strings, and writes them out in sorted order under an optional SET header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class RelativeDistinguishedName
    extends Asn1Type
{
    public AttributeTypeAndValue[] elements;

    public RelativeDistinguishedName() {
        elements = null;
    }

    public RelativeDistinguishedName(int initialSize) {
        elements = new AttributeTypeAndValue[initialSize];
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buffer, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        if (explicit)
        {
            implicitLen = matchTag (__buffer, Asn1Tag.SET);
        }
        LinkedList list__ = new LinkedList ();
        Asn1BerDecodeContext context__ = new Asn1BerDecodeContext(__buffer, implicitLen);

        while (!context__.expired ()) {
            AttributeTypeAndValue val__= new AttributeTypeAndValue();
            val__.decode (__buffer, true, 0);
            list__.add (val__);
        }
        elements = new AttributeTypeAndValue[list__.size()];
        list__.toArray(elements);

        // An empty set decodes without error up to this point, then fails the at-least-one rule
        // with Asn1ConsVioException.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
    }

    public int encode(Asn1BerEncodeBuffer __buffer, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;
        int i;

        // The count is checked before anything is written, so an empty array leaves the caller's
        // buffer untouched.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);

        {
            // DER: encode each element separately, then emit them sorted
            Asn1BerEncodeBuffer __savedBuffer = __buffer;
            __buffer = new Asn1DerEncodeBuffer();
            Asn1OctetString[] mechsOctet = new Asn1OctetString[elements.length];
            for (i = elements.length-1; i >= 0; i--) {
                // bytesEncoded sums the per-element sizes. The second loop re-emits exactly those
                // bytes, so the SET length stays correct.
                bytesEncoded += elements[i].encode (__buffer, true);
                mechsOctet[i] = new Asn1OctetString(__buffer.getMsgCopy());
                __buffer.reset();
            }
            __buffer = __savedBuffer;
            // The complete encodings are sorted, not the objects, which gives the element order
            // DER asks of a SET OF. A single element keeps its place.
            Arrays.sort(mechsOctet);
            for (i = elements.length-1; i >= 0; i--) {
                mechsOctet[i].encode (__buffer, false);
            }
        }

        if (explicit)
        {
            bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.SET, bytesEncoded);
        }

        return bytesEncoded;
    }

}
