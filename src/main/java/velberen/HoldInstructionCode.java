package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

/**
 * ASN.1 Type "HoldInstructionCode". <br>
 * <pre>
 * <b>HoldInstructionCode</b> ::= <b>OBJECT IDENTIFIER</b>
 * </pre>
 *
 */
public class HoldInstructionCode extends Asn1ObjectIdentifier {

    public HoldInstructionCode() {
    }

    /**
     * The object identifier is given as its arcs in order.
     */
    public HoldInstructionCode(int[] value) {
        super(value);
    }
}
