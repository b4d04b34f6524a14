/*
 * An INTEGER with two named values, 0 and 1. decode passes straight through to the base type, and
 * encode writes the content untagged and then adds the INTEGER tag when _explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

/**
 *
 * <CODE>PKIPublicationInfo_action</CODE> ASN.1 type.
 *
 * @see PKIPublicationInfo
 */
public class PKIPublicationInfo_action extends Asn1Integer {
    /**
     * Named values only: neither decode nor encode checks them, so any integer is accepted.
     */
    public static final int dontPublish = 0;
    public static final int pleasePublish = 1;

        @Override
        public void decode(Asn1BerDecodeBuffer _b,
        boolean _expTag, int _expLen)
        throws Asn1Exception, IOException {

        super.decode(_b, _expTag, _expLen);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        // The content is encoded without a tag so that an enclosing type can choose whether this
        // INTEGER tag is written.
        int _enclen = super.encode(_b, false);

        if (_explicit)
            _enclen += _b.encodeTagAndLength(Asn1Integer.TAG, _enclen);

        return _enclen;
    }

    public PKIPublicationInfo_action(){
    }

    public PKIPublicationInfo_action(long value) {
        super(value);
    }
}
