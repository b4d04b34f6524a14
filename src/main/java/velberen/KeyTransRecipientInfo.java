/*
 * Decodes and encodes a key transport recipient record whose four elements are all required and
 * come in fixed order. decode clears the fields, then works inside one context bounded by the
 * sequence length. version and keyEncryptionAlgorithm are matched through matchElemTag, while rid
 * and encryptedKey are found by checking that the context is not used up and peeking at the next
 * tag. encode writes the elements from last to first and adds the SEQUENCE header only when
 * explicit is true.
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

/**
 * Key transport recipient info with four required elements in fixed order: an INTEGER version,
 * the recipient identifier, a SEQUENCE, then the encrypted key.
 */
public class KeyTransRecipientInfo extends Asn1Type {

    /**
     * None of these may be null when encode runs, since it calls encode on each without a check.
     */
    public CMSVersion version;
    public RecipientIdentifier rid;
    public KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm;
    public Asn1OctetString encryptedKey;

    public void init(){
        version = null;
        rid = null;
        keyEncryptionAlgorithm = null;
        encryptedKey = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        int  len;
        len = (explicit) ? matchTag(buffer,Asn1Tag.SEQUENCE ) : implicitLength;

        // init runs before any element is read, so a failed decode leaves later fields null rather
        // than stale.
        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
        IntHolder lenHolder = new IntHolder();

        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenHolder, false)){
            version = new CMSVersion();
            version.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // rid is an untagged CHOICE: a universal SEQUENCE or a context [0] constructed tag. The
        // tag is only peeked, so RecipientIdentifier reads it itself.
        if(context.expired()){
            throw new Asn1MissingRequiredException(buffer);
        }else{
            Asn1Tag tag = buffer.peekTag();
            // Only the two tags rid can start with are accepted; any other tag fails here before a
            // RecipientIdentifier is created.
            if(tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16) || tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0)){
                rid = new RecipientIdentifier();
                rid.decode(buffer, true, lenHolder.value);
            }else{
                throw new Asn1MissingRequiredException(buffer);
            }
        }
        // This SEQUENCE match comes after rid, so a rid in SEQUENCE form has already been consumed
        // and cannot be taken for the algorithm.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            keyEncryptionAlgorithm = new KeyEncryptionAlgorithmIdentifier();
            keyEncryptionAlgorithm.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // The encrypted key is an OCTET STRING, as in KEKRecipientInfo.
        if(context.expired()){
            throw new Asn1MissingRequiredException(buffer);
        }else{
            Asn1Tag tag = buffer.peekTag();
            // Universal primitive tag 4 is OCTET STRING; the peek leaves the tag for
            // Asn1OctetString.decode with explicit true to consume.
            if(tag.equals(Asn1Tag.UNIV, Asn1Tag.PRIM, 4)){
                encryptedKey = new Asn1OctetString();
                encryptedKey.decode(buffer, true, lenHolder.value);
            }else{
                throw new Asn1MissingRequiredException(buffer);
            }
        }

    }

    /**
     * Elements are written last to first because the buffer fills from the end. All four fields
     * must be non-null.
     */
    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        sizeOf = encryptedKey.encode(buffer,true);
        size += sizeOf;

        sizeOf = keyEncryptionAlgorithm.encode(buffer, true);
        size += sizeOf;

        // No header is added around rid here, matching decode, which lets RecipientIdentifier read
        // its first tag itself.
        sizeOf = rid.encode(buffer,true);
        size += sizeOf;

        sizeOf = version.encode(buffer,true);
        size += sizeOf;

        if (explicit) {
            size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
        }

        // e.g. 3 + 40 + 15 + 130 = 188 content bytes need a 3-byte long-form SEQUENCE header, so
        // 191 is returned.
        return size;
    }

    public KeyTransRecipientInfo(){

    }

}
