/*
 * Reuses DistinguishedName unchanged; both constructors just forward to it.
 */
package velberen;

public class X520Owner extends DistinguishedName {

    public X520Owner() {
        super();
    }

    public X520Owner(int size) {
        super(size);
    }

}
