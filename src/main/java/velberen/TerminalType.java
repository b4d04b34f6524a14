package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

// This object has constrained content
public class TerminalType extends Asn1Integer {

  // Named values for "TerminalType"
  public static final int  telex  = 3;
  /**
   * The named values run from 3 to 8 but are not enforced; decode and encode only apply the upper
   * limit.
   */
  public static final int  teletex  = 4;
  public static final int  g3_facsimile  = 5;
  public static final int  g4_facsimile  = 6;
  public static final int  ia5_terminal  = 7;
  public static final int  videotex  = 8;
	/**
	 * Decode this <code>Asn1Integer</code> from the
	 * <code>Asn1BerDecodeBuffer</code>. If <code>explicit</code> is true
	 * (default), expect an enclosing tag.
	 */
	public void decode(Asn1BerDecodeBuffer _b, boolean explicit,
			int implicitLen) throws Asn1Exception,
			IOException {

		super.decode(_b, explicit, implicitLen);
			// Only an upper bound of 256 is checked; zero and negative values pass.
			if (super.value > 256)
			throw new Asn1ConsVioException ("value", super.value);
		return;

	}

	/**
	 * Encodes this <code>Asn1Integer</code> to the
	 * <code>Asn1BerEncodeBuffer</code>. If <code>explicit</code> is true
	 * (default), encode an enclosing tag and return the total length including
	 * the length of the tag. Otherwise, encode only this object and return
	 * length of this object.
	 */
	public int encode(Asn1BerEncodeBuffer _b, boolean explicit)
			throws Asn1Exception {
		int _bytes = 0;

			// The same upper bound is applied before writing, matching decode.
			if (super.value > 256)
			throw new Asn1ConsVioException ("value", super.value);
		_bytes += super.encode(_b, false);

		if (explicit) {
			_bytes += _b.encodeTagAndLength(Asn1Integer.TAG, _bytes);
		}

		return _bytes;

	}


	/**
	 * Constructor.
	 */
	public TerminalType(long i) {
		super(i);

	}

  /**
   * Constructor.
   */
  public TerminalType () {
	super ();

  }

}
