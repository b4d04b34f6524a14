/*
 * Holds a personal name as four T.61 strings and converts it to and from BER as a SET. decode
 * reads tags in a loop and sends each one, by context-specific tag number 0 to 3, into the
 * matching field. It rejects repeats, unknown tags and lengths outside each field's range, and
 * requires a surname once the loop ends. encode checks the same ranges, writes the fields in
 * reverse, from tag 3 down to tag 0, wraps each in its context tag, and adds a SET tag when
 * explicit. init clears all four public fields before each decode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class TeletexPersonalName extends Asn1Type {

	/**
	 * Required element; decode and encode both accept only 1 to 40 characters.
	 */
	public Asn1T61String surname;
	/**
	 * Optional; 1 to 16 characters when present.
	 */
	public Asn1T61String given_name;
	/**
	 * Optional; 1 to 5 characters when present.
	 */
	public Asn1T61String initials;
	/**
	 * Optional; 1 to 3 characters when present.
	 */
	public Asn1T61String generation_qualifier;

	/**
	 * decode relies on every field being null at the start to detect duplicates and a missing
	 * surname.
	 */
	public void init() {
		surname = null;
		given_name = null;
		initials = null;
		generation_qualifier = null;
	}

	/**
	 * Decode this <code>Asn1SetType</code> from the
	 * <code>Asn1BerDecodeBuffer</code>. If <code>explicit</code> is true
	 * (default), expect an enclosing tag.
	 */
	public void decode(Asn1BerDecodeBuffer _b, boolean explicit,
			int implicitLen) throws Asn1Exception,
			IOException {
		// Content length from the most recent tag read; each field decode receives it.
		int _bytesDecoded = 0;
		Asn1Tag _tmpTag;

		int _totBytes;
		if (explicit)
			_totBytes = matchTag(_b, Asn1Tag.SET);
		else
			_totBytes = implicitLen;

		// Clear any optional items left over from last decode
		init();

		// Create a bounded decode context based on the encoding length
		Asn1BerDecodeContext _context = new Asn1BerDecodeContext(_b, _totBytes);

		// A single tag object is reused, and each call to decodeTagAndLength overwrites it.
		_tmpTag = new Asn1Tag();
		while (true) {
			// The loop stops once the context has consumed _totBytes bytes, so elements may come
			// in any order, as a SET allows.
			if (_context.expired()) {
				break;
			} // end if
				// Save position of index variable in case we back-up
			_b.mark(8);
			_bytesDecoded = _b.decodeTagAndLength(_tmpTag);

			// Elements are context-specific (128), constructed (32) tags
			if (_tmpTag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 0)) {
				// A field is null only until its first occurrence in this decode, so a second
				// element with tag [0] throws a duplicate exception.
				if (surname == null) {
					surname = new Asn1T61String();
					// explicit is true because the string keeps its own universal tag inside the
					// context-specific wrapper.
					surname.decode(_b, true, _bytesDecoded);
					// A 41-character surname decodes without error but is still rejected here.
					if ((surname.getLength() < 1) ||
					    (surname.getLength() > 40))
					throw new Asn1ConsVioException ("surname.getLength()", surname.getLength());
				} else {
					throw new Asn1SetDuplicateException(_b, _tmpTag);
				}
			}
			else if (_tmpTag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 1)) {
				if (given_name == null) {
					given_name = new Asn1T61String();
					given_name.decode(_b, true, _bytesDecoded);
					if ((given_name.getLength() < 1) ||
					    (given_name.getLength() > 16))
					throw new Asn1ConsVioException ("given_name.getLength()", given_name.getLength());
				} else {
					throw new Asn1SetDuplicateException(_b, _tmpTag);
				}
			}
			else if (_tmpTag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 2)) {
				if (initials == null) {
					initials = new Asn1T61String();
					initials.decode(_b, true, _bytesDecoded);
					if ((initials.getLength() < 1) ||
					    (initials.getLength() > 5))
					throw new Asn1ConsVioException ("initials.getLength()", initials.getLength());
				} else {
					throw new Asn1SetDuplicateException(_b, _tmpTag);
				}
			}
			else if (_tmpTag.equals (Asn1Tag.CNTX, Asn1Tag.CONS, 3)) {
				if (generation_qualifier == null) {
					generation_qualifier = new Asn1T61String();
					generation_qualifier.decode(_b, true,
							_bytesDecoded);
					if ((generation_qualifier.getLength() < 1) ||
					    (generation_qualifier.getLength() > 3))
					throw new Asn1ConsVioException ("generation_qualifier.getLength()", generation_qualifier.getLength());
				} else {
					throw new Asn1SetDuplicateException(_b, _tmpTag);
				}
			}
			else
				throw new Asn1NotInSetException(_b, _tmpTag);
		} // while
		// An empty SET, or one with no [0] element, ends here with a missing-required exception.
		if (surname == null)
			throw new Asn1MissingRequiredException(_b);

		return;

	}

	/**
	 * Encodes this <code>Asn1SetType</code> to the
	 * <code>Asn1BerEncodeBuffer</code>. If <code>explicit</code> is true
	 * (default), encode an enclosing tag and return the total length including
	 * the length of the tag. Otherwise, encode only this object and return
	 * length of this object.
	 */
	public int encode(Asn1BerEncodeBuffer _b, boolean explicit)
			throws Asn1Exception {
		int _bytes = 0;
		int _totalBytes = 0;

		// Each optional field is skipped when null, so absent elements add no bytes.
		if (generation_qualifier != null) {
				if ((generation_qualifier.getLength() < 1) ||
				    (generation_qualifier.getLength() > 3))
				throw new Asn1ConsVioException ("generation_qualifier.getLength()", generation_qualifier.getLength());
				_bytes = generation_qualifier.encode(_b, true);
			_totalBytes += _bytes;
			// The wrapper's length covers only the inner encoding in _bytes. For example, a 5-byte
			// inner encoding gains a 2-byte tag-and-length header, adding 7 to _totalBytes.
			_totalBytes += _b.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,3,_bytes);
		}

		if (initials != null) {
				if ((initials.getLength() < 1) ||
				    (initials.getLength() > 5))
				throw new Asn1ConsVioException ("initials.getLength()", initials.getLength());
				_bytes = initials.encode(_b, true);
			_totalBytes += _bytes;
			_totalBytes += _b.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,2,_bytes);
		}

		if (given_name != null) {
				if ((given_name.getLength() < 1) ||
				    (given_name.getLength() > 16))
				throw new Asn1ConsVioException ("given_name.getLength()", given_name.getLength());
				_bytes = given_name.encode(_b, true);
			_totalBytes += _bytes;
			_totalBytes += _b.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,1,_bytes);
		}

			// surname is used with no null check, so it must be set before encode is called.
			if ((surname.getLength() < 1) ||
			    (surname.getLength() > 40))
			throw new Asn1ConsVioException ("surname.getLength()", surname.getLength());
			_bytes = surname.encode(_b, true);
			_totalBytes += _bytes;
			_totalBytes += _b.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,0,_bytes);

		if (explicit) {
			// When explicit, the SET header's length is the sum of all element bytes written
			// above.
			_totalBytes += _b.encodeTagAndLength(Asn1Tag.SET, _totalBytes);
		}

		return _totalBytes;

	}


  /**
   * Constructor.
   */
  public TeletexPersonalName () {
	super ();

  }

	/**
	 * Constructor.
	 */
	public TeletexPersonalName(Asn1T61String surname,
			Asn1T61String given_name, Asn1T61String initials_,
			Asn1T61String generation_qualifier) {

		super();
		this.surname = surname;
		this.given_name = given_name;
		this.initials = initials_;
		this.generation_qualifier = generation_qualifier;

	}

  /**
   * Constructor.
   */
  public TeletexPersonalName (
    Asn1T61String x)
  {
	super ();

    // Only the surname is set, so encode emits a single [0] element.
    this.surname = x;
  }
  /**
   * Constructor.
   */
  public TeletexPersonalName (
    String surname,
    String given_name,
    String initials_,
    String generation_qualifier)
  {
    super ();
    this.surname = new Asn1T61String (surname);
    this.given_name = new Asn1T61String (given_name);
    this.initials = new Asn1T61String (initials_);
    this.generation_qualifier = new Asn1T61String (generation_qualifier);
  }
  /**
   * Constructor.
   */
  public TeletexPersonalName (
    String s)
  {
    super ();
    // The other three fields stay null, so encode writes only the surname.
    this.surname = new Asn1T61String (s);
  }

}
