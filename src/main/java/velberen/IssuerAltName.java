package velberen;

/**
 * ASN.1 Type "IssuerAltName".<br>
 * <pre>
 * <b>IssuerAltName</b> ::= GeneralNames
 * </pre>
 *
 */
public class IssuerAltName extends GeneralNames {

    /**
     * Encodes exactly like GeneralNames, including its rule of at least one name.
     */
    public IssuerAltName() {
    }

    public IssuerAltName(int size) {
        super(size);
    }
}
