/*
 * Holds one of five ASN.1 string types for a locality and converts it to and from BER, requiring 1
 * to 128 characters. Decode reads the element's tag to choose the type, rewinds, decodes it and
 * then checks the length. Setters and decode record the alternative through setElement, and encode
 * and getElemName rely on the ID saved there. Encode checks the length first, then writes just the
 * chosen string with its own universal tag.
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

public class X520LocalityName extends Asn1Choice {

    /**
     * Gives the alternative's name for the stored choice ID, or UNDEFINED for an ID that is not 1
     * to 5.
     */
    public String getElemName() {
        switch(super.choiceID) {
            case _UTF8STRING:
                return "utf8String";
            
            case _PRINTABLESTRING:
                return "printableString";
            
            case _TELETEXSTRING:
                return "teletexString";
            
            case _UNIVERSALSTRING:
                return "universalString";
            
            case _BMPSTRING:
                return "bmpString";
            
            default:
                return "UNDEFINED";
        }
    }

    
    /**
     * Choice IDs stored by setElement. The switches in encode and getElemName and the branches in
     * decode all assume these exact values.
     */
    public static final byte _UTF8STRING = 1;
    
    public static final byte _PRINTABLESTRING = 2;
    
    public static final byte _TELETEXSTRING = 3;
    
    public static final byte _UNIVERSALSTRING = 4;
    
    public static final byte _BMPSTRING = 5;
    

    /**
     * Replaces any current alternative. No length check happens here, so a string of 200
     * characters is accepted now and rejected only by encode.
     */
    public void set_utf8String(Asn1UTF8String value) {
        setElement(_UTF8STRING, value);
    }
    
    public void set_printableString(Asn1PrintableString value) {
        setElement(_PRINTABLESTRING, value);
    }
    
    public void set_teletexString(Asn1T61String value) {
        setElement(_TELETEXSTRING, value);
    }
    
    public void set_universalString(Asn1UniversalString value) {
        setElement(_UNIVERSALSTRING, value);
    }
    
    public void set_bmpString(Asn1BMPString value) {
        setElement(_BMPSTRING, value);
    }
    

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int content_length) throws Asn1Exception, IOException {
        
        int saveLength = content_length;
        Asn1Tag tag = new Asn1Tag();
        
        // Marks the buffer so the tag and length can be read to pick a type and then rewound for
        // that type's own decoder.
        buffer.mark(8);
        // The length read here replaces the argument and is forwarded to whichever string decoder
        // is chosen.
        content_length = buffer.decodeTagAndLength(tag); 
        // Matches only universal primitive tags: 12 is UTF8String, and a tag that matches none of
        // the five branches raises Asn1InvalidChoiceOptionException.
        if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x0c))
        {
            // Rewinding is needed because the decode below uses explicit true and reads the tag
            // and length itself.
            buffer.reset();
            
            Asn1UTF8String new_utf8String = new Asn1UTF8String();
            // Set before decode, so a failure during decoding or the length check leaves this new
            // string as the current alternative.
            setElement(_UTF8STRING, new_utf8String);
            (new_utf8String).decode(buffer, true, content_length);
            
            // The range is inclusive, so 128 passes while 0 or 129 throws Asn1ConsVioException
            // with the offending length.
            if(new_utf8String.getLength() >= 1 && new_utf8String.getLength() <= 128) {
            } else {
                throw new Asn1ConsVioException("utf8String.getLength()", new_utf8String.getLength());
            }
            return;
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x13))
        {
            // Tag 19, PrintableString, uses the same steps and the same 1 to 128 range.
            buffer.reset();
            
            Asn1PrintableString new_printableString = new Asn1PrintableString();
            setElement(_PRINTABLESTRING, new_printableString);
            (new_printableString).decode(buffer, true, content_length);
            
            if(new_printableString.getLength() >= 1 && new_printableString.getLength() <= 128) {
            } else {
                throw new Asn1ConsVioException("printableString.getLength()", new_printableString.getLength());
            }
            return;
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x14))
        {
            // Tag 20, TeletexString, is decoded into an Asn1T61String.
            buffer.reset();
            
            Asn1T61String new_teletexString = new Asn1T61String();
            setElement(_TELETEXSTRING, new_teletexString);
            (new_teletexString).decode(buffer, true, content_length);
            
            if(new_teletexString.getLength() >= 1 && new_teletexString.getLength() <= 128) {
            } else {
                throw new Asn1ConsVioException("teletexString.getLength()", new_teletexString.getLength());
            }
            return;
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x1c))
        {
            // Tag 28, UniversalString.
            buffer.reset();
            
            Asn1UniversalString new_universalString = new Asn1UniversalString();
            setElement(_UNIVERSALSTRING, new_universalString);
            (new_universalString).decode(buffer, true, content_length);
            
            if(new_universalString.getLength() >= 1 && new_universalString.getLength() <= 128) {
            } else {
                throw new Asn1ConsVioException("universalString.getLength()", new_universalString.getLength());
            }
            return;
        }
        else if (tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x1e))
        {
            // Tag 30, BMPString, is the last tag tried before the invalid-choice exception.
            buffer.reset();
            
            Asn1BMPString new_bmpString = new Asn1BMPString();
            setElement(_BMPSTRING, new_bmpString);
            (new_bmpString).decode(buffer, true, content_length);
            
            if(new_bmpString.getLength() >= 1 && new_bmpString.getLength() <= 128) {
            } else {
                throw new Asn1ConsVioException("bmpString.getLength()", new_bmpString.getLength());
            }
            return;
        }
        else
            throw new Asn1InvalidChoiceOptionException(buffer, tag);
    }

    /**
     * Writes only the chosen string, whose own tag and length are included in the returned byte
     * count.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int total_len = 0;

        switch (super.choiceID) {
            case _UTF8STRING:
                
                // The range is tested before encoding, so an out-of-range value throws before any
                // of its bytes are written.
                if(((Asn1UTF8String) getElement()).getLength() >= 1 && ((Asn1UTF8String) getElement()).getLength() <= 128) {
                    // The cast follows choiceID. The setters and decode store each string under
                    // its matching ID, so the cast holds for values set through them.
                    int enc_len = ((Asn1UTF8String)getElement()).encode(buffer, true);
                    
                    total_len += enc_len;
                } else {
                    throw new Asn1ConsVioException("utf8String.getLength()", ((Asn1UTF8String) getElement()).getLength());
                }
                
                break;

            case _PRINTABLESTRING:
                
                if(((Asn1PrintableString) getElement()).getLength() >= 1 && ((Asn1PrintableString) getElement()).getLength() <= 128) {
                    int enc_len = ((Asn1PrintableString)getElement()).encode(buffer, true);
                    
                    total_len += enc_len;
                } else {
                    throw new Asn1ConsVioException("printableString.getLength()", ((Asn1PrintableString) getElement()).getLength());
                }
                
                break;

            case _TELETEXSTRING:
                
                if(((Asn1T61String) getElement()).getLength() >= 1 && ((Asn1T61String) getElement()).getLength() <= 128) {
                    int enc_len = ((Asn1T61String)getElement()).encode(buffer, true);
                    
                    total_len += enc_len;
                } else {
                    throw new Asn1ConsVioException("teletexString.getLength()", ((Asn1T61String) getElement()).getLength());
                }
                
                break;

            case _UNIVERSALSTRING:
                
                if(((Asn1UniversalString) getElement()).getLength() >= 1 && ((Asn1UniversalString) getElement()).getLength() <= 128) {
                    int enc_len = ((Asn1UniversalString)getElement()).encode(buffer, true);
                    
                    total_len += enc_len;
                } else {
                    throw new Asn1ConsVioException("universalString.getLength()", ((Asn1UniversalString) getElement()).getLength());
                }
                
                break;

            case _BMPSTRING:
                
                if(((Asn1BMPString) getElement()).getLength() >= 1 && ((Asn1BMPString) getElement()).getLength() <= 128) {
                    int enc_len = ((Asn1BMPString)getElement()).encode(buffer, true);
                    
                    total_len += enc_len;
                } else {
                    throw new Asn1ConsVioException("bmpString.getLength()", ((Asn1BMPString) getElement()).getLength());
                }
                
                break;

            default:
                // Any choiceID other than 1 to 5 leaves nothing to encode and throws.
                throw new Asn1InvalidChoiceOptionException();
        }

        // Only the matched case contributes, so this is that alternative's full encoded length.
        return total_len;
    }

}
