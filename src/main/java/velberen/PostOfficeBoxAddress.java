/*
 * Gives the printable and teletex string pair of PDSParameter its own type, and both constructors
 * pass their values straight to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

public class PostOfficeBoxAddress extends PDSParameter {

	public PostOfficeBoxAddress() {}

	public PostOfficeBoxAddress(Asn1PrintableString _printable_string, Asn1T61String _teletex_string) {
		super(_printable_string, _teletex_string);
	}

	public PostOfficeBoxAddress(String _printable_string, String _teletex_string) {
		super(_printable_string, _teletex_string);
	}
}
