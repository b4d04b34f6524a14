/*
 * Decodes and DER-encodes a SET OF TimingPolicy held in the public elements array. Decoding reads
 * TimingPolicy values one after another until the SET's content length is used up, then turns the
 * list into a fresh array. Encoding writes each element into a scratch buffer, sorts the byte
 * strings and copies them to the caller's buffer, adding the SET header only when explicit.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * SET OF TimingPolicy with no size limit. An empty array encodes as 31 00 when explicit.
 */
public class SetOfTimingPolicy
    extends Asn1Type
{
    public TimingPolicy[] elements;

    public SetOfTimingPolicy() {
        elements = null;
    }

    public SetOfTimingPolicy(int initialSize) {
        elements = new TimingPolicy[initialSize];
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

        // Stops once implicitLen bytes past the start of the content are read; empty content
        // leaves elements as a zero-length array, not null.
        while (!context__.expired ()) {
            TimingPolicy val__= new TimingPolicy();
            val__.decode (__buffer, true, 0);
            list__.add (val__);
        }
        elements = new TimingPolicy[list__.size()];
        list__.toArray(elements);

    }

    public int encode(Asn1BerEncodeBuffer __buffer, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;
        int i;

        {
            // DER: encode each element separately, then emit them sorted
            Asn1BerEncodeBuffer __savedBuffer = __buffer;
            __buffer = new Asn1DerEncodeBuffer();
            Asn1OctetString[] mechsOctet = new Asn1OctetString[elements.length];
            for (i = elements.length-1; i >= 0; i--) {
                bytesEncoded += elements[i].encode (__buffer, true);
                mechsOctet[i] = new Asn1OctetString(__buffer.getMsgCopy());
                // Clears the scratch buffer so the next copy holds only the next element's
                // encoding.
                __buffer.reset();
            }
            __buffer = __savedBuffer;
            Arrays.sort(mechsOctet);
            // Goes from the last entry down because the buffer puts each write in front of earlier
            // ones, which leaves the smallest encoding first.
            for (i = elements.length-1; i >= 0; i--) {
                mechsOctet[i].encode (__buffer, false);
            }
        }

        if (explicit)
        {
            // The first pass counted every element byte, and the sorted copies go out without a
            // header, so this length covers exactly them: elements of 10 and 12 bytes give 22, the
            // 31 16 header adds 2, and 24 is returned.
            bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.SET, bytesEncoded);
        }

        return bytesEncoded;
    }

}
