/*
 * Selects and codes one of two recipient identifier forms. decode reads the first header, creates
 * an IssuerAndSerialNumber for a universal SEQUENCE or a RecipientKeyIdentifier for context [0],
 * stores it with its choice ID and decodes it. encode reads the stored choice ID and writes the
 * same form back. encode casts the element to the type that matches the ID, so the element must
 * only be set through the setters or decode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * CHOICE of an untagged IssuerAndSerialNumber SEQUENCE or rKeyId under [0] IMPLICIT. The choice
 * has no tag of its own, so explicit and implicitLength are ignored.
 */
public class KeyAgreeRecipientIdentifier extends Asn1Choice {

    /**
     * Choice IDs shared by getElemName, decode and encode; a choiceID with any other value reaches
     * their default branches.
     */
    public static final byte _ISSUERANDSERIALNUMBER = 1;
    public static final byte _RKEYID = 2;

    public String getElemName(){
        switch (super.choiceID) {
            case _ISSUERANDSERIALNUMBER:
                return "issuerAndSerialNumber";
            case _RKEYID:
                return "rKeyId";
            default:
                return "UNDEFINED";
        }
    }

    public void set_issuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber){
        setElement(_ISSUERANDSERIALNUMBER, issuerAndSerialNumber);
    }

    public void set_rKeyId(RecipientKeyIdentifier rKeyId){
        setElement(_RKEYID, rKeyId);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        Asn1Tag tag = new Asn1Tag();
        // Marks before the header so the SEQUENCE branch can rewind. The [0] branch keeps it
        // consumed.
        buffer.mark(8);
        int len = buffer.decodeTagAndLength(tag);

        if(tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16)){
            // The rewind is needed because IssuerAndSerialNumber is decoded with explicit true and
            // matches the SEQUENCE tag again itself.
            buffer.reset();
            IssuerAndSerialNumber value = new IssuerAndSerialNumber();
            setElement(_ISSUERANDSERIALNUMBER, value);
            super.element.decode(buffer, true, len);
        }else if(tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)){
            // [0] replaces the SEQUENCE tag of RecipientKeyIdentifier, so only its content is read.
            RecipientKeyIdentifier value = new RecipientKeyIdentifier();
            setElement(_RKEYID, value);
            super.element.decode(buffer, false, len);
        }else{
            // Throws with the header already read; the mark is not reset first.
            throw new Asn1InvalidChoiceOptionException(buffer, tag);
        }

    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        switch (super.choiceID) {
            case _ISSUERANDSERIALNUMBER: {
                IssuerAndSerialNumber value = (IssuerAndSerialNumber) getElement();
                // true lets IssuerAndSerialNumber write its own SEQUENCE header, so nothing is
                // added here.
                sizeOf = value.encode(buffer, true);
                size += sizeOf;
                break;
            }
            case _RKEYID: {
                RecipientKeyIdentifier value = (RecipientKeyIdentifier) getElement();
                sizeOf = value.encode(buffer, false);
                size += sizeOf;
                // The [0] header goes in front of the content, in place of the SEQUENCE tag.
                size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, sizeOf);
                break;
            }
            // Reached when no alternative has been set.
            default:
                throw new Asn1InvalidChoiceOptionException();
        }

        // size counts every byte written, e.g. 12 content bytes of rKeyId plus a 2-byte [0] header
        // returns 14.
        return size;
    }

}
