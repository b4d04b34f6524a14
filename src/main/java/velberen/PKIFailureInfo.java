/*
 * A BIT STRING whose named bit positions are listed as constants. The no-argument constructor
 * starts with a zeroed 4-byte value, room for bits 0 to 31, which covers the highest named bit,
 * 25.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

/**
 * <CODE>PKIFailureInfo</CODE> ASN.1 type.
 *
 */
public class PKIFailureInfo extends Asn1BitString {
    /**
     * Bit indexes counted from the first bit, not masks; positions without a constant, such as 1,
     * 3 and 4, have no name here.
     */
    public static final int badAlg = 0;
    public static final int badRequest = 2;
    public static final int badDataFormat = 5;
    public static final int timeNotAvailable = 14;
    public static final int unacceptedPolicy = 15;
    public static final int unacceptedExtension = 16;
    public static final int addInfoNotAvailable = 17;
    public static final int systemFailure = 25;

    public PKIFailureInfo(){
        super.value = new byte[4];
    }

    /**
     * numbits gives how many bits of value are meaningful.
     */
    public PKIFailureInfo(int numbits, byte[] value) {
        super(numbits, value) ;
    }

    public PKIFailureInfo(boolean[] value) {
        super(value);
    }

    public PKIFailureInfo(String bitString)
            throws Asn1ValueParseException {
        super(bitString);
    }

    public PKIFailureInfo(BitSet bitSet) {
        super(bitSet);
    }
}
