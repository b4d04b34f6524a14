/*
 * A numeric string restricted to 1 through 16 characters, checked on both decode and encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NumericString;

import java.io.IOException;

public class X121Address extends Asn1NumericString
{
    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int implicitLength) throws Asn1Exception, IOException
    {
        super.decode(__buf, __explicit, implicitLength);

        // The check runs only after the base decode, so the bytes are already consumed when a
        // length is rejected; an empty value or 17 digits both throw.
        if (getLength() < 1 || getLength() > 16) {
            throw new Asn1ConsVioException("getLength()", getLength());
        }
    }

    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        // The check runs before anything is written, so an out-of-range value leaves the buffer
        // untouched.
        if (getLength() < 1 || getLength() > 16) {
            throw new Asn1ConsVioException("getLength()", getLength());
        }

        int _bytes = super.encode(__buf, false);
        if (__explicit) {
            _bytes += __buf.encodeTagAndLength(Asn1NumericString.TAG, _bytes);
        }
        return _bytes;
    }

    public X121Address()
    {
    }
    public X121Address(String value)
    {
        super(value);
    }
}
