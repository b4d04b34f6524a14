/*
 * Reads and writes a BER SEQUENCE holding a required OCTET STRING key identifier, followed by an
 * optional GeneralizedTime and an optional nested SEQUENCE. The fields carry no context tags, so
 * decode tells them apart only by their universal tags, taken in order. encode writes them last to
 * first so that the back-to-front buffer yields them in that order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class KEKIdentifier extends Asn1Type {

    public Asn1OctetString keyIdentifier;
    public Asn1GeneralizedTime date;
    public OtherKeyAttribute other;

    public void init(){
        keyIdentifier = null;
        date = null;
        other = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        int  len;
        len = (explicit) ? matchTag(buffer,Asn1Tag.SEQUENCE ) : implicitLength;

        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
        IntHolder lenHolder = new IntHolder();

        // Universal primitive tag 4 is OCTET STRING, and its absence is an error, while the two
        // later fields may each be missing.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, lenHolder, false)){
            keyIdentifier = new Asn1OctetString();
            keyIdentifier.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // Tag 24 is GeneralizedTime and tag 16 is a constructed SEQUENCE; if only the key
        // identifier is present, both checks fail and date and other stay null from init.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, lenHolder, false)){
            date = new Asn1GeneralizedTime(true);
            date.decode(buffer, true, lenHolder.value);
        }
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            other = new OtherKeyAttribute();
            other.decode(buffer,true,lenHolder.value);
        }

    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        if(other != null){
            sizeOf = other.encode(buffer,true);
            size += sizeOf;
        }

        if(date != null){
            sizeOf = date.encode(buffer,true);
            size += sizeOf;
        }

        // The key identifier is written unconditionally, so it must be set before encoding.
        sizeOf = keyIdentifier.encode(buffer, true);
        size += sizeOf;

        if (explicit) {
            size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
        }

        return size;
    }

    public KEKIdentifier(){

    }

    public KEKIdentifier(Asn1OctetString keyIdentifier, Asn1GeneralizedTime date, OtherKeyAttribute other) {
        this.keyIdentifier = keyIdentifier;
        this.date = date;
        this.other = other;
    }

    public KEKIdentifier(Asn1OctetString keyIdentifier) {
        this.keyIdentifier = keyIdentifier;
    }

    /**
     * Wraps the raw bytes and the time string in their runtime types; the one-argument forms leave
     * date and other null.
     */
    public KEKIdentifier(byte[] keyIdentifier_b, String date, OtherKeyAttribute other) {
        this.keyIdentifier = new Asn1OctetString(keyIdentifier_b);
        this.date = new Asn1GeneralizedTime(date);
        this.other = other;
    }

    public KEKIdentifier(byte[] keyIdentifier_b) {
        this.keyIdentifier = new Asn1OctetString(keyIdentifier_b);
    }
}
