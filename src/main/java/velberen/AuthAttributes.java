/*
 * Handles a SET OF Attribute the same way as Attributes, including the sorted DER encoding, but
 * the set may not be empty. decode collects every element before checking the count, and encode
 * checks the count before writing anything. Either check throws Asn1ConsVioException with the name
 * elements.length and the count found.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.util.Arrays;
import java.util.LinkedList;

public class AuthAttributes
    extends com.objsys.asn1j.runtime.Asn1Type
{
    public Attribute[] elements;

    public AuthAttributes()
    {
        elements = null;
    }

    public AuthAttributes(int count)
    {
        elements = new Attribute[count];
    }

    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        Asn1BerDecodeContext context;
        int decodedLength = implicitLength;
        int seqOfcount = 0;
        LinkedList seqOfList = new LinkedList();
        Attribute seqOfelem;

        if (explicit)
        {
            decodedLength = matchTag(buffer, Asn1Tag.SET);
        }

        context = new Asn1BerDecodeContext(buffer, decodedLength);

        // Begin elements
        while (!context.expired())
        {
            seqOfelem = new Attribute();
            seqOfelem.decode(buffer, true, seqOfcount);
            seqOfList.add(seqOfelem);
        }

        elements = new Attribute[seqOfList.size()];
        seqOfList.toArray(elements);
        // The size rule is checked only after the whole SET is read, so an empty SET, a tag with
        // zero length, is consumed and then rejected with count 0.
        if (elements.length < 1)
        {
            throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);
        }
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        int encodedLength = 0;
        int i;
        Asn1OctetString[] tt229;
        Asn1BerEncodeBuffer newBuf;
        Asn1BerEncodeBuffer tempBuf;

        int len = 0;
        // Checked first so nothing is written to buffer for an empty set; elements itself must be
        // non-null.
        if (elements.length < 1)
        {
            throw new com.objsys.asn1j.runtime.Asn1ConsVioException("elements.length", elements.length);
        }
        // DER requires SET OF elements sorted by their encodings
        tempBuf = buffer;
        newBuf = new Asn1DerEncodeBuffer();
        tt229 = new Asn1OctetString[elements.length];

        for (i = elements.length - 1; i >= 0; i--)
        {
            // Each element's full encoding, tag included, adds to the content length that the SET
            // header uses at the end.
            len = elements[i].encode(newBuf, true);
            encodedLength += len;
            tt229[i] = new Asn1OctetString(newBuf.getMsgCopy());
            newBuf.reset();
        }

        buffer = tempBuf;
        Arrays.sort(tt229);

        for (i = elements.length - 1; i >= 0; i--)
        {
            // Highest index first, so the sorted order survives the backward fill; explicit false
            // copies only each element's own bytes.
            tt229[i].encode(buffer, false);
        }
        if (explicit == true)
        {
            // With explicit true the SET header goes in front; for one 40-byte element this adds a
            // tag byte and a one-byte short-form length, so 42 is returned.
            encodedLength += buffer.encodeTagAndLength(Asn1Tag.SET, encodedLength);
        }

        return encodedLength;
    }
}
