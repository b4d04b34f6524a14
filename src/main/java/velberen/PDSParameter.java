/*
 * Models a SET holding up to two strings, a PrintableString and a TeletexString, and converts it
 * to and from BER. decode loops over the members in whatever order they arrive. It dispatches on
 * each tag, rejects duplicates and unknown tags, and checks each string's length right after
 * decoding it. encode applies the same 1 to 30 character check before writing and leaves null
 * members out. The SET header is written only when explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * <CODE>PDSParameter</CODE> ASN.1 type.
 *
 * SET of an optional printable_string and an optional teletex_string, in either order, each 1 to
 * 30 characters long.
 */
public class PDSParameter extends Asn1Type {

    /**
     * Null when absent. When present, it holds 1 to 30 characters after a successful decode and is
     * required to before encode.
     */
    public Asn1PrintableString printable_string;

    /**
     * Same rules as printable_string: null when absent, otherwise 1 to 30 characters.
     */
    public Asn1T61String teletex_string;

    public void init()
    {
        printable_string = null;
        teletex_string = null;
    }

    public void decode(Asn1BerDecodeBuffer _b,
                       boolean _expTag, int _expLen)
            throws Asn1Exception, IOException {

        int len = _expLen;
        // Without _expTag, the caller supplies the content length in _expLen, for example after an
        // outer IMPLICIT tag has replaced SET.
        if (_expTag)
            len = matchTag(_b, Asn1Tag.SET);

        // Clears both members. This lets the duplicate checks below start fresh and makes a member
        // missing from this input read as null.
        init();

        // The context tracks the bytes consumed against len, so expired() turns true once the SET
        // contents are used up.
        Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, len);
        Asn1Tag _tag = new Asn1Tag();

        // An empty SET (length 0) skips the loop and leaves both members null.
        while (!_bc.expired()) {
            // The tag picks the member; reset() then lets the member read its own tag and length.
            _b.mark(8);
            // _elemLen is taken from this read, but after reset() the member matches its tag again
            // and uses its own length.
            int _elemLen = _b.decodeTagAndLength(_tag);

            // Universal primitive 19 is PrintableString, 20 is TeletexString. A member seen twice
            // throws instead of overwriting.
            if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 19)) {
                if (printable_string != null)
                    throw new Asn1SetDuplicateException(_b, _tag);
                _b.reset();
                printable_string = new Asn1PrintableString();
                printable_string.decode(_b, true, _elemLen);
                // The size is checked only after the bytes are decoded. For example, a
                // 31-character value throws Asn1ConsVioException carrying 31.
                if (printable_string.getLength() < 1 ||
                        printable_string.getLength() > 30)
                    throw new Asn1ConsVioException("printable_string.getLength()", printable_string.getLength());
            }
            else if (_tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 20)) {
                if (teletex_string != null)
                    throw new Asn1SetDuplicateException(_b, _tag);
                _b.reset();
                teletex_string = new Asn1T61String();
                teletex_string.decode(_b, true, _elemLen);
                if (teletex_string.getLength() < 1 ||
                        teletex_string.getLength() > 30)
                    throw new Asn1ConsVioException("teletex_string.getLength()", teletex_string.getLength());
            }
            else
                throw new Asn1NotInSetException(_b, _tag);
        }
    }

    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        int _enclen = 0;

        // teletex_string is written first because the buffer fills backwards, so the output has
        // printable_string (tag 19) before teletex_string (tag 20). Null members are left out.
        if (teletex_string != null) {
            // A value that breaks the length rule throws before any of its bytes reach the buffer.
            if (teletex_string.getLength() < 1 ||
                    teletex_string.getLength() > 30)
                throw new Asn1ConsVioException("teletex_string.getLength()", teletex_string.getLength());
            _enclen += teletex_string.encode(_b, true);
        }

        if (printable_string != null) {
            if (printable_string.getLength() < 1 ||
                    printable_string.getLength() > 30)
                throw new Asn1ConsVioException("printable_string.getLength()", printable_string.getLength());
            _enclen += printable_string.encode(_b, true);
        }

        // The SET header length is the sum of both member encodings. For example, 7 + 12 bytes
        // gives 19.
        if (_explicit)
            _enclen += _b.encodeTagAndLength(Asn1Tag.SET, _enclen);

        return _enclen;
    }

    public PDSParameter(){
    }

    /**
     * Either argument may be null to leave that member out of the encoding.
     */
    public PDSParameter(
            Asn1PrintableString printable_string,
            Asn1T61String teletex_string) {
        this.printable_string = printable_string;
        this.teletex_string = teletex_string;
    }

    /**
     * Both Strings are wrapped; their lengths are checked only when encoded.
     */
    public PDSParameter(
            String printable_string,
            String teletex_string) {
        this.printable_string = new Asn1PrintableString(printable_string);
        this.teletex_string = new Asn1T61String(teletex_string);
    }

}
