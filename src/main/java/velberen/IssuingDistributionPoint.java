/*
 * Reads and writes a BER SEQUENCE of five optional fields, each wrapped in its own constructed
 * context tag [0] to [4]: a distribution point name, three flags and a set of reason flags. Absent
 * fields keep their defaults, which are null for the name and reason flags and false for the three
 * flags. decode matches the tags in ascending order. encode walks the fields from [4] down to [0]
 * and writes each field's contents before its tag and length, so the buffer fills back to front
 * and the output ends up in ascending tag order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class IssuingDistributionPoint extends Asn1Type {

    public DistributionPointName distributionPoint;
    /**
     * Tags [1], [2] and [4] hold flags whose default is false; encode never writes a false flag,
     * so after a round trip an explicit false and an absent field look the same.
     */
    public Asn1Boolean onlyContainsUserCerts;
    public Asn1Boolean onlyContainsCACerts;
    public ReasonFlags onlySomeReasons;
    public Asn1Boolean indirectCRL;

    /**
     * Resets every field to its absent state; decode calls it first so that a reused object keeps
     * nothing from earlier content.
     */
    public void init(){
        distributionPoint = null;
        onlyContainsUserCerts = new Asn1Boolean(false);
        onlyContainsCACerts = new Asn1Boolean(false);
        onlySomeReasons = null;
        indirectCRL = new Asn1Boolean(false);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

        int  len;
        // With explicit set, the outer SEQUENCE tag is consumed here and its length is used;
        // otherwise the caller has already read the tag and passes the content length in.
        len = (explicit) ? matchTag(buffer,Asn1Tag.SEQUENCE ) : implicitLength;

        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);
        IntHolder lenHolder = new IntHolder();

        // Each field is tried in tag order and skipped when its tag is not next. For example,
        // content holding only [1] and [4] sets onlyContainsUserCerts and indirectCRL and leaves
        // the rest at the defaults from init. The inner decode gets explicit true, so it reads the
        // field's own universal tag inside the context wrapper.
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, lenHolder, true)){
            distributionPoint = new DistributionPointName();
            distributionPoint.decode(buffer,true,lenHolder.value);
        }
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, lenHolder, true)){
            onlyContainsUserCerts = new Asn1Boolean();
            onlyContainsUserCerts.decode(buffer, true, lenHolder.value);
        }
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 2, lenHolder, true)){
            onlyContainsCACerts = new Asn1Boolean();
            onlyContainsCACerts.decode(buffer,true,lenHolder.value);
        }
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 3, lenHolder, true)){
            onlySomeReasons = new ReasonFlags();
            onlySomeReasons.decode(buffer,true,lenHolder.value);
        }
        if(context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 4, lenHolder, true)){
            indirectCRL = new Asn1Boolean();
            indirectCRL.decode(buffer,true,lenHolder.value);
        }

    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {

        int  size, sizeOf ;

        size = 0;

        // A flag that is still false is left out; equals is called on each flag field directly, so
        // all three must be non-null before encoding, including when they are set through the
        // constructor that takes Asn1Boolean objects.
        if (!(indirectCRL.equals(false))){
            sizeOf = indirectCRL.encode(buffer,true);
            size += sizeOf;
            // The wrapper's length is sizeOf, which includes the inner tag; a BOOLEAN encodes in
            // three bytes, the [4] header adds two more, so size grows by five.
            size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 4, sizeOf);
        }

        if(onlySomeReasons != null){
            sizeOf = onlySomeReasons.encode(buffer,true);
            size += sizeOf;
            size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 3, sizeOf);
        }

        if (!(onlyContainsCACerts.equals(false))){
            sizeOf = onlyContainsCACerts.encode(buffer,true);
            size += sizeOf;
            size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 2, sizeOf);
        }

        if (!(onlyContainsUserCerts.equals(false))){
            sizeOf = onlyContainsUserCerts.encode(buffer,true);
            size += sizeOf;
            size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, sizeOf);
        }

        if(distributionPoint != null){
            sizeOf = distributionPoint.encode(buffer,true);
            size += sizeOf;
            size += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, sizeOf);
        }


        // The SEQUENCE header is added only when explicit is set; either way the returned size
        // counts every byte this call wrote.
        if (explicit) {
            size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
        }

        return size;
    }

    public IssuingDistributionPoint() {
        this.onlyContainsUserCerts = new Asn1Boolean(false);
        this.onlyContainsCACerts = new Asn1Boolean(false);
        this.indirectCRL = new Asn1Boolean(false);
    }

    public IssuingDistributionPoint(DistributionPointName distributionPointName, Asn1Boolean onlyContainsUserCerts, Asn1Boolean onlyContainsCACerts, ReasonFlags onlySomeReasons, Asn1Boolean indirectCRL) {
        this.distributionPoint = distributionPointName;
        this.onlyContainsUserCerts = onlyContainsUserCerts;
        this.onlyContainsCACerts = onlyContainsCACerts;
        this.onlySomeReasons = onlySomeReasons;
        this.indirectCRL = indirectCRL;
    }

    public IssuingDistributionPoint(DistributionPointName distributionPointName, boolean onlyContainsUserCerts, boolean onlyContainsCACerts, ReasonFlags onlySomeReasons, boolean indirectCRL) {
        this.distributionPoint = distributionPointName;
        this.onlyContainsUserCerts = new Asn1Boolean(onlyContainsUserCerts) ;
        this.onlyContainsCACerts = new Asn1Boolean(onlyContainsCACerts);
        this.onlySomeReasons = onlySomeReasons;
        this.indirectCRL = new Asn1Boolean(indirectCRL);
    }
}
