/*
 * Decodes and encodes a SEQUENCE holding a required telephone number followed by optional
 * parameters. Decode fills the two public fields; encode reads them, omitting parameters when it
 * is null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

public class X520FacsimileTelephoneNumber extends Asn1Type {


    public X520TelephoneNumber telephoneNumber;
    public G3FacsimileNonBasicParameters parameters;


    /**
     * Clearing both fields before decoding keeps values from an earlier decode from surviving when
     * the optional parameters are absent.
     */
    public void init() {
        telephoneNumber = null;
        parameters = null;
    }


    public void decode(
            com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _bb,
            boolean explicit,
            int impl_len
    )
            throws com.objsys.asn1j.runtime.Asn1Exception,
            java.io.IOException {
        // With an explicit tag the SEQUENCE header gives the length; otherwise the caller passed it in.
        if (explicit)
            impl_len = matchTag(_bb, Asn1Tag.SEQUENCE);
        init();
        Asn1BerDecodeContext _dc = new Asn1BerDecodeContext(_bb, impl_len);
        IntHolder _loc = new IntHolder();
        // The first element must carry universal primitive tag 19, which this code pairs with
        // X520TelephoneNumber; anything else means the required field is missing. _loc receives
        // the element's length.
        if (_dc.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 19, _loc, false)) {
            telephoneNumber = new X520TelephoneNumber();
            telephoneNumber.decode(_bb, true, _loc.value);
        } else
            throw new Asn1MissingRequiredException(_bb);
        // Tag 3 is tried only after the telephone number; if it is absent, parameters stays null
        // from init.
        if (_dc.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, _loc, false)) {
            parameters = new G3FacsimileNonBasicParameters();
            parameters.decode(_bb, true, _loc.value);
        }
    }


    public int encode(
            com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _bb,
            boolean use_tag_and_len
    )
            throws com.objsys.asn1j.runtime.Asn1Exception {
        int _bytes = 0;
        int _sz = 0;

        // Fields are encoded last to first because the buffer fills back to front: parameters goes
        // in before telephoneNumber and the SEQUENCE header last, giving telephoneNumber then
        // parameters in the output.
        if (null != parameters) {
            _sz = parameters.encode(_bb, true);
            _bytes += _sz;
        }

        // telephoneNumber is dereferenced without a null check, so it must be set before encoding.
        _sz = telephoneNumber.encode(_bb, true);
        _bytes += _sz;

        if (use_tag_and_len) {
            _bytes += _bb.encodeTagAndLength(Asn1Tag.SEQUENCE, _bytes);
        }
        return _bytes;
    }


    public X520FacsimileTelephoneNumber() {

    }


    public X520FacsimileTelephoneNumber(
            X520TelephoneNumber telephoneNumber,
            G3FacsimileNonBasicParameters parameters
    ) {
        this.telephoneNumber = telephoneNumber;
        this.parameters = parameters;
    }


    public X520FacsimileTelephoneNumber(
            X520TelephoneNumber telephoneNumber
    ) {
        this.telephoneNumber = telephoneNumber;
    }


    /**
     * The string is wrapped in a new X520TelephoneNumber; the forms without a parameters argument
     * leave it null, so encode omits it.
     */
    public X520FacsimileTelephoneNumber(
            String str,
            G3FacsimileNonBasicParameters parameters
    ) {
        this.telephoneNumber = new X520TelephoneNumber(str);
        this.parameters = parameters;
    }


    public X520FacsimileTelephoneNumber(
            String str
    ) {
        this.telephoneNumber = new X520TelephoneNumber(str);
    }
}
