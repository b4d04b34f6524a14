/*
 * Reads and writes a BER SEQUENCE of four required fields: an INTEGER version, a KEKIdentifier
 * SEQUENCE, a key encryption algorithm SEQUENCE and an OCTET STRING encrypted key. decode takes
 * the fields strictly in that order and throws a missing-required error at the first one that is
 * absent. encode writes them in reverse onto the back-to-front buffer and checks none of them for
 * null, so every field must be set before encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class KEKRecipientInfo extends Asn1Type {

    public CMSVersion version;
    public KEKIdentifier kekid;
    public KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm;
    public Asn1OctetString encryptedKey;

    public void init(){
        version = null;
        kekid = null;
        keyEncryptionAlgorithm = null;
        encryptedKey = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        int  len;
        len = (explicit) ? matchTag(buffer,Asn1Tag.SEQUENCE ) : implicitLength;

        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
        IntHolder lenHolder = new IntHolder();

        // Universal tag 2 is INTEGER, which is read into CMSVersion.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenHolder, false)){
            version = new CMSVersion();
            version.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // kekid and the algorithm identifier both carry universal SEQUENCE tag 16, so they are
        // told apart only by position: the first SEQUENCE becomes kekid and the second becomes the
        // algorithm.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            kekid = new KEKIdentifier();
            kekid.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // Content with only one SEQUENCE gets past the kekid check and fails here.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            keyEncryptionAlgorithm = new KeyEncryptionAlgorithmIdentifier();
            keyEncryptionAlgorithm.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // An expired context means the sequence's content ended before the encrypted key, which is
        // required.
        if(context.expired()){
            throw new Asn1MissingRequiredException(buffer);
        }else{
            // The encrypted key is an OCTET STRING. The tag is only peeked, so the octet string
            // reads it itself.
            Asn1Tag tag = buffer.peekTag();
            if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 4)){
                encryptedKey = new Asn1OctetString();
                encryptedKey.decode(buffer, true, lenHolder.value);
            }else{
                throw new Asn1MissingRequiredException(buffer);
            }
        }

    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        // Fields are written in reverse of decode order; a null field throws here instead of being
        // skipped.
        sizeOf = encryptedKey.encode(buffer,true);
        size += sizeOf;

        sizeOf = keyEncryptionAlgorithm.encode(buffer, true);
        size += sizeOf;

        sizeOf = kekid.encode(buffer,true);
        size += sizeOf;

        sizeOf = version.encode(buffer,true);
        size += sizeOf;

        if (explicit) {
            size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
        }

        return size;
    }

    public KEKRecipientInfo(){

    }

    public KEKRecipientInfo(CMSVersion version, KEKIdentifier kekid, KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm, Asn1OctetString encryptedKey) {
        this.version = version;
        this.kekid = kekid;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.encryptedKey = encryptedKey;
    }

    /**
     * Wraps a plain version number in CMSVersion; the other arguments are stored as given.
     */
    public KEKRecipientInfo(long version, KEKIdentifier kekid, KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm, Asn1OctetString encryptedKey) {
        this.version = new CMSVersion(version);
        this.kekid = kekid;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.encryptedKey = encryptedKey;
    }

}
