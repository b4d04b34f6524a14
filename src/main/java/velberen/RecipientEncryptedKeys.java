/*
 * Holds a SEQUENCE OF RecipientEncryptedKey and converts it to and from BER. decode reads elements
 * until the enclosing length is used up and stores them in elements. encode writes them back in
 * the same order, with a SEQUENCE header when explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class RecipientEncryptedKeys
    extends Asn1Type
{
    public RecipientEncryptedKey[] elements;

    public RecipientEncryptedKeys() {
        elements = null;
    }

    public RecipientEncryptedKeys(int initialSize) {
        elements = new RecipientEncryptedKey[initialSize];
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buffer, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        if (explicit)
        {
            implicitLen = matchTag (__buffer, Asn1Tag.SEQUENCE);
        }
        LinkedList list__ = new LinkedList ();
        Asn1BerDecodeContext context__ = new Asn1BerDecodeContext(__buffer, implicitLen);

        // Each element is decoded with explicit set, so it matches its own tag. The context ends
        // the loop once implicitLen bytes are consumed.
        while (!context__.expired ()) {
            RecipientEncryptedKey val__= new RecipientEncryptedKey();
            val__.decode (__buffer, true, 0);
            list__.add (val__);
        }
        elements = new RecipientEncryptedKey[list__.size()];
        list__.toArray(elements);

    }

    public int encode(Asn1BerEncodeBuffer __buffer, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;
        int i;

        // The buffer fills back to front, so walking from the last element keeps the original
        // order. Three 10-byte elements give 30, and the SEQUENCE header adds 2, returning 32.
        for (i = elements.length-1; i >= 0; i--) {
            bytesEncoded += elements[i].encode (__buffer, true);
        }

        if (explicit)
        {
            bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);
        }

        return bytesEncoded;
    }

}
