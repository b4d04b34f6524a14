/*
 * Carries one leap event as a two-element SEQUENCE and converts it to and from BER. decode clears
 * both fields, then requires the time as a universal constructed SEQUENCE followed by the INTEGER
 * action, inside a context bounded by the content length. encode writes them in reverse and adds
 * the SEQUENCE header only when explicit is true. The constructors fill the fields directly, so
 * either field may still be null, and encode then fails.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * A leap event: the BigTime at which it happens, then the action as an INTEGER (-1 deletion, 0
 * disabled, 1 insertion). Both are required.
 */
public class LeapData extends Asn1Type {

    public BigTime leapTime;
    public Asn1Integer action;

    public void init(){
        leapTime = null;
        action = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        int  len;
        len = (explicit) ? matchTag(buffer,Asn1Tag.SEQUENCE ) : implicitLength;

        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
        IntHolder lenHolder = new IntHolder();

        // leapTime must come first: a sequence that begins with the INTEGER fails here with
        // Asn1MissingRequiredException.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenHolder, false)){
            leapTime = new BigTime();
            leapTime.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }
        // The action value is not range-checked; any INTEGER is kept as read.
        if(context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenHolder, false)){
            action = new Asn1Integer();
            action.decode(buffer,true,lenHolder.value);
        }else{
            throw new Asn1MissingRequiredException(buffer);
        }

    }

    /**
     * action is written before leapTime because the buffer fills from the end. Both fields must
     * be non-null.
     */
    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        // e.g. an action of 1 is written as tag, length 1 and one content byte, so sizeOf is 3.
        sizeOf = action.encode(buffer,true);
        size += sizeOf;

        sizeOf = leapTime.encode(buffer,true);
        size += sizeOf;

        if (explicit) {
            size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
        }

        return size;
    }

    public LeapData(){

    }

    public LeapData(BigTime leapTime, Asn1Integer action) {
        this.leapTime = leapTime;
        this.action = action;
    }

    /**
     * Same as the previous constructor, but wraps a plain number as the action.
     */
    public LeapData(BigTime leapTime, long action) {
        this.leapTime = leapTime;
        // The long is wrapped unchecked, so values other than -1, 0 and 1 are kept too.
        this.action = new Asn1Integer(action);
    }

}
