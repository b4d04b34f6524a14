/*
 * Names a BIT STRING type for signature bits. Each constructor only passes its argument on to
 * Asn1BitString: a bit count with bytes, one boolean per bit, bit-string text, or a BitSet.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

/**
 * <CODE>Signature</CODE> ASN.1 type.
 *
 * A plain BIT STRING with no named bits; all coding is Asn1BitString's.
 */
public class Signature extends Asn1BitString {

    public Signature(){
    }

    public Signature(int numbits, byte[] value) {
        super(numbits, value) ;
    }

    public Signature(boolean[] value) {
        super(value);
    }

    public Signature(String bitString)
            throws Asn1ValueParseException {
        super(bitString);
    }

    public Signature(BitSet bitSet) {
        super(bitSet);
    }
}
