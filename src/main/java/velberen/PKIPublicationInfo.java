/*
 * A SEQUENCE holding a required INTEGER action, followed by an optional SEQUENCE OF publication
 * entries. decode requires action and reads pubInfos only when the next element is a SEQUENCE.
 * encode writes pubInfos only when it is non-null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * <CODE>PKIPublicationInfo</CODE> ASN.1 type.
 *
 */
public class PKIPublicationInfo extends Asn1Type {

    /**
     * Required; encode fails when it is null.
     */
    public PKIPublicationInfo_action action;

    /**
     * Optional; null means the component is absent from the encoding.
     */
    public PKIPublicationInfo_pubInfos pubInfos;

    public void init()
    {
        action = null;
        pubInfos = null;
    }

    public void decode(Asn1BerDecodeBuffer _b,
                       boolean _expTag, int _expLen)
            throws Asn1Exception, IOException {

        int len = _expLen;
        if (_expTag)
            len = matchTag(_b, Asn1Tag.SEQUENCE);

        init();

        Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, len);
        IntHolder _lenHolder = new IntHolder();

        // Universal primitive tag 2 is INTEGER; any other first element means action is missing.
        if (_bc.matchElemTag(
                Asn1Tag.UNIV,
                Asn1Tag.PRIM,
                2,
                _lenHolder, false)) {
            action = new PKIPublicationInfo_action();
            action.decode(
                    _b,
                    true,
                    _lenHolder.value);
        }
        else
            throw new Asn1MissingRequiredException(_b);

        // No else branch here: if the next element is not a SEQUENCE, pubInfos keeps the null set
        // by init() and decoding succeeds.
        if (_bc.matchElemTag(
                Asn1Tag.UNIV,
                Asn1Tag.CONS,
                16,
                _lenHolder, false)) {
            pubInfos = new PKIPublicationInfo_pubInfos();
            pubInfos.decode(
                    _b,
                    true,
                    _lenHolder.value);
        }

    }

    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        int _enclen = 0;

        // Written before action because output is built back to front, so action still precedes
        // pubInfos on the wire.
        if (pubInfos != null)
            _enclen += pubInfos.encode(_b, true);

        _enclen += action.encode(_b, true);

        if (_explicit)
            _enclen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _enclen);

        return _enclen;
    }

    public PKIPublicationInfo(){
    }

    public PKIPublicationInfo(
            PKIPublicationInfo_action action,
            PKIPublicationInfo_pubInfos pubInfos) {
        this.action = action;
        this.pubInfos = pubInfos;
    }

    /**
     * Leaves pubInfos null, so the encoding holds only the action integer.
     */
    public PKIPublicationInfo(
            PKIPublicationInfo_action action) {
        this.action = action;
    }

    public PKIPublicationInfo(
            long action,
            PKIPublicationInfo_pubInfos pubInfos) {
        this.action = new PKIPublicationInfo_action(action);
        this.pubInfos = pubInfos;
    }

    public PKIPublicationInfo(
            long action) {
        this.action = new PKIPublicationInfo_action(action);
    }

}
