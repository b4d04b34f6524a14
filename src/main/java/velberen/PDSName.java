/*
 * A PrintableString restricted to 1 to 16 characters, checked after every decode and before every
 * encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

/**
 *
 * <CODE>PDSName</CODE> ASN.1 type.
 *
 */
public class PDSName extends Asn1PrintableString {

	@Override
	public void decode(Asn1BerDecodeBuffer _b,
			boolean _expTag, int _expLen)
			throws Asn1Exception, IOException {

		super.decode(_b, _expTag, _expLen);

		// An empty string or one of 17 or more characters fails with a constraint-violation
		// exception.
		if (getLength() < 1 || getLength() > 16)
			throw new Asn1ConsVioException("getLength()", getLength());

	}

	@Override
	public int encode(Asn1BerEncodeBuffer _b,
			boolean _explicit)
			throws Asn1Exception {

		if (getLength() < 1 || getLength() > 16)
			throw new Asn1ConsVioException("getLength()", getLength());

		// The content is encoded without a tag, and the PrintableString tag is added only when
		// _explicit is true, so an enclosing type can apply its own tag.
		int _enclen = super.encode(_b, false);

		if (_explicit)
			_enclen += _b.encodeTagAndLength(Asn1PrintableString.TAG, _enclen);

		return _enclen;
	}

	public PDSName(){
	}

	public PDSName(String value) {
		super(value);
	}
}
