/*
 * Holds the three required parts of a telex number as PrintableStrings and converts them to and
 * from a BER SEQUENCE. Decode reads the parts in the fixed order telexNumber, countryCode,
 * answerback, each with its own length bound: 1 to 14, 1 to 4 and 1 to 8. Encode checks the same
 * bounds and writes the parts last-first, so the finished bytes come out in decode order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class X520TelexNumber
    extends Asn1Type
{

    /**
     * encode calls getLength on all three fields, so none may be null at that point. They are
     * filled by decode or by either constructor that takes values.
     */
    public Asn1PrintableString telexNumber;
    public Asn1PrintableString countryCode;
    public Asn1PrintableString answerback;

    /**
     * Clears all fields before decoding. A decode that fails partway then leaves the later fields
     * null rather than holding values from an earlier use.
     */
    public void init()
    {
        telexNumber  = null;
        countryCode  = null;
        answerback  = null;
    }

    public void decode( Asn1BerDecodeBuffer decodeBuffer, boolean explicitTagging, int implicitLength )
        throws Asn1Exception, IOException
    {
        // With explicit tagging, the outer SEQUENCE tag is matched here and its length replaces
        // implicitLength. Otherwise the caller's implicitLength bounds the content.
        if( explicitTagging ) implicitLength = matchTag( decodeBuffer, Asn1Tag.SEQUENCE );
        init();
        Asn1BerDecodeContext mainContext = new Asn1BerDecodeContext( decodeBuffer, implicitLength );
        IntHolder nestedLength = new IntHolder();
        // All three parts carry PrintableString tag 19, so position alone tells them apart. If a
        // part is absent or has another tag, Asn1MissingRequiredException is thrown.
        if( mainContext.matchElemTag( Asn1Tag.UNIV, Asn1Tag.PRIM, 19, nestedLength, false ) ) {
            telexNumber = new Asn1PrintableString();
            telexNumber.decode( decodeBuffer, true, nestedLength.value );
            if ((telexNumber.getLength() < 1) || (telexNumber.getLength() > 14))
                throw new Asn1ConsVioException( "telexNumber.getLength()", telexNumber.getLength() );
        }
        else
            throw new Asn1MissingRequiredException( decodeBuffer );
        if( mainContext.matchElemTag( Asn1Tag.UNIV, Asn1Tag.PRIM, 19, nestedLength, false ) ) {
            countryCode = new Asn1PrintableString();
            countryCode.decode( decodeBuffer, true, nestedLength.value );
            if ((countryCode.getLength() < 1) || (countryCode.getLength() > 4))
                throw new Asn1ConsVioException( "countryCode.getLength()", countryCode.getLength() );
        }
        else
            throw new Asn1MissingRequiredException( decodeBuffer );
        if( mainContext.matchElemTag( Asn1Tag.UNIV, Asn1Tag.PRIM, 19, nestedLength, false ) ) {
            answerback = new Asn1PrintableString();
            answerback.decode( decodeBuffer, true, nestedLength.value );
            if ((answerback.getLength() < 1) || (answerback.getLength() > 8))
                throw new Asn1ConsVioException( "answerback.getLength()", answerback.getLength() );
        }
        else
            throw new Asn1MissingRequiredException( decodeBuffer );
    }

    public int encode( Asn1BerEncodeBuffer berOBuf, boolean explicitTagging )
        throws Asn1Exception
    {
        int totallen = 0;
        int bytesEncoded;
        // The writing order, answerback then countryCode then telexNumber, places telexNumber
        // first in the finished bytes, because each later write lands in front of the earlier
        // ones. Changing it would swap the fields on decode.
        if ((answerback.getLength() < 1) || (answerback.getLength() > 8))
            throw new Asn1ConsVioException( "answerback.getLength()", answerback.getLength() );
        bytesEncoded = answerback.encode( berOBuf, true );
        totallen += bytesEncoded;
        if ((countryCode.getLength() < 1) || (countryCode.getLength() > 4))
            throw new Asn1ConsVioException( "countryCode.getLength()", countryCode.getLength() );
        bytesEncoded = countryCode.encode( berOBuf, true );
        totallen += bytesEncoded;
        if ((telexNumber.getLength() < 1) || (telexNumber.getLength() > 14))
            throw new Asn1ConsVioException( "telexNumber.getLength()", telexNumber.getLength() );
        bytesEncoded = telexNumber.encode( berOBuf, true );
        totallen += bytesEncoded;
        if( explicitTagging ) {
            // The SEQUENCE length is the sum of the three encoded parts, each with its tag and
            // length. For example, parts of 12, 4 and 5 bytes give 21.
            bytesEncoded = berOBuf.encodeTagAndLength( Asn1Tag.SEQUENCE , totallen );
            totallen += bytesEncoded;
        }
        return( totallen );
    }

    public X520TelexNumber()
    {
    }

    public X520TelexNumber( Asn1PrintableString telexNumber, Asn1PrintableString countryCode, Asn1PrintableString answerback )
    {
        this.telexNumber = telexNumber;
        this.countryCode = countryCode;
        this.answerback = answerback;
    }

    /**
     * The strings are wrapped without checking their lengths. A value outside its bound fails only
     * when encode runs.
     */
    public X520TelexNumber( String telexNumber, String countryCode, String answerback )
    {
        this.telexNumber = new Asn1PrintableString( telexNumber );
        this.countryCode = new Asn1PrintableString( countryCode );
        this.answerback = new Asn1PrintableString( answerback );
    }

}
