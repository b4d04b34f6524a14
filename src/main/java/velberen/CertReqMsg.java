/*
 * Holds one certificate request message: a required request, an optional proof of possession and
 * optional registration info, read and written as a BER SEQUENCE. Decode takes the components in
 * that order. It picks out the proof of possession by its context tag and the registration info by
 * a following SEQUENCE tag. Encode writes them in reverse and skips optional fields that are null,
 * because the buffer is filled from the end.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

// -------------------------------------------------------------------------
/**
 * Info about cert req msg.
 * 
 */
public class CertReqMsg extends Asn1Type {

    public CertReqMsg() {
    }

    public CertReqMsg(CertRequest certReq,
                      ProofOfPossession pop,
                      CertReqMsg_regInfo regInfo)
    {
        this.certReq = certReq;
        this.pop = pop;
        this.regInfo = regInfo;
    }

    public CertReqMsg(CertRequest certReq)
    {
        this.certReq = certReq;
    }

    /**
     * Resets all three fields so that optional parts missing from the input stay null after
     * decode.
     */
    public void init() {
        certReq = null;
        pop = null;
        regInfo = null;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit,
        int implicitLen) throws Asn1Exception, IOException
    {
        int l;
        l = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implicitLen;

        init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, l);
        IntHolder len = new IntHolder();        
        
        // The request must be the first element and must carry the universal constructed SEQUENCE
        // tag (16); anything else raises a missing-required error.
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, len,
            false))
        {
            certReq = new CertRequest();
            certReq.decode(buf, true, len.value);
        }
        else
        {
            throw new Asn1MissingRequiredException(buf);
        }
        
        // The proof of possession is optional. It is decoded only when the next tag is one of the
        // four context tags listed; otherwise the field stays null and parsing moves on.
        if (!context.expired()) {
            Asn1Tag tag = buf.peekTag();
            // context-specific tags of the ProofOfPossession choice alternatives; raVerified [0]
            // is a primitive NULL
            if (tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 0) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 1) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 2) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 3))
            {
                pop = new ProofOfPossession();
                pop.decode(buf, true, len.value);
            }
        }
        
        // Registration info is recognised by another SEQUENCE tag; if none follows, regInfo is
        // left null.
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, len,
            false))
        {
            regInfo = new CertReqMsg_regInfo();
            regInfo.decode(buf, true, len.value);
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int encodedLen;

        if (regInfo != null) {
            encodedLen = regInfo.encode(buf, true);
            totalLen += encodedLen;
        }

        if (pop != null) {
            encodedLen = pop.encode(buf, true);
            totalLen += encodedLen;
        }

        // The request is written last, so it lands first in the output. It is not checked for
        // null.
        encodedLen = certReq.encode(buf, true);
        totalLen += encodedLen;
        if (explicit) {
            totalLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public CertRequest certReq;
    public ProofOfPossession pop;
    public CertReqMsg_regInfo regInfo;
}
