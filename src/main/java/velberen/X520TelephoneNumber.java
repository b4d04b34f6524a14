/*
 * A PrintableString whose length must be 1 to 32, checked after decoding and before encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class X520TelephoneNumber
    extends Asn1PrintableString
{

    public void decode( Asn1BerDecodeBuffer decodeBuffer, boolean explicitTagging, int implicitLength )
        throws Asn1Exception, IOException
    {
        super.decode(decodeBuffer, explicitTagging, implicitLength);
        // The bound is applied after the library decode. For example, a 33-character value is read
        // completely and then rejected.
        if ((getLength() < 1) || (getLength() > 32))
            throw new Asn1ConsVioException( "getLength()", getLength() );
    }

    public int encode( Asn1BerEncodeBuffer berOBuf, boolean explicitTagging )
        throws Asn1Exception
    {
        if ((getLength() < 1) || (getLength() > 32))
            throw new Asn1ConsVioException( "getLength()", getLength() );
        int totallen = 0;
        int bytesEncoded;
        // The content is written without a tag, so that its size is known before any tag is added.
        bytesEncoded = super.encode(berOBuf, false);
        totallen += bytesEncoded;
        if( explicitTagging ) {
            // bytesEncoded is still only the content size here, so it becomes the length field.
            // For example, "5551234" gives length 7.
            bytesEncoded = berOBuf.encodeTagAndLength( TAG , bytesEncoded );
            totallen += bytesEncoded;
        }
        return( totallen );
    }

    public X520TelephoneNumber() {
        super();
    }

    public X520TelephoneNumber( String value ) {
        super( value );
    }

}
