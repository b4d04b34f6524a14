/*
 * Decodes and encodes a SEQUENCE of a required INTEGER pubMethod followed by an optional
 * GeneralName pubLocation. decode resets both fields and reads the INTEGER by its universal tag.
 * It then peeks at the next tag and decodes a GeneralName only for one of nine context tags.
 * encode writes pubLocation, if set, before pubMethod and adds the SEQUENCE header when explicit
 * is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * <CODE>SinglePubInfo</CODE> ASN.1 type.
 *
 */
public class SinglePubInfo extends Asn1Type {

    /**
     * dontCare(0), x500(1), web(2) or ldap(3); decode accepts any integer.
     */
    public Asn1Integer pubMethod;

    /**
     * Null when nothing with a recognised tag follows pubMethod, or when the object was built
     * without it. encode then leaves it out.
     */
    public GeneralName pubLocation;

    /**
     * Resets both fields so a decode without pubLocation leaves it null instead of keeping an old
     * value.
     */
    public void init()
    {
        pubMethod = null;
        pubLocation = null;
    }

    public void decode(Asn1BerDecodeBuffer _b,
                       boolean _expTag, int _expLen)
            throws Asn1Exception, IOException {

        // When _expTag is false, the caller has already read the SEQUENCE header and passes its
        // content length.
        int len = _expLen;
        if (_expTag)
            len = matchTag(_b, Asn1Tag.SEQUENCE);

        init();

        Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, len);
        IntHolder _lenHolder = new IntHolder();

        // pubMethod is a required INTEGER (universal 2). If it is absent, decoding fails.
        if (_bc.matchElemTag(
                Asn1Tag.UNIV,
                Asn1Tag.PRIM,
                2,
                _lenHolder, false)) {
            pubMethod = new Asn1Integer();
            pubMethod.decode(
                    _b,
                    true,
                    _lenHolder.value);
        }
        else
            throw new Asn1MissingRequiredException(_b);

        // pubLocation is an optional untagged GeneralName, so its own context tags [0] to [8] are
        // looked at without being consumed. Any other tag leaves it null.
        if (!_bc.expired()) {
            // peekTag leaves the tag in the buffer, so GeneralName.decode can read it again and
            // choose its alternative.
            Asn1Tag _tag = _b.peekTag();
            // Tags [0], [3], [4] and [5] are matched only in constructed form and the others only
            // in primitive form. A tag with the right number but the other form leaves pubLocation
            // null.
            if (_tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 1) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 2) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 3) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 4) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 5) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 6) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 7) ||
                    _tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 8)) {
                pubLocation = new GeneralName();
                pubLocation.decode(
                        _b,
                        true,
                        _lenHolder.value);
            }
        }

    }

    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        int _enclen = 0;

        // pubLocation is written before pubMethod because the buffer fills backwards, and a null
        // pubLocation is simply omitted. pubMethod must be non-null.
        if (pubLocation != null)
            _enclen += pubLocation.encode(_b, true);

        _enclen += pubMethod.encode(_b, true);

        if (_explicit)
            _enclen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _enclen);

        return _enclen;
    }

    public SinglePubInfo(){
    }

    /**
     * Either argument may be null here. A null pubMethod fails only when encode dereferences it.
     */
    public SinglePubInfo(
            Asn1Integer pubMethod,
            GeneralName pubLocation) {
        this.pubMethod = pubMethod;
        this.pubLocation = pubLocation;
    }

}
