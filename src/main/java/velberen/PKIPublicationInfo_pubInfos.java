/*
 * A SEQUENCE OF SinglePubInfo that must hold at least one entry. decode collects each entry until
 * the sequence length is used up and then checks the count. encode checks the count again and
 * writes the entries in reverse, so their order on the wire matches the array.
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

/**
 *
 * <CODE>PKIPublicationInfo_pubInfos</CODE> ASN.1 type.
 *
 * @see PKIPublicationInfo
 */
public class PKIPublicationInfo_pubInfos extends Asn1Type {

    /**
     * Publication entries in wire order; null until decode or a constructor sets the array.
     */
    public SinglePubInfo [] elements;

        @Override
    public void decode(Asn1BerDecodeBuffer _b,
                       boolean _expTag, int _expLen)
            throws Asn1Exception, IOException {

        int len = _expLen;
        if (_expTag)
            len = matchTag(_b, Asn1Tag.SEQUENCE);

        // A list collects the entries, because the count is unknown until the decode context
        // expires at the end of the sequence length.
        LinkedList localList = new java.util.LinkedList();
        Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, len);

        while(! _bc.expired()) {
            SinglePubInfo element = new SinglePubInfo();
            // Each entry reads its own SEQUENCE tag and length, so the 0 passed here is not its
            // length.
            element.decode(_b, true, 0);
            localList.add(element);
        }

        elements = new SinglePubInfo[localList.size()];
        localList.toArray(elements);



        // An empty SEQUENCE OF fails after decoding, with elements already set to a zero-length
        // array.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        int _enclen = 0;

        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);

        // Last to first, because output is built back to front; entries [p, q] are written q then
        // p and read back as p, q.
        for (int i = elements.length - 1; i >= 0; i--) {
            _enclen += elements [i].encode(_b, true);
        }

        if (_explicit)
            _enclen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _enclen);

        return _enclen;
    }

    public PKIPublicationInfo_pubInfos(){
        elements = null;
    }

    /**
     * Every slot starts null and must be filled before encode, which calls encode on each element.
     */
    public PKIPublicationInfo_pubInfos(int size){
        elements = new SinglePubInfo[size];
    }

}
