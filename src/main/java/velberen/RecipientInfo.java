/*
 * Selects one of three recipient structures, KeyTransRecipientInfo, KeyAgreeRecipientInfo or
 * KEKRecipientInfo, and converts the choice to and from BER. On decode the tag picks the option: a
 * bare SEQUENCE selects the first, and constructed context tags [1] and [2] select the others. A
 * set_ method or decode records the option ID through setElement, and encode and getElemName
 * switch on it.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class RecipientInfo
    extends Asn1Choice
{
    /**
     * These IDs differ from the tag numbers: _KARI is 2 but travels under [1], and _KEKRI is 3 but
     * travels under [2].
     */
    public final static byte _KTRI = 1;
    public final static byte _KARI = 2;
    public final static byte _KEKRI = 3;

    /**
     * Gives the option's field name for the current choiceID, or UNDEFINED when choiceID matches
     * none of the three IDs.
     */
    public String getElemName()
    {
        switch (super.choiceID) {
        case _KTRI:
            return "ktri";
        case _KARI:
            return "kari";
        case _KEKRI:
            return "kekri";
        default:
            break;
        }
        return "UNDEFINED";
    }

    public void set_ktri(KeyTransRecipientInfo ktri)
    {
        setElement(_KTRI, ktri);
    }

    public void set_kari(KeyAgreeRecipientInfo kari)
    {
        setElement(_KARI, kari);
    }

    public void set_kekri(KEKRecipientInfo kekri)
    {
        setElement(_KEKRI, kekri);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buffer, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        Asn1Tag tag_ = new Asn1Tag();
        // Tag and length are read after marking, so only the SEQUENCE branch rewinds. The [1] and
        // [2] branches leave their header consumed and decode the inner value with its own tag.
        __buffer.mark(8);
        int len_ = __buffer.decodeTagAndLength(tag_);

        if (tag_.equals (Asn1Tag.UNIV, Asn1Tag.CONS, 16))
        {
            // untagged SEQUENCE: rewind so the element reads its own tag
            __buffer.reset();
            KeyTransRecipientInfo value__= new KeyTransRecipientInfo();
            setElement (_KTRI, value__);
            super.element.decode(__buffer, true, len_);
        }
        else if (tag_.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 1))
        {
            KeyAgreeRecipientInfo value__= new KeyAgreeRecipientInfo();
            setElement (_KARI, value__);
            super.element.decode(__buffer, true, len_);
        }
        else if (tag_.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 2))
        {
            KEKRecipientInfo value__= new KEKRecipientInfo();
            setElement (_KEKRI, value__);
            super.element.decode(__buffer, true, len_);
        }
        else {
            // This is reached for tags other than the three handled above, including a primitive
            // [1] or [2].
            throw new Asn1InvalidChoiceOptionException(__buffer, tag_);
        }

    }

    public int encode(Asn1BerEncodeBuffer __buffer, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;

        switch (super.choiceID)
        {
        case _KTRI : {
                KeyTransRecipientInfo key = (KeyTransRecipientInfo)getElement();
                bytesEncoded += key.encode(__buffer, true);
            }
            break;
        case _KARI : {
                KeyAgreeRecipientInfo key = (KeyAgreeRecipientInfo)getElement();
                bytesEncoded += key.encode(__buffer, true);
                // The inner encoding is wrapped in a constructed [1] header written behind it. An
                // inner 20 bytes returns 22, with header bytes 0xA1 and 20.
                bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, bytesEncoded);
            }
            break;
        case _KEKRI : {
                KEKRecipientInfo key = (KEKRecipientInfo)getElement();
                bytesEncoded += key.encode(__buffer, true);
                // Same wrapping as above, under [2], whose header byte is 0xA2.
                bytesEncoded += __buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 2, bytesEncoded);
            }
            break;
        default:
            throw new Asn1InvalidChoiceOptionException();
        }

        return bytesEncoded;
    }

}
