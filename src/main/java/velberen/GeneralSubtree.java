/*
 * Models one GeneralSubtree: a required base name plus optional minimum and maximum distances,
 * each under its own context tag. decode resets the fields with init. It then requires the next
 * tag to be one that a GeneralName choice can start with, and picks up [0] and [1] in that order
 * if they are present. encode writes the fields in reverse so that they come out as base, minimum,
 * maximum. minimum carries the DEFAULT 0: the no-argument constructor and init set it to 0, and
 * encode leaves it out when it is null or 0.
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
 * ASN.1 Type "GeneralSubtree"<br>
 * <pre>
 * GeneralSubtree ::= SEQUENCE
 * {
 *    base GeneralName,
 *    minimum [0] BaseDistance DEFAULT 0,
 *    maximum [1] BaseDistance OPTIONAL
 * }
 * </pre>
 *
 */
public class GeneralSubtree extends Asn1Type {

    public GeneralName base;
    public BaseDistance minimum;
    public BaseDistance maximum;

    public GeneralSubtree() {
        // Starting minimum at the DEFAULT means a fresh object encodes with no [0] field.
        minimum = new BaseDistance(0L);
    }

    /**
     * minimum and maximum stay null here; encode treats a null minimum like the default and leaves
     * out a null maximum.
     */
    public GeneralSubtree(GeneralName base) {
        this.base = base;
    }

    public GeneralSubtree(GeneralName base, long minimum, long maximum) {
        this.base = base;
        this.minimum = new BaseDistance(minimum);
        this.maximum = new BaseDistance(maximum);
    }

    public GeneralSubtree(GeneralName base, BaseDistance minimum, BaseDistance maximum) {
        this.base = base;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public void init() {
        base = null;
        minimum = new BaseDistance(0L);
        maximum = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __b, boolean explicit,
            int implicitLength) throws Asn1Exception,
            IOException {
        int len;

        if (explicit) {
            len = matchTag(__b, Asn1Tag.SEQUENCE);
        } else {
            len = implicitLength;
        }

        // Decode the field values.

        init();

        // init has just cleared any earlier values, so after decoding a body without [0], minimum
        // is 0 and maximum is null.
        Asn1BerDecodeContext _context =
                new Asn1BerDecodeContext(__b, len);
        IntHolder lenHolder = new IntHolder();

        // An empty body (length 0) cannot hold base, which is required.
        if (_context.expired()) {
            throw new Asn1MissingRequiredException(
                    __b);
        }

        // peekTag only looks at the tag, so base.decode, called with explicit true, still reads
        // the whole element including that tag.
        Asn1Tag peekTag2 = __b.peekTag();

        // Accept any of the context tags a GeneralName choice may start with
        if (peekTag2.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)
                || peekTag2.equals(Asn1Tag.CNTX,
                        Asn1Tag.PRIM, 1) || peekTag2.equals(
                Asn1Tag.CNTX, Asn1Tag.PRIM, 2)
                || peekTag2.equals(Asn1Tag.CNTX,
                        Asn1Tag.CONS, 3) || peekTag2.equals(
                Asn1Tag.CNTX, Asn1Tag.CONS, 4)
                || peekTag2.equals(Asn1Tag.CNTX,
                        Asn1Tag.CONS, 5) || peekTag2.equals(
                Asn1Tag.CNTX, Asn1Tag.PRIM, 6)
                || peekTag2.equals(Asn1Tag.CNTX,
                        Asn1Tag.PRIM, 7) || peekTag2.equals(
                Asn1Tag.CNTX, Asn1Tag.PRIM, 8)) {
            base = new GeneralName();

            base.decode(__b, true, lenHolder.value);
        } else {
            throw new Asn1MissingRequiredException(
                    __b);
        }

        // After the context tag is matched, the inner BaseDistance is decoded with explicit true,
        // so it reads its own INTEGER tag inside the [0] or [1] wrapper.
        if (_context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS,
                0, lenHolder, true)) {
            minimum = new BaseDistance();

            minimum.decode(__b, true, lenHolder.value);
        }

        if (_context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS,
                1, lenHolder, true)) {
            maximum = new BaseDistance();

            maximum.decode(__b, true, lenHolder.value);
        }

    }

    public int encode(Asn1BerEncodeBuffer __b,
            boolean explicit) throws Asn1Exception {
        int _len = 0;
        int _elemLen;

        // Each optional field is encoded first and then wrapped. Its content length _elemLen
        // becomes the length of its context tag, and _len adds both. For example, a maximum whose
        // INTEGER takes 3 bytes gets a 2-byte [1] header, adding 5 to _len.
        if (maximum != null) {
            _elemLen = maximum.encode(__b, true);
            _len += _elemLen;
            _len += __b.encodeTagAndLength(Asn1Tag.CNTX,
                    Asn1Tag.CONS, 1, _elemLen);
        }

        // A missing or zero minimum is the DEFAULT and is not encoded
        if (minimum != null && !minimum.equals(0L)) {
            _elemLen = minimum.encode(__b, true);
            _len += _elemLen;
            _len += __b.encodeTagAndLength(Asn1Tag.CNTX,
                    Asn1Tag.CONS, 0, _elemLen);
        }

        // base is encoded without a null check, so it must be set before encode is called.
        _len += base.encode(__b, true);

        // Encode the SEQUENCE tag.

        if (explicit) {
            // By this point _len covers every field, so the SEQUENCE header wraps all of them;
            // with explicit false the caller writes its own tag instead.
            _len += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, _len);
        }

        return _len;
    }
}
