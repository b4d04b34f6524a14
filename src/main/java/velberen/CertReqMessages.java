/*
 * Holds a non-empty list of certificate request messages as a BER SEQUENCE OF. Decoding reads
 * entries until the enclosing length is used up, then copies them into the public elements array.
 * Encoding walks that array from last to first, so the buffer, which is built from the back, ends
 * up holding them in array order.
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

// ------------------------------------------------------------------------- 
/**
  * Sequence of certificate request messages.
  */
public class CertReqMessages extends Asn1Type {

    /**
     * Constructor with the given number of elements.
     */
    public CertReqMessages(int size) {
        // The slots start out null, and each one must be filled before encode, which calls encode
        // on every entry.
        elements = new CertReqMsg[size];
    }

    /**
     * Constructor.
     */
    public CertReqMessages() {
        elements = null;
    }

    // Encode/decode methods

    public void decode(
        Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        int l;
        l = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implicitLen;

        LinkedList list = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, l);
        int i = 0;
        // The loop ends when the context reaches the end of the sequence's length, so an empty
        // SEQUENCE produces a zero-length array.
        while (!context.expired()) {
            CertReqMsg elem = new CertReqMsg();
            elem.decode(buf, true, i);
            list.add(elem);
        }
        elements = new CertReqMsg[list.size()];
        list.toArray(elements);

        // At least one entry is required. The check runs after parsing, so an empty list is read
        // in full before the constraint error is thrown.
        if (elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int encodedLen;

        // The same size rule applies on encode. The elements array must not be null here, yet the
        // no-argument constructor leaves it null.
        if (elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
        for (int i = elements.length - 1; i >= 0; i--) {
            encodedLen = elements[i].encode(buf, true);
            totalLen += encodedLen;
        }
        if (explicit) {
            totalLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public CertReqMsg[] elements;
}
