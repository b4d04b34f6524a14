/*
 * Gives the BIT STRING type its own class name; every constructor passes its arguments unchanged
 * to Asn1BitString, which does the encoding, decoding and parsing, and the string form can throw
 * Asn1ValueParseException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

/**
 * <CODE>UniqueIdentifier</CODE> ASN.1 type, a BIT STRING with no named bits.
 *
 */
public class UniqueIdentifier extends Asn1BitString {

    public UniqueIdentifier(){
        super();
    }

    public UniqueIdentifier(int numbits, byte[] value) {
        super(numbits, value) ;
    }

    public UniqueIdentifier(boolean[] value) {
        super(value);
    }

    public UniqueIdentifier(String bitString)
            throws Asn1ValueParseException {
        super(bitString);
    }

    public UniqueIdentifier(BitSet bitSet) {
        super(bitSet);
    }
}
