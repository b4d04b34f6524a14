/*
 * A PrintableString restricted to between 1 and 128 characters, checked after decoding and before
 * encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1PrintableString;

public class X520DestinationIndicator extends Asn1PrintableString {


    public void decode(
            com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _bb,
            boolean explicit,
            int implicitLength
    )
            throws com.objsys.asn1j.runtime.Asn1Exception,
            java.io.IOException {
        // The base class reads the header and content first; the length check can only run once
        // the value is filled in.
        super.decode(_bb, explicit, implicitLength);
        if (getLength() < 1 || getLength() > 128)
            throw new Asn1ConsVioException("getLength()", this.getLength());
    }


    public int encode(
            com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _bb,
            boolean use_tag_and_len
    )
            throws com.objsys.asn1j.runtime.Asn1Exception {
        if (getLength() < 1 || getLength() > 128)
            throw new Asn1ConsVioException("getLength()", this.getLength());

        int _bytes = 0;
        // Content is encoded without a header, then the PrintableString tag and the accumulated
        // length are added after it when asked; the buffer is filled back to front, so this places
        // the header in front of the content.
        int _sz = super.encode(_bb, false);
        _bytes += _sz;
        if (use_tag_and_len) {
            _sz = _bb.encodeTagAndLength(Asn1PrintableString.TAG, _bytes);
            _bytes += _sz;
        }
        return _bytes;
    }


    public X520DestinationIndicator() {

    }

    public X520DestinationIndicator(String value) {
        super(value);
    }
}
