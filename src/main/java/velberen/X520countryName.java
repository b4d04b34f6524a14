/*
 * Restricts a PrintableString to exactly two characters, checking the length after decoding and
 * again before encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class X520countryName extends Asn1PrintableString {

    public X520countryName() {
    }

    public X520countryName(String s) {
        super(s);
    }


    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int expLength)
        throws Asn1Exception, IOException  {

        super.decode (buffer, explicit, expLength);
        // The parent decodes first, so a value such as "ABC" with length 3 is fully read before
        // the exception is thrown.
        if (getLength() != 2)
            throw new Asn1ConsVioException ("getLength()", getLength());

    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception  {
        if (getLength() != 2)
            throw new Asn1ConsVioException ("getLength()", getLength());


        int _enclen = 0;
        // Content is written untagged first; the PrintableString tag and total length are added
        // after it only when explicit is set, which puts the header in front of the content.
        _enclen += super.encode (buffer, false);

        if (explicit) {
            _enclen += buffer.encodeTagAndLength (Asn1PrintableString.TAG, _enclen);
        }
        return _enclen;
    }

}
