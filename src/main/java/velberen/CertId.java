/*
 * Holds the identity of a certificate as an issuer name plus a serial number, read and written as
 * a BER SEQUENCE. Decoding takes the issuer first and the serial number second. Encoding writes
 * them in the opposite order because the buffer is filled from the end, so the output bytes still
 * come out issuer first. The issuer is recognised by one of the GeneralName context tags, and the
 * serial number by the universal INTEGER tag.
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
  * Id of certificate 
  */
public class CertId extends Asn1Type {
    public Asn1Integer serialNumber;
    public GeneralName issuer;

    /**
     * Clears both fields so that a reused instance keeps nothing from an earlier decode; decode
     * calls it before reading.
     */
    public void init() {
        serialNumber = null;
        issuer = null;
    }

    public CertId() {
    }

    public CertId(GeneralName issuer,
        Asn1Integer serialNumber)
    {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
    }

    public CertId(GeneralName issuer,
        long serialNumber)
    {
        this.issuer = issuer;
        this.serialNumber = new Asn1Integer(serialNumber);
    }

    public void decode(
        Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException
    {
        int l;
        // With explicit tagging the outer SEQUENCE tag is matched here and its length is returned;
        // otherwise the caller supplies the length.
        l = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implicitLen;

        init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, l);

        IntHolder len = new IntHolder();
        
        // An empty sequence has no issuer, which is required, so it is rejected with a
        // missing-required error.
        if (!context.expired()) {        
            Asn1Tag tag = buf.peekTag();
            // context-specific tags of the GeneralName choice alternatives
            if (tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 1) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 2) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 3) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 4) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 5) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 6) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 7) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.PRIM, 8))
            {
                issuer = new GeneralName();
                issuer.decode(buf, true, len.value);
            }
            else
            {
                throw new Asn1MissingRequiredException(buf);
            }
        }
        else
        {
            throw new Asn1MissingRequiredException(buf);        
        }
        
        // The serial number must follow as a universal INTEGER (tag 2); matchElemTag stores its
        // length in len and returns false otherwise, which ends decoding with an error.
        if (!context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, len, false))
            throw new Asn1MissingRequiredException(buf);
        serialNumber = new Asn1Integer();
        serialNumber.decode(buf, true, len.value);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;
        int encodedLen;

        // The serial number is encoded before the issuer because the buffer grows toward the
        // front. Neither field is checked for null, so both must be set first.
        encodedLen = serialNumber.encode(buf, true);
        totalLen += encodedLen;
        
        encodedLen = issuer.encode(buf, true);
        totalLen += encodedLen;

        // At this point totalLen counts only the two components, and that sum is the length
        // written into the SEQUENCE header.
        if (explicit) {
            totalLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }
        return totalLen;
    }
}
