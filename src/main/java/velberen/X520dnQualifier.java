/*
 * A PrintableString under its own type name, with no added constraints.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;

public class X520dnQualifier extends Asn1PrintableString {

    public X520dnQualifier() {
    }

    public X520dnQualifier(String s) {
        super(s);
    }


}
