/*
 * A NumericString whose BER decode and encode both require a length of 1 to 16. The value is
 * checked after the superclass decodes it and before anything is encoded.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NumericString;

import java.io.IOException;

public class X520InternationalISDNNumber extends Asn1NumericString {

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int content_length) throws Asn1Exception, IOException {
        super.decode(buffer, explicit, content_length);

        if(getLength() >= 1 && getLength() <= 16)
        {
        }
        else
            throw new Asn1ConsVioException("getLength()", getLength());
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int total_len = 0;

        if(getLength() >= 1 && getLength() <= 16)
        {
        }
        else
            throw new Asn1ConsVioException("getLength()", getLength());

        // The contents are written with explicit false, and the tag and length are added only when
        // explicit is set. For example, five digits give 5 content bytes plus 2 header bytes, so
        // the method returns 7.
        int real_len = super.encode(buffer, false);
        total_len += real_len;
        if (explicit) {
            int len = buffer.encodeTagAndLength(TAG, real_len);
            total_len += len;
        }

        return total_len;
    }


    public X520InternationalISDNNumber()
    {
        super();
    }

    public X520InternationalISDNNumber(String value) {
        super(value);
    }


}
