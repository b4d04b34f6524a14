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

// ------------------------------------------------------------------------- 
/**
  *  Registration Info.
  */
public class CertReqMsg_regInfo extends Asn1Type {

    /**
     * Constructor with the given number of elements.
     */
    public CertReqMsg_regInfo(int size) {
        // Slots start null and must all be filled before encode; a size of 0 makes encode throw.
        elements = new AttributeTypeAndValue[size];
    }

    /**
     * Constructor.
     */
    public CertReqMsg_regInfo() {
        // elements stays null until decode or assignment, and encode needs it set.
        elements = null;
    }

    // Encode/decode methods

    /**
     * Decodes CertReqMsg_regInfo elements from the stream specified.
     * 
     * @param buf
     *            The stream to decode.
     * @param explicit
     *            true if the element is explicitly tagged, false if the element
     *            is implicitly tagged
     * @param implicitLen
     *            If implicitly tagged, the number of bytes in the encoding
     * @throws Asn1Exception
     *             if an exception occured during decoding
     * @throws IOException
     *             if an error occurs while reading the input stream
     */
    public void decode(
        Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        int l;
        l = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implicitLen;

        LinkedList list = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, l);
        int i = 0;
        while (!context.expired()) {
            AttributeTypeAndValue elem = new AttributeTypeAndValue();
            // i is never incremented, so every element is given 0 as implicitLen.
            elem.decode(buf, true, i);
            list.add(elem);
        }
        elements = new AttributeTypeAndValue[list.size()];
        list.toArray(elements);

        // Lower size bound of 1: an empty sequence is consumed first, then rejected with
        // Asn1ConsVioException.
        if (elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
    }

    /**
     * Encodes this CertReqMsg_regInfo.
     * 
     * @param buf
     *            The buffer to write to
     * @param explicit
     *            true if the element is explicitly tagged, false if the element
     *            is implicitly tagged
     * @throws Asn1Exception
     *             if an exception occured during encoding
     * @return The length of the encode tag and value
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int encodedLen;

        // Validated before writing, so a violation leaves buf untouched.
        if (elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
        // Last element first, because the buffer fills toward the front; the output keeps index
        // order.
        for (int i = elements.length - 1; i >= 0; i--) {
            encodedLen = elements[i].encode(buf, true);
            totalLen += encodedLen;
        }
        if (explicit) {
            totalLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public AttributeTypeAndValue[] elements;
}
