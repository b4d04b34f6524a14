/*
 * Holds a four-part ASN.1 SEQUENCE and converts it to and from BER: an octet-string salt, an
 * algorithm identifier owf, an integer iterationCount and an algorithm identifier mac. decode
 * reads the four components in that fixed order, and each one is required. encode writes them from
 * last to first and then adds the SEQUENCE header when asked. The fields are public and stay null
 * until a constructor or decode sets them, so encode needs all four to be non-null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * <CODE>PBMParameter</CODE> ASN.1 type.
 *
 */
public class PBMParameter extends Asn1Type {

	/**
	 * Octet-string salt, the first component on the wire.
	 */
	public Asn1OctetString salt;

	public AlgorithmIdentifier owf;

	public Asn1Integer iterationCount;

	public AlgorithmIdentifier mac;

	public void init()
	{
		salt = null;
		owf = null;
		iterationCount = null;
		mac = null;
	}

	@Override
	public void decode(Asn1BerDecodeBuffer _b,
			boolean _expTag, int _expLen)
			throws Asn1Exception, IOException {

		// When _expTag is false, the caller has already consumed the SEQUENCE tag and passes its
		// length in _expLen.
		int len = _expLen;
		if (_expTag)
			len = matchTag(_b, Asn1Tag.SEQUENCE);

		// Clears the fields first, so a failed decode never leaves values from an earlier message
		// mixed with new ones.
		init();

		Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, len);
		IntHolder _lenHolder = new IntHolder();

		// Universal primitive tag 4 is OCTET STRING; any other first element means salt is
		// missing, and the missing-required exception is thrown.
		if (_bc.matchElemTag(
				Asn1Tag.UNIV, 
				Asn1Tag.PRIM, 
				4,
				_lenHolder, false)) {
			salt = new Asn1OctetString();
			salt.decode(
					_b,
					true,
					_lenHolder.value);
		}
		else
			throw new Asn1MissingRequiredException(_b);

		// Universal constructed tag 16 is SEQUENCE, the outer form of an AlgorithmIdentifier.
		if (_bc.matchElemTag(
				Asn1Tag.UNIV, 
				Asn1Tag.CONS, 
				16,
				_lenHolder, false)) {
			owf = new AlgorithmIdentifier();
			owf.decode(
					_b,
					true,
					_lenHolder.value);
		}
		else
			throw new Asn1MissingRequiredException(_b);

		// Universal primitive tag 2 is INTEGER.
		if (_bc.matchElemTag(
				Asn1Tag.UNIV, 
				Asn1Tag.PRIM, 
				2,
				_lenHolder, false)) {
			iterationCount = new Asn1Integer();
			iterationCount.decode(
					_b,
					true,
					_lenHolder.value);
		}
		else
			throw new Asn1MissingRequiredException(_b);

		if (_bc.matchElemTag(
				Asn1Tag.UNIV, 
				Asn1Tag.CONS, 
				16,
				_lenHolder, false)) {
			mac = new AlgorithmIdentifier();
			mac.decode(
					_b,
					true,
					_lenHolder.value);
		}
		else
			throw new Asn1MissingRequiredException(_b);
	}

	@Override
	public int encode(Asn1BerEncodeBuffer _b,
			boolean _explicit)
			throws Asn1Exception {

		int _enclen = 0;

		// Components are written in reverse order, and the header after them, because the buffer
		// builds output back to front; the header needs the summed content length in _enclen.
		_enclen += mac.encode(_b, true);

		_enclen += iterationCount.encode(_b, true);

		_enclen += owf.encode(_b, true);

		_enclen += salt.encode(_b, true);

		if (_explicit)
			_enclen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _enclen);

		return _enclen;
	}

	public PBMParameter(){
	}

	public PBMParameter(Asn1OctetString salt,
			AlgorithmIdentifier owf,
			Asn1Integer iterationCount,
			AlgorithmIdentifier mac) {
		this.salt = salt;
		this.owf = owf;
		this.iterationCount = iterationCount;
		this.mac = mac;
	}

	/**
	 * Wraps a raw byte array and a long in their ASN.1 types; the two AlgorithmIdentifier values
	 * are stored as given.
	 */
	public PBMParameter(byte[] salt,
			AlgorithmIdentifier owf,
			long iterationCount,
			AlgorithmIdentifier mac) {
		this.salt = new Asn1OctetString(salt);
		this.owf = owf;
		this.iterationCount = new Asn1Integer(iterationCount);
		this.mac = mac;
	}
}
