/*
 * A SEQUENCE OF UTF8String that must hold at least one element, decoded into and encoded from the
 * public elements array.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;

import java.io.IOException;
import java.util.LinkedList;

/**
 * <CODE>PKIFreeText</CODE> ASN.1 type.
 *
 */
public class PKIFreeText extends Asn1Type {

    /**
     * Ordered text entries; null until decode or a constructor sets the array.
     */
    public Asn1UTF8String [] elements;

    public void decode(Asn1BerDecodeBuffer _b,
                       boolean _expTag, int _expLen)
            throws Asn1Exception, IOException {

        int len = _expLen;
        if (_expTag)
            len = matchTag(_b, Asn1Tag.SEQUENCE);

        // A list collects the elements, because their count is unknown until the decode context
        // reaches the end of the sequence length.
        LinkedList localList = new java.util.LinkedList();
        Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, len);

        while(! _bc.expired()) {
            Asn1UTF8String element = new Asn1UTF8String();
            // Each string is read with its own tag, so its length comes from the stream rather
            // than from the 0 passed here.
            element.decode(_b, true, 0);
            localList.add(element);
        }

        elements = new Asn1UTF8String[localList.size()];
        localList.toArray(elements);



        // An empty sequence is rejected only after decoding, so elements is already set to an
        // empty array when the exception is thrown.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
    }

    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        int _enclen = 0;

        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);

        // Iterates backwards because output is built back to front; for ["a", "b"], "b" is written
        // first and the encoding reads "a" then "b".
        for (int i = elements.length - 1; i >= 0; i--) {
            _enclen += elements [i].encode(_b, true);
        }

        if (_explicit)
            _enclen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _enclen);

        return _enclen;
    }

    public PKIFreeText(){
        elements = null;
    }

    /**
     * Creates an array of null slots, each of which must be filled before encode.
     */
    public PKIFreeText(int size){
        elements = new Asn1UTF8String[size];
    }

}
