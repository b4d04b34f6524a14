/*
 * Names the GeneralizedTime type InvalidityDate, with constructors that forward to
 * Asn1GeneralizedTime.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1GeneralizedTime;

/**
 * ASN.1 Type "InvalidityDate".<br>
 * <pre>
 * <b>InvalidityDate</b> ::= <b>GeneralizedTime</b>
 * </pre>
 *
 */
public class InvalidityDate extends Asn1GeneralizedTime {

    /**
     * The no-argument form passes true, the same flag that the isLocal constructor forwards.
     */
    public InvalidityDate() {
        super(true);
    }

    public InvalidityDate(String value) {
        super(value);
    }

    public InvalidityDate(boolean isLocal) {
        super(isLocal);
    }

    public InvalidityDate(String value, boolean isLocal) {
        super(value, isLocal);
    }
}
