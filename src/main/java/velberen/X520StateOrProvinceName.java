/*
 * Holds one value that can be any of five ASN.1 character-string types, and converts it to and
 * from BER. A setter or decode stores the chosen alternative and its number in the inherited
 * choice state. getElemName and encode then read that same state back. Decode and encode apply the
 * same length bound of 1 to 128, so a value that encodes will also decode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

/**
 * The choice is untagged. Its alternatives are told apart only by each string's own universal tag,
 * so no outer tag is read or written for the choice itself.
 */
public class X520StateOrProvinceName
    extends Asn1Choice
{

    /**
     * These numbers are stored in choiceID. Any other value, including that of a choice never set,
     * falls to the default branches of getElemName and encode.
     */
    public static final byte _UTF8STRING = 1;
    public static final byte _PRINTABLESTRING = 2;
    public static final byte _TELETEXSTRING = 3;
    public static final byte _UNIVERSALSTRING = 4;
    public static final byte _BMPSTRING = 5;

    /**
     * Maps the current choiceID to the alternative's name. For example, after set_bmpString it
     * returns bmpString, and before any setter or decode it returns UNDEFINED.
     */
    public String getElemName()
    {
        String elemName;
        switch( choiceID ) {
            case _UTF8STRING:
                elemName = "utf8String";
                break;
            case _PRINTABLESTRING:
                elemName = "printableString";
                break;
            case _TELETEXSTRING:
                elemName = "teletexString";
                break;
            case _UNIVERSALSTRING:
                elemName = "universalString";
                break;
            case _BMPSTRING:
                elemName = "bmpString";
                break;
            default:
                elemName = "UNDEFINED";
        }
        return( elemName );
    }

    /**
     * Each setter replaces any earlier alternative. No length check happens here, so a string
     * outside 1 to 128 is rejected only later, by encode.
     */
    public void set_utf8String( Asn1UTF8String newval )
    {
        setElement( _UTF8STRING, newval );
    }

    public void set_printableString( Asn1PrintableString newval )
    {
        setElement( _PRINTABLESTRING, newval );
    }

    public void set_teletexString( Asn1T61String newval )
    {
        setElement( _TELETEXSTRING, newval );
    }

    public void set_universalString( Asn1UniversalString newval )
    {
        setElement( _UNIVERSALSTRING, newval );
    }

    public void set_bmpString( Asn1BMPString newval )
    {
        setElement( _BMPSTRING, newval );
    }

    /**
     * Reads the next tag to pick the alternative, then lets that string type decode the whole
     * element. The explicitTagging argument is never read. A tag that matches none of the five
     * alternatives throws Asn1InvalidChoiceOptionException.
     */
    public void decode( Asn1BerDecodeBuffer decodeBuffer, boolean explicitTagging, int implicitLength )
        throws Asn1Exception, IOException
    {
        Asn1Tag berTag = new Asn1Tag();
        // Marks the position so that reset can rewind past the tag and length just read. The
        // element's own decode must read them again.
        decodeBuffer.mark( 8 );
        int bytesDecoded = decodeBuffer.decodeTagAndLength( berTag );
        // Universal primitive tag 12 is UTF8String. The later branches test 19 for
        // PrintableString, 20 for TeletexString, 28 for UniversalString and 30 for BMPString.
        if( berTag.equals( Asn1Tag.UNIV, Asn1Tag.PRIM, 12 ) ) {
            decodeBuffer.reset();
            Asn1UTF8String new_element = new Asn1UTF8String();
            // The element is stored before it is decoded. If its decode or the length check
            // throws, the choice still holds this new, rejected element.
            setElement( _UTF8STRING, new_element );
            super.element.decode( decodeBuffer, true, bytesDecoded );
            // For example, an empty string (getLength 0) or one of 129 throws
            // Asn1ConsVioException, while lengths 1 through 128 pass.
            if ((new_element.getLength() < 1) || (new_element.getLength() > 128))
                throw new Asn1ConsVioException( "utf8String.getLength()", new_element.getLength() );
        }
        else if( berTag.equals( Asn1Tag.UNIV, Asn1Tag.PRIM, 19 ) ) {
            decodeBuffer.reset();
            Asn1PrintableString new_element = new Asn1PrintableString();
            setElement( _PRINTABLESTRING, new_element );
            super.element.decode( decodeBuffer, true, bytesDecoded );
            if ((new_element.getLength() < 1) || (new_element.getLength() > 128))
                throw new Asn1ConsVioException( "printableString.getLength()", new_element.getLength() );
        }
        else if( berTag.equals( Asn1Tag.UNIV, Asn1Tag.PRIM, 20 ) ) {
            decodeBuffer.reset();
            Asn1T61String new_element = new Asn1T61String();
            setElement( _TELETEXSTRING, new_element );
            super.element.decode( decodeBuffer, true, bytesDecoded );
            if ((new_element.getLength() < 1) || (new_element.getLength() > 128))
                throw new Asn1ConsVioException( "teletexString.getLength()", new_element.getLength() );
        }
        else if( berTag.equals( Asn1Tag.UNIV, Asn1Tag.PRIM, 28 ) ) {
            decodeBuffer.reset();
            Asn1UniversalString new_element = new Asn1UniversalString();
            setElement( _UNIVERSALSTRING, new_element );
            super.element.decode( decodeBuffer, true, bytesDecoded );
            if ((new_element.getLength() < 1) || (new_element.getLength() > 128))
                throw new Asn1ConsVioException( "universalString.getLength()", new_element.getLength() );
        }
        else if( berTag.equals( Asn1Tag.UNIV, Asn1Tag.PRIM, 30 ) ) {
            decodeBuffer.reset();
            Asn1BMPString new_element = new Asn1BMPString();
            setElement( _BMPSTRING, new_element );
            super.element.decode( decodeBuffer, true, bytesDecoded );
            if ((new_element.getLength() < 1) || (new_element.getLength() > 128))
                throw new Asn1ConsVioException( "bmpString.getLength()", new_element.getLength() );
        }
        else
            throw new Asn1InvalidChoiceOptionException( decodeBuffer, berTag );
    }

    /**
     * Writes the stored alternative with its own universal tag, since the choice adds none, and
     * ignores explicitTagging. It returns the byte count the element's encode reports.
     */
    public int encode( Asn1BerEncodeBuffer berOBuf, boolean explicitTagging )
        throws Asn1Exception
    {
        int totallen = 0;
        switch( choiceID ) {
            case _UTF8STRING:
                // The cast holds only because choiceID and the stored type are always set
                // together, by a setter or by decode.
                Asn1UTF8String element_utf8String = (Asn1UTF8String)getElement();
                // The bound is checked before any bytes are written, so a rejected value adds
                // nothing to the buffer.
                if ((element_utf8String.getLength() < 1) || (element_utf8String.getLength() > 128))
                    throw new Asn1ConsVioException( "utf8String.getLength()", element_utf8String.getLength() );
                int bytesEncoded = element_utf8String.encode( berOBuf, true );
                totallen += bytesEncoded;
                break;
            case _PRINTABLESTRING:
                Asn1PrintableString element_printableString = (Asn1PrintableString)getElement();
                if ((element_printableString.getLength() < 1) || (element_printableString.getLength() > 128))
                    throw new Asn1ConsVioException( "printableString.getLength()", element_printableString.getLength() );
                bytesEncoded = element_printableString.encode( berOBuf, true );
                totallen += bytesEncoded;
                break;
            case _TELETEXSTRING:
                Asn1T61String element_teletexString = (Asn1T61String)getElement();
                if ((element_teletexString.getLength() < 1) || (element_teletexString.getLength() > 128))
                    throw new Asn1ConsVioException( "teletexString.getLength()", element_teletexString.getLength() );
                bytesEncoded = element_teletexString.encode( berOBuf, true );
                totallen += bytesEncoded;
                break;
            case _UNIVERSALSTRING:
                Asn1UniversalString element_universalString = (Asn1UniversalString)getElement();
                if ((element_universalString.getLength() < 1) || (element_universalString.getLength() > 128))
                    throw new Asn1ConsVioException( "universalString.getLength()", element_universalString.getLength() );
                bytesEncoded = element_universalString.encode( berOBuf, true );
                totallen += bytesEncoded;
                break;
            case _BMPSTRING:
                Asn1BMPString element_bmpString = (Asn1BMPString)getElement();
                if ((element_bmpString.getLength() < 1) || (element_bmpString.getLength() > 128))
                    throw new Asn1ConsVioException( "bmpString.getLength()", element_bmpString.getLength() );
                bytesEncoded = element_bmpString.encode( berOBuf, true );
                totallen += bytesEncoded;
                break;
            // This is reached when no alternative has been set, so an empty choice cannot be
            // encoded.
            default:
                throw new Asn1InvalidChoiceOptionException();
        }
        return (totallen);
    }

}
