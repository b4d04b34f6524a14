package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

// This object has constrained content
public class TerminalIdentifier extends Asn1PrintableString {

	/**
	 * Decode this <code>Asn1PrintableString</code> from the
	 * <code>Asn1BerDecodeBuffer</code>. If <code>explicit</code> is true
	 * (default), expect an enclosing tag.
	 */
	public void decode(Asn1BerDecodeBuffer _b, boolean explicit,
			int implicitLen) throws Asn1Exception,
			IOException {

		// The 1 to 24 character limit is checked only after the base class has read the whole
		// value.
		super.decode(_b, explicit, implicitLen);
			if ((getLength() < 1) ||
			    (getLength() > 24))
			throw new Asn1ConsVioException ("getLength()", getLength());
		return;

	}

	/**
	 * Encodes this <code>Asn1PrintableString</code> to the
	 * <code>Asn1BerEncodeBuffer</code>. If <code>explicit</code> is true
	 * (default), encode an enclosing tag and return the total length including
	 * the length of the tag. Otherwise, encode only this object and return
	 * length of this object.
	 */
	public int encode(Asn1BerEncodeBuffer _b, boolean explicit)
			throws Asn1Exception {
		int _bytes = 0;

			// Checked before anything is written, so an out-of-range value leaves nothing partial
			// in the buffer.
			if ((getLength() < 1) ||
			    (getLength() > 24))
			throw new Asn1ConsVioException ("getLength()", getLength());
		// The content is written untagged, then the PrintableString tag is added here when
		// explicit is true.
		_bytes += super.encode(_b, false);

		if (explicit) {
			_bytes += _b.encodeTagAndLength(Asn1PrintableString.TAG, _bytes);
		}

		return _bytes;

	}


	/**
	 * Constructor.
	 */
	public TerminalIdentifier(String s) {
		super(s);

	}

  /**
   * Constructor.
   */
  public TerminalIdentifier () {
	super ();

  }

}
