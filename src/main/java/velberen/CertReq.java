/*
 * Gives the certificate request type a second name: each constructor passes its arguments straight
 * to CertRequest, and encoding and decoding are inherited unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

// -------------------------------------------------------------------------
/**
  * Certificate request.
  */
public class CertReq extends CertRequest {
    public CertReq() {
    }

    public CertReq(Asn1Integer reqId,
                   CertTemplate certTemplate,
                   Controls controls)
    {
        super(reqId, certTemplate, controls);
    }

    public CertReq(Asn1Integer reqId,
                   CertTemplate certTemplate)
    {
        super(reqId, certTemplate);
    }

    /**
     * The long forms leave it to the parent constructor to wrap the id in a new Asn1Integer.
     */
    public CertReq(long reqId,
                   CertTemplate certTemplate,
                   Controls controls)
    {
        super(reqId, certTemplate, controls);
    }

    public CertReq(long reqId,
                   CertTemplate certTemplate)
    {
        super(reqId, certTemplate);
    }
}
