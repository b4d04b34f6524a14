package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

/**
 * Adds no fields or coding of its own. All behaviour is inherited from PDSParameter.
 */
public class PosteRestanteAddress extends PDSParameter {

	public PosteRestanteAddress() {}

	public PosteRestanteAddress(Asn1PrintableString _printable_string, Asn1T61String _teletex_string) {
		super(_printable_string, _teletex_string);
	}

	public PosteRestanteAddress(String _printable_string, String _teletex_string) {
		super(_printable_string, _teletex_string);
	}
}
