/*
 * Holds one BER-encoded SEQUENCE message and converts it to and from bytes. decode reads the nine
 * child elements in declaration order, checking each universal tag in turn. encode writes them in
 * reverse order, because the encode buffer fills from the end, so the output still reads in
 * declaration order. The first five elements are required and the last four are optional. Optional
 * fields that are null are left out of the encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;

/**
 * Class for "TTDSMessage" ASN.1 message.
 */
public class TTDSMessage extends com.objsys.asn1j.runtime.Asn1Type {
	/**
	 * version, originator, time_, icontext and alarmID are required: decode throws
	 * Asn1MissingRequiredException if one is absent, and encode dereferences them without a null
	 * check.
	 */
	public Version version;
	public Name originator;
	public Asn1GeneralizedTime time_;
	public com.objsys.asn1j.runtime.Asn1Integer icontext;
	public com.objsys.asn1j.runtime.Asn1Integer alarmID;
	public com.objsys.asn1j.runtime.Asn1Integer severity;
	/**
	 * destination, data and certificates are optional, like severity above them: decode leaves
	 * each null when its tag does not come next, and encode skips it when null.
	 */
	public Name destination;
	public com.objsys.asn1j.runtime.Asn1OctetString data;
	/**
	 * Optional set of certificates.
	 */
	public CertificateSet certificates;

	/**
	 * Clears all fields.
	 */
	public void init() {
		// decode calls this first, so an instance reused for a second decode does not keep
		// optional fields from the earlier message.
		this.version = null;
		this.originator = null;
		this.time_ = null;
		this.icontext = null;
		this.alarmID = null;
		this.severity = null;
		this.destination = null;
		this.data = null;
		this.certificates = null;
	}

