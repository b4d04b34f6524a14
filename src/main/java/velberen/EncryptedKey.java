/*
 * Holds one of two alternatives and converts it to and from BER. decode reads one tag-and-length
 * header, and that tag decides which object is created, stored through setElement and then
 * decoded. encode switches on the stored choiceID and writes the matching form. The setters fix
 * both the choiceID and the element that encode later casts, so the two always agree. The forms
 * differ in who owns the header: the SEQUENCE form rewinds so EncryptedValue reads its own tag,
 * while the [0] form keeps the header and hands EnvelopedData only the content length.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

/**
 * CRMF CHOICE between an EncryptedValue, which has the universal SEQUENCE tag, and an
 * EnvelopedData carrying implicit tag [0]. The tag read first decides which one is decoded.
 */
public class EncryptedKey extends Asn1Choice {
    
    /**
     * Choice IDs stored by setElement; getElemName, decode and encode all switch on these values,
     * so they must stay distinct.
     */
    public static final byte _ENCRYPTEDVALUE = 1;
    public static final byte _ENVELOPEDDATA = 2;
    
    /**
     * Get the name of the selected element.
     */
    
    public String getElemName()
    {
        switch (choiceID)
        {
        case _ENCRYPTEDVALUE:
            return "encryptedValue";
            
        case _ENVELOPEDDATA:
            return "envelopedData";
            
        default:
            // Returned when no option has been set or choiceID holds an unknown value.
            return "UNDEFINED";
        }
    }
    
    public void set_encryptedValue (EncryptedValue encryptedvalue)
    {
        setElement (_ENCRYPTEDVALUE, encryptedvalue);
    }
    
    public void set_envelopedData (EnvelopedData envelopeddata)
    {
        setElement (_ENVELOPEDDATA, envelopeddata);
    }
    
    public void decode
        (
        Asn1BerDecodeBuffer  bb,
        boolean              explicit,
        int                  implicitLength
        )
        throws Asn1Exception, java.io.IOException
    {
        Asn1Tag tag = new Asn1Tag();
        // Marks the position before the header so the encryptedValue branch can rewind to it.
        bb.mark (8);
        // len is the content length from the header; in the SEQUENCE branch it is passed on even
        // though EncryptedValue is decoded with explicit true and matches the tag again itself.
        int len = bb.decodeTagAndLength (tag);
        
        if (tag.equals (
            Asn1Tag.UNIV, Asn1Tag.CONS, 16)) {
            // EncryptedValue reads its own SEQUENCE tag, so the header just read is given back.
            bb.reset();
            EncryptedValue encryptedvalue = new EncryptedValue();
            setElement (_ENCRYPTEDVALUE, encryptedvalue);
            element.decode (bb, true, len);
        } else if (tag.equals (
            Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
            EnvelopedData envelopeddata = new EnvelopedData();
            setElement (_ENVELOPEDDATA, envelopeddata);
            // The [0] header stays consumed and replaces the SEQUENCE tag, so the content is
            // decoded implicitly with its length.
            element.decode (bb, false, len);
        } else {
            // Any other tag fails this choice; the header has already been read at this point and
            // the mark is not reset.
            throw new Asn1InvalidChoiceOptionException (bb, tag);
        }
    }
    
    public int encode (Asn1BerEncodeBuffer reverseEb, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int len = 0;
        
        switch (choiceID)
        {
        case _ENCRYPTEDVALUE:
            EncryptedValue encryptedvalue = (EncryptedValue)
                getElement();
            // true makes EncryptedValue write its own SEQUENCE header, so this branch adds nothing
            // around it.
            len = encryptedvalue.encode (reverseEb, true);
            totalLen += len;
            break;
            
        case _ENVELOPEDDATA:
            EnvelopedData envelopeddata = (EnvelopedData)
                getElement();
            len = envelopeddata.encode (reverseEb, false);
            totalLen += len;
            // The [0] constructed header is written in front of the contents in place of the
            // SEQUENCE tag, matching what decode expects.
            totalLen += reverseEb.encodeTagAndLength (
                Asn1Tag.CNTX, Asn1Tag.CONS, 0, len);
            break;
            
        default:
            // Encoding throws when no option has been selected.
            throw new Asn1InvalidChoiceOptionException();
        }
        
        // totalLen is every byte written for the choice, e.g. 20 content bytes of EnvelopedData
        // plus a 2-byte [0] header returns 22.
        return totalLen;
    }
}
