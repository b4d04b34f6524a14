/*
 * Holds a SET OF RecipientInfo and converts it to and from BER. decode collects choices until the
 * set's length is consumed. encode encodes every element into a separate DER buffer, sorts the
 * resulting byte strings, and emits them in that sorted order into the caller's buffer.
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

public class RecipientInfos
    extends Asn1Type
{
    public RecipientInfo[] elements;

    public RecipientInfos() {
        elements = null;
    }

    public RecipientInfos(int initialSize) {
        elements = new RecipientInfo[initialSize];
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
            RecipientInfo val__= new RecipientInfo();
            val__.decode (__buffer, true, 0);
            list__.add (val__);
        }
        elements = new RecipientInfo[list__.size()];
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
            // Each element gets its own pass through this scratch buffer. The reset after copying
            // keeps exactly one element's bytes in each array entry.
            __buffer = new Asn1DerEncodeBuffer();
            Asn1OctetString[] mechsOctet = new Asn1OctetString[elements.length];
            for (i = elements.length-1; i >= 0; i--) {
                bytesEncoded += elements[i].encode (__buffer, true);
                mechsOctet[i] = new Asn1OctetString(__buffer.getMsgCopy());
                __buffer.reset();
            }
            __buffer = __savedBuffer;
            Arrays.sort(mechsOctet);
            // Entries are written last to first into a back-to-front buffer, so the first sorted
            // entry comes out first. Passing explicit as false emits the raw bytes without an
            // OCTET STRING header.
            for (i = elements.length-1; i >= 0; i--) {
                mechsOctet[i].encode (__buffer, false);
            }
        }

        if (explicit)
        {
            // bytesEncoded from the first pass equals the bytes copied in. Two elements of 5 and 7
            // bytes give a SET length of 12 and a return of 14.
            bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.SET, bytesEncoded);
        }

        return bytesEncoded;
    }

}