	/**
	 * implicitLen is used only when explicit is false, that is, when the caller has already
	 * consumed the outer SEQUENCE tag and length.
	 */
	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, java.io.IOException {
		int len;
		if (explicit) {
			len = matchTag(buf, Asn1Tag.SEQUENCE);
		} else {
			len = implicitLen;
		}
		// Clearing here, after the outer tag is matched, is what lets absent optional elements
		// come out as null.
		init();
		// The context limits matching to the len bytes of this SEQUENCE, so the optional checks
		// below stop at its end instead of reading into following data.
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buf, len);
		com.objsys.asn1j.runtime.IntHolder lenh = new com.objsys.asn1j.runtime.IntHolder();
		// Universal tag 2 is INTEGER; each child is decoded with explicit true, so it reads its
		// own tag and length.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenh, false)) {
			version = new Version();
			version.decode(buf, true, lenh.value);
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
		// Universal constructed tag 16 is SEQUENCE, the form of a Name.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenh, false)) {
			originator = new Name();
			originator.decode(buf, true, lenh.value);
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
		// Universal tag 24 is GeneralizedTime.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 24, lenh, false)) {
			time_ = new Asn1GeneralizedTime(true);
			time_.decode(buf, true, lenh.value);
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenh, false)) {
			icontext = new com.objsys.asn1j.runtime.Asn1Integer();
			icontext.decode(buf, true, lenh.value);
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenh, false)) {
			alarmID = new com.objsys.asn1j.runtime.Asn1Integer();
			alarmID.decode(buf, true, lenh.value);
		} else {
			throw new Asn1MissingRequiredException(buf);
		}
		// Severity is optional and shares INTEGER tag 2 with the two required fields before it. It
		// is only tried after alarmID has been read, so the element after alarmID counts as
		// severity only if it is an INTEGER. If a SEQUENCE comes next instead, severity stays null
		// and that SEQUENCE is decoded as destination.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, lenh, false)) {
			severity = new com.objsys.asn1j.runtime.Asn1Integer();
			severity.decode(buf, true, lenh.value);
		}
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, lenh, false)) {
			destination = new Name();
			destination.decode(buf, true, lenh.value);
		}
		// Universal tag 4 is OCTET STRING.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, lenh, false)) {
			data = new com.objsys.asn1j.runtime.Asn1OctetString();
			data.decode(buf, true, lenh.value);
		}
		// Universal constructed tag 17 is SET, the form of a CertificateSet.
		if (ctx.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 17, lenh, false)) {
			certificates = new CertificateSet();
			certificates.decode(buf, true, lenh.value);
		}
	}

	/**
	 * Returns the number of bytes written. Fields go in last to first, because each write goes in
	 * front of the bytes already in the buffer.
	 */
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int encode_length = 0;
		int _length;
		if (certificates != null) {
			_length = certificates.encode(buf, true);
			encode_length += _length;
		}
		if (data != null) {
			_length = data.encode(buf, true);
			encode_length += _length;
		}
		if (destination != null) {
			_length = destination.encode(buf, true);
			encode_length += _length;
		}
		if (severity != null) {
			_length = severity.encode(buf, true);
			encode_length += _length;
		}
		// The required fields are written unconditionally: a null one raises NullPointerException
		// after the optional fields are already in the buffer.
		_length = alarmID.encode(buf, true);
		encode_length += _length;
		_length = icontext.encode(buf, true);
		encode_length += _length;
		_length = time_.encode(buf, true);
		encode_length += _length;
		_length = originator.encode(buf, true);
		encode_length += _length;
		_length = version.encode(buf, true);
		encode_length += _length;
		// encode_length holds only the content length at this point, and that length is the one
		// placed in the SEQUENCE header.
		if (explicit) {
			encode_length += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encode_length);
		}
		return encode_length;
	}

	/**
	 * Constructor
	 */
	public TTDSMessage() {
	}

	/**
	 * Constructor
	 *
	 * @param p0
	 *            Version
	 * @param p1
	 *            Name
	 * @param p2
	 *            Asn1GeneralizedTime
	 * @param p3
	 *            Asn1Integer
	 * @param p4
	 *            Asn1Integer
	 * @param p5
	 *            Asn1Integer
	 * @param p6
	 *            Name
	 * @param p7
	 *            Asn1OctetString
	 * @param p8
	 *            CertificateSet
	 */
	public TTDSMessage(Version p0, Name p1, Asn1GeneralizedTime p2, com.objsys.asn1j.runtime.Asn1Integer p3, com.objsys.asn1j.runtime.Asn1Integer p4, com.objsys.asn1j.runtime.Asn1Integer p5, Name p6, com.objsys.asn1j.runtime.Asn1OctetString p7, CertificateSet p8) {
		// Stores the given objects by reference; any optional argument may be null to leave that
		// element out.
		version = p0;
		originator = p1;
		time_ = p2;
		icontext = p3;
		alarmID = p4;
		severity = p5;
		destination = p6;
		data = p7;
		certificates = p8;
	}

	/**
	 * Constructor
	 *
	 * @param p0
	 *            Version
	 * @param p1
	 *            Name
	 * @param p2
	 *            Asn1GeneralizedTime
	 * @param p3
	 *            Asn1Integer
	 * @param p4
	 *            Asn1Integer
	 */
	public TTDSMessage(Version p0, Name p1, Asn1GeneralizedTime p2, com.objsys.asn1j.runtime.Asn1Integer p3, com.objsys.asn1j.runtime.Asn1Integer p4) {
		// The four optional fields stay null, so encode writes only the five required elements.
		version = p0;
		originator = p1;
		time_ = p2;
		icontext = p3;
		alarmID = p4;
	}

	/**
	 * Wraps raw values in runtime types: p0 becomes the Version, p2 is the GeneralizedTime text,
	 * and p3 to p5 become INTEGERs.
	 */
	public TTDSMessage(long p0, Name p1, String p2, long p3, long p4, long p5, Name p6, byte[] p7, CertificateSet p8) {
		version = new Version(p0);
		originator = p1;
		time_ = new Asn1GeneralizedTime(p2);
		icontext = new com.objsys.asn1j.runtime.Asn1Integer(p3);
		alarmID = new com.objsys.asn1j.runtime.Asn1Integer(p4);
		severity = new com.objsys.asn1j.runtime.Asn1Integer(p5);
		destination = p6;
		data = new com.objsys.asn1j.runtime.Asn1OctetString(p7);
		certificates = p8;
	}

	/**
	 * Same as the raw-value constructor above, but with only the required elements set.
	 */
	public TTDSMessage(long p0, Name p1, String p2, long p3, long p4) {
		version = new Version(p0);
		originator = p1;
		time_ = new Asn1GeneralizedTime(p2);
		icontext = new com.objsys.asn1j.runtime.Asn1Integer(p3);
		alarmID = new com.objsys.asn1j.runtime.Asn1Integer(p4);
	}

}
