/*
 * Wraps a BER INTEGER holding a certificate version; the constants give the integer stored for
 * each named version, so v3 is stored as 2.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

public class Version extends Asn1Integer
{
	public static final int pkix1_v1 = 0;
	public static final int pkix1_v2 = 1;
	public static final int pkix1_v3 = 2;

    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int implicitLength) throws Asn1Exception, IOException
    {
        super.decode(__buf, __explicit, implicitLength);
    }

    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        // The content is encoded untagged first, and the INTEGER header is added after it only
        // when explicit tagging is requested.
        int _bytes = super.encode(__buf, false);
        if (__explicit) {
            _bytes += __buf.encodeTagAndLength(Asn1Integer.TAG, _bytes);
        }
        return _bytes;
    }

    public Version()
    {
    }

    public Version(long value)
    {
        super(value);
    }
}
