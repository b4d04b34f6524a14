/*
 * PrintableString type for a key identifier that adds only constructors.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;

public class PrintableKeyIdentifier extends Asn1PrintableString {

	public PrintableKeyIdentifier() {}

	public PrintableKeyIdentifier(String value) {
		super(value);
	}
}
