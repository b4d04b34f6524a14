/*
 * Holds a certificate request made of a required integer id, a required certificate template and
 * optional controls, carried as a BER SEQUENCE. Decoding reads the three in that order and knows
 * each one by its universal tag. Encoding emits them in reverse, so the back-to-front buffer ends
 * up in the same order. Constructors that take a long wrap the id in an Asn1Integer.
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

// -------------------------------------------------------------------------
/**
  * Certificate request.
  */
public class CertRequest extends Asn1Type {

    public CertRequest() {
    }

    public CertRequest(Asn1Integer certReqId,
                       CertTemplate certTemplate,
                       Controls controls)
    {
        this.certReqId = certReqId;
        this.certTemplate = certTemplate;
        this.controls = controls;
    }

    public CertRequest(Asn1Integer certReqId,
                       CertTemplate certTemplate)
    {
        this.certReqId = certReqId;
        this.certTemplate = certTemplate;
    }

    public CertRequest(long certReqId,
                       CertTemplate certTemplate,
                       Controls controls)
    {
        this.certReqId = new Asn1Integer(certReqId);
        this.certTemplate = certTemplate;
        this.controls = controls;
    }

    public CertRequest(long certReqId,
                       CertTemplate certTemplate)
    {
        this.certReqId = new Asn1Integer(certReqId);
        this.certTemplate = certTemplate;
    }

    /**
     * Decode calls this first so that a reused object does not keep an earlier controls value when
     * the new input has none.
     */
    public void init() {
        certReqId = null;
        certTemplate = null;
        controls = null;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit,
        int implicitLen) throws Asn1Exception, IOException
    {
        int l;
        l = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implicitLen;

        init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, l);
        IntHolder len = new IntHolder();
        // The id must come first as a universal INTEGER (tag 2); if the next element is something
        // else, decoding stops with a missing-required error.
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, len, false))
        {
            certReqId = new Asn1Integer();
            certReqId.decode(buf, true, len.value);
        }
        else
        {
            throw new Asn1MissingRequiredException(buf);
        }
        
        // The template is the second element and is recognised only by the SEQUENCE tag (16).
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, len,
            false))
        {
            certTemplate = new CertTemplate();
            certTemplate.decode(buf, true, len.value);
        }
        else
        {
            throw new Asn1MissingRequiredException(buf);
        }
        
        // Controls also use the SEQUENCE tag, so only an element after the template can be taken
        // as controls. When nothing remains, controls stays null.
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, len,
            false))
        {
            controls = new Controls();
            controls.decode(buf, true, len.value);
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int encodedLen;

        // Controls are skipped when null. For example, a request built with a two-argument
        // constructor encodes just the id and the template.
        if (controls != null) {
            encodedLen = controls.encode(buf, true);
            totalLen += encodedLen;
        }

        encodedLen = certTemplate.encode(buf, true);
        totalLen += encodedLen;
        
        encodedLen = certReqId.encode(buf, true);
        totalLen += encodedLen;
        
        // totalLen already sums the contents and becomes the SEQUENCE length. For example, an id
        // of 5 takes 3 bytes (02 01 05), added to the template and any controls.
        if (explicit) {
            totalLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }

    public Asn1Integer certReqId;

    public CertTemplate certTemplate;
    
    public Controls controls;
}
