/*
 * Names bit positions 0 to 8 of a revocation-reason BIT STRING while leaving all value handling
 * and coding to Asn1BitString. Every constructor forwards to the superclass, except the
 * no-argument one, which preallocates the value array.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

/**
 * <CODE>ReasonFlags</CODE> ASN.1 type.
 *
 */
public class ReasonFlags extends Asn1BitString {
    /**
     * These are bit positions in the BIT STRING, counted from bit 0.
     */
    public static final int unused = 0;
    public static final int keyCompromise = 1;
    public static final int cACompromise = 2;
    public static final int affiliationChanged = 3;
    public static final int superseded = 4;
    public static final int cessationOfOperation = 5;
    public static final int certificateHold = 6;
    public static final int privilegeWithdrawn = 7;
    public static final int aACompromise = 8;

    public ReasonFlags(){
        // Two bytes give 16 bits, enough for the highest named bit, 8, which falls in byte 1 (8 /
        // 8).
        super.value = new byte[2];
    }

    /**
     * numbits gives how many leading bits of value count as part of the BIT STRING.
     */
    public ReasonFlags(int numbits, byte[] value) {
        super(numbits, value) ;
    }

    /**
     * Each array entry sets one bit, in position order starting at bit 0.
     */
    public ReasonFlags(boolean[] value) {
        super(value);
    }

    public ReasonFlags(String bitString)
            throws Asn1ValueParseException {
        super(bitString);
    }

    public ReasonFlags(BitSet bitSet) {
        super(bitSet);
    }
}
