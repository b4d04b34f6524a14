/*
 * A BER CHOICE among three alternatives: an EncryptedKey, a KeyGenParameters or a boolean.
 * choiceID 1 to 3 selects the alternative, and on the wire each one sits inside context tag [0],
 * [1] or [2]. The context tag always wraps the alternative's own full encoding. The setters and
 * decode store the chosen value through setElement, and encode reads it back with getElement and
 * casts it by choiceID.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * <CODE>PKIArchiveOptions</CODE> ASN.1 type.
 *
 */
public class PKIArchiveOptions extends Asn1Choice {
    /**
     * Choice IDs; each equals its context tag number plus one, so [0] maps to 1 and [2] maps to 3.
     */
    public static final byte _ENCRYPTEDPRIVKEY = 1;
    public static final byte _KEYGENPARAMETERS = 2;
    public static final byte _ARCHIVEREMGENPRIVKEY = 3;

    /**
     * Returns "UNDEFINED" while no alternative is set or choiceID holds any other value.
     */
    public String getElemName()
    {
        switch (super.choiceID) {
            case _ENCRYPTEDPRIVKEY:
                return "encryptedPrivKey";
            case _KEYGENPARAMETERS:
                return "keyGenParameters";
            case _ARCHIVEREMGENPRIVKEY:
                return "archiveRemGenPrivKey";
            default:
                return "UNDEFINED";
        }
    }

    // encryptedPrivKey
    public void set_encryptedPrivKey (EncryptedKey encryptedPrivKey)
    {
        setElement(_ENCRYPTEDPRIVKEY, encryptedPrivKey);
    }

    // keyGenParameters
    public void set_keyGenParameters (KeyGenParameters keyGenParameters)
    {
        setElement(_KEYGENPARAMETERS, keyGenParameters);
    }

    // archiveRemGenPrivKey
    public void set_archiveRemGenPrivKey (Asn1Boolean archiveRemGenPrivKey)
    {
        setElement(_ARCHIVEREMGENPRIVKEY, archiveRemGenPrivKey);
    }

    public void decode(Asn1BerDecodeBuffer _b,
                       boolean _expTag, int _expLen)
            throws Asn1Exception, IOException {

        int elemLen = _expLen;

        Asn1Tag elemTag = new Asn1Tag();

        _b.mark(8);
        // The CHOICE has no tag of its own, so _expTag is ignored, and the length read from the
        // context wrapper replaces _expLen.
        elemLen = _b.decodeTagAndLength(elemTag);

        // Constructed context tags wrap the inner value, so the alternative is decoded with expTag
        // true to read its own tag inside the wrapper.
        if( elemTag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,0))
        {
            EncryptedKey encryptedPrivKey = new EncryptedKey();
            setElement(_ENCRYPTEDPRIVKEY, encryptedPrivKey);
            // super.element is the object setElement just stored, so the decode fills the chosen
            // alternative in place.
            super.element.decode(_b, true, elemLen);
        }
        else if( elemTag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,1))
        {
            KeyGenParameters keyGenParameters = new KeyGenParameters();
            setElement(_KEYGENPARAMETERS, keyGenParameters);
            super.element.decode(_b, true, elemLen);
        }
        else if( elemTag.equals(Asn1Tag.CNTX,Asn1Tag.CONS,2))
        {
            Asn1Boolean archiveRemGenPrivKey = new Asn1Boolean();
            setElement(_ARCHIVEREMGENPRIVKEY, archiveRemGenPrivKey);
            super.element.decode(_b, true, elemLen);
        }
        else
        {
            // Any other tag, including a primitive context tag, is rejected as an unknown
            // alternative.
            throw new Asn1InvalidChoiceOptionException(_b, elemTag);
        }
    }

    public int encode(Asn1BerEncodeBuffer _b,
                      boolean _explicit)
            throws Asn1Exception {

        int _lenlen = 0;

        // Writes the alternative first and then its context wrapper, because output is built back
        // to front. For a true boolean, the inner 01 01 FF takes 3 bytes and the A2 03 wrapper
        // adds 2, so 5 is returned.
        switch (super.choiceID)
        {
            case _ENCRYPTEDPRIVKEY:
            {
                EncryptedKey encryptedPrivKey = (EncryptedKey) getElement();
                int elemLen = encryptedPrivKey.encode(_b, true);
                _lenlen += elemLen;
                _lenlen += _b.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen);
            }
            break;
            case _KEYGENPARAMETERS:
            {
                KeyGenParameters keyGenParameters = (KeyGenParameters) getElement();
                int elemLen = keyGenParameters.encode(_b, true);
                _lenlen += elemLen;
                _lenlen += _b.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen);
            }
            break;
            case _ARCHIVEREMGENPRIVKEY:
            {
                Asn1Boolean archiveRemGenPrivKey = (Asn1Boolean) getElement();
                int elemLen = archiveRemGenPrivKey.encode(_b, true);
                _lenlen += elemLen;
                _lenlen += _b.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 2, elemLen);
            }
            break;
            default:
                // Reached when no alternative has been set, since choiceID then matches none of
                // the three cases.
                throw new Asn1InvalidChoiceOptionException();
        }
        return _lenlen;
    }
}
