/*
 * Decodes and encodes a key agreement recipient record as a SEQUENCE of five elements in fixed
 * order. decode clears the fields, then checks each expected tag in turn inside a context bounded
 * by the sequence length. It throws Asn1MissingRequiredException for any required element that is
 * not next; only ukm may be skipped. encode writes the elements in reverse, wraps originator and
 * ukm in their explicit context headers, and prefixes the SEQUENCE header only when explicit is
 * true.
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
 * Key agreement recipient info: an INTEGER version, the originator under [0] EXPLICIT, an optional
 * ukm OCTET STRING under [1] EXPLICIT, then two SEQUENCEs.
 */
public class KeyAgreeRecipientInfo extends Asn1Type {

    /**
     * version, originator, keyEncryptionAlgorithm and recipientEncryptedKeys are required: decode
     * throws without them and encode dereferences them unchecked.
     */
    public CMSVersion version;
    public OriginatorIdentifierOrKey originator;
    public Asn1OctetString ukm;
    public KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm;
    public RecipientEncryptedKeys recipientEncryptedKeys;

    public void init(){
        version = null;
        originator = null;
        ukm = null;
        keyEncryptionAlgorithm = null;
        recipientEncryptedKeys = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        int  len;
        len = (explicit) ? matchTag(buffer,Asn1Tag.SEQUENCE ) : implicitLength;

        // Clears fields so that a reused object keeps nothing from an earlier decode, such as a
        // ukm the new input lacks.
        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
        IntHolder lenHolder = new IntHolder();

        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenHolder, false)){
            version = new CMSVersion();
            version.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // [0] and [1] are explicit wrappers: the header is consumed here and the value inside
        // still reads its own tag.
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, lenHolder, true)){
            originator = new OriginatorIdentifierOrKey();
            originator.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // When [1] is absent, ukm stays null and the next check looks for the SEQUENCE instead.
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, lenHolder, true)){
            ukm = new Asn1OctetString();
            ukm.decode(buffer,true,lenHolder.value);
        }
        // keyEncryptionAlgorithm and recipientEncryptedKeys both start with a universal SEQUENCE
        // tag, so only their order tells them apart.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            keyEncryptionAlgorithm = new KeyEncryptionAlgorithmIdentifier();
            keyEncryptionAlgorithm.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            recipientEncryptedKeys = new RecipientEncryptedKeys();
            recipientEncryptedKeys.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }

    }

    /**
     * Elements are written last to first because the buffer fills from the end. Only ukm may be
     * null.
     */
    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        sizeOf = recipientEncryptedKeys.encode(buffer,true);
        size += sizeOf;

        sizeOf = keyEncryptionAlgorithm.encode(buffer, true);
        size += sizeOf;

        if(ukm != null){
            sizeOf = ukm.encode(buffer,true);
            size += sizeOf;
            // The explicit [1] header wraps the whole OCTET STRING encoding, tag included, e.g. an
            // 8-byte ukm gives sizeOf 10 plus 2 more header bytes.
            size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, sizeOf);
        }

        sizeOf = originator.encode(buffer,true);
        size += sizeOf;
        // originator is written after ukm so that it lands before ukm in the output; its [0]
        // header likewise wraps the complete encoding.
        size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, sizeOf);

        sizeOf = version.encode(buffer,true);
        size += sizeOf;

        if (explicit) {
            size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
        }

        return size;
    }

    public KeyAgreeRecipientInfo(){

    }

}
