/*
 * Wraps a BER-encoded attribute certificate that carries timing attributes and exposes its fields
 * as plain Java values. The constructor decodes the certificate once and copies the timing-metrics
 * and timing-policy attributes into m_tm and m_tp. Every getter then reads those decoded
 * structures without parsing again. NTP-style seconds become Date by removing the 1900-to-1970
 * offset, and offsets and delays become float seconds. verifySignature re-encodes the certificate
 * info, maps the signature OID to a JCA algorithm name and checks the signature against the given
 * certificate's public key.
 */
package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

import velberen.AttCertIssuer;
import velberen.AttributeCertificate;
import velberen.GeneralNames;
import velberen.Name;
import velberen.SetOfTimingMetrics;
import velberen.SetOfTimingPolicy;
import velberen.TimingMetrics;
import velberen.TimingPolicy;
import velberen.V2Form;
import velberen._TLCValues;

public class TimeAttributeCertificate {
	public int getVersion() {
		return (int)m_cert.acinfo.version.value;
	}

	/**
	 * Only the first entity name is read and cast to Name, so a holder whose first GeneralName is
	 * another choice fails with a ClassCastException.
	 */
	public String getHolder() throws DecodingException {
		return RDNUtil.toPrintableName((Name)m_cert.acinfo.holder.entityName.elements[0].getElement()); 
	}

	/**
	 * The imprint comes from the holder's objectDigestInfo: the digest algorithm OID plus the
	 * digest bytes.
	 */
	public DataImprint getHolderThumbprint() {
		return new DataImprint(new AlgorithmIdentifier(m_cert.acinfo.holder.objectDigestInfo.digestAlgorithm.algorithm.value),
				m_cert.acinfo.holder.objectDigestInfo.objectDigest.value);
	}
	
	/**
	 * The V1 form holds GeneralNames directly, while the V2 form wraps them in issuerName. In both
	 * cases the first element is read as a Name, and any other issuer choice gives null.
	 */
	public String getIssuer() throws DecodingException {
		if (m_cert.acinfo.issuer.getChoiceID() == AttCertIssuer._V1FORM) {
			return RDNUtil.toPrintableName((Name)((GeneralNames)m_cert.acinfo.issuer.getElement()).elements[0].getElement());
		}
		else if (m_cert.acinfo.issuer.getChoiceID() == AttCertIssuer._V2FORM)
			return RDNUtil.toPrintableName((Name)((V2Form)m_cert.acinfo.issuer.getElement()).issuerName.elements[0].getElement());
		return null;
	}

	public BigInteger getSerialNumber() {
		try {
			// leading zero byte keeps the value non-negative
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			bos.write(0);
			// For example, a single serial byte 0x80 would read as -128 on its own, but 0x00 0x80
			// reads as 128.
			bos.write(m_cert.acinfo.serialNumber.value);
			return new BigInteger(bos.toByteArray());
		}
		catch(IOException e) {
			// write(byte[]) is declared on OutputStream to throw IOException, so this catch is
			// needed to compile; writing to a ByteArrayOutputStream does not fail here.
			return null;
		}
	}
	
	public ObjectIdentifier getSignatureAlgorithm() {
		return new ObjectIdentifier(m_cert.signatureAlgorithm.algorithm.value);
	}

	public byte[] getSignatureValue() {
		return m_cert.signatureValue.value;
	}

	/**
	 * Parses a GeneralizedTime string of the form YYYYMMDDHHMMSS, with an optional fraction and a
	 * trailing Z, always as UTC.
	 */
	public Date getValidFromDate() {
		StringBuffer timestamp = new StringBuffer(m_cert.acinfo.attrCertValidityPeriod.notBeforeTime.toString());
		// Drops the trailing Z so that the length checks below count only digits and the fraction
		// separator.
		timestamp.deleteCharAt(timestamp.length() - 1);
		int year = Integer.parseInt(timestamp.substring(0, 4));
		// Calendar months are zero-based.
		int month = Integer.parseInt(timestamp.substring(4, 6)) - 1;
		int day = Integer.parseInt(timestamp.substring(6, 8));
		int hours = Integer.parseInt(timestamp.substring(8, 10));
		int minutes = Integer.parseInt(timestamp.substring(10, 12));
		int seconds = Integer.parseInt(timestamp.substring(12, 14));
		Calendar cal = Calendar.getInstance(new SimpleTimeZone(0, "UTC"));
		cal.set(year, month, day, hours, minutes, seconds);
		// set() leaves the current time's milliseconds in place, and clearing them keeps the
		// result from drifting by up to a second.
		cal.clear(Calendar.MILLISECOND);
		Date ret = cal.getTime();
		// Index 14 is the fraction separator. Up to three digits after it become milliseconds, so
		// a fraction of .25 gives 200 + 50 = 250 ms, and any digits past the third are ignored.
		if (timestamp.length() > 15) {
			int ms = Integer.parseInt(String.valueOf(timestamp.charAt(15))) * 100;
			if (timestamp.length() > 16) {
				ms += Integer.parseInt(String.valueOf(timestamp.charAt(16))) * 10;
				if (timestamp.length() > 17)
					ms += Integer.parseInt(String.valueOf(timestamp.charAt(17)));
			}
			ret.setTime(ret.getTime() + ms);
		}
		return ret;
	}

	/**
	 * Same parsing as getValidFromDate, applied to notAfterTime, so a change to one must be made
	 * to both.
	 */
	public Date getValidUntilDate() {
		StringBuffer timestamp = new StringBuffer(m_cert.acinfo.attrCertValidityPeriod.notAfterTime.toString());
		timestamp.deleteCharAt(timestamp.length() - 1);
		int year = Integer.parseInt(timestamp.substring(0, 4));
		int month = Integer.parseInt(timestamp.substring(4, 6)) - 1;
		int day = Integer.parseInt(timestamp.substring(6, 8));
		int hours = Integer.parseInt(timestamp.substring(8, 10));
		int minutes = Integer.parseInt(timestamp.substring(10, 12));
		int seconds = Integer.parseInt(timestamp.substring(12, 14));
		Calendar cal = Calendar.getInstance(new SimpleTimeZone(0, "UTC"));
		cal.set(year, month, day, hours, minutes, seconds);
		cal.clear(Calendar.MILLISECOND);
		Date ret = cal.getTime();
		if (timestamp.length() > 15) {
			int ms = Integer.parseInt(String.valueOf(timestamp.charAt(15))) * 100;
			if (timestamp.length() > 16) {
				ms += Integer.parseInt(String.valueOf(timestamp.charAt(16))) * 10;
				if (timestamp.length() > 17)
					ms += Integer.parseInt(String.valueOf(timestamp.charAt(17)));
			}
			ret.setTime(ret.getTime() + ms);
		}
		return ret;
	}
	
	/**
	 * major holds whole seconds since 1900 as unsigned big-endian bytes. The signum of 1 in the
	 * BigInteger constructor keeps a set top bit from reading as negative, and any fractional part
	 * is dropped.
	 */
	public Date getCertificationTime() {
		long secs = new BigInteger(1, m_tm.ntpTime.major.value).longValue();
		secs -= SECS_FROM_1900_TO_1970;
		return new Date(secs * 1000);
	}

	/**
	 * Same conversion as getCertificationTime, applied to the expiration field.
	 */
	public Date getCertificationExpirationTime() {
		long secs = new BigInteger(1, m_tm.expiration.major.value).longValue();
		secs -= SECS_FROM_1900_TO_1970;
		return new Date(secs * 1000);
	}

	/**
	 * fractionalSeconds is read as microseconds: major 2 with a fraction of 500000 gives 2.5, and
	 * a sign of -1 turns that into -2.5. A missing sign counts as positive.
	 */
	public float getClockOffset() {
		float secs = new BigInteger(1, m_tm.offset.major.value).floatValue();
		float frac = new BigInteger(1, m_tm.offset.fractionalSeconds.value).floatValue();
		frac /= 1000000.0f;
		return (m_tm.offset.sign != null ? m_tm.offset.sign.value : 1) * (secs + frac);
	}

	/**
	 * Same arithmetic as getClockOffset, but no sign is applied, and both parts are read unsigned,
	 * so the delay is never negative.
	 */
	public float getDelay() {
		float secs = new BigInteger(1, m_tm.delay.major.value).floatValue();
		float frac = new BigInteger(1, m_tm.delay.fractionalSeconds.value).floatValue();
		frac /= 1000000.0f;
		return secs + frac;
	}

	/**
	 * Only the first leap event is consulted, both here and in getLeapEventTime.
	 */
	public int getLeapEventAction() {
		if (m_tm.leapEvent != null)
			return (int)m_tm.leapEvent.elements[0].action.value;
		return LA_DISABLED;
	}
	
	/**
	 * Converts the first leap event's NTP seconds in the same way as getCertificationTime, and
	 * returns null when the certificate has no leap event.
	 */
	public Date getLeapEventTime() {
		if (m_tm.leapEvent != null) {
			long secs = new BigInteger(1, m_tm.leapEvent.elements[0].leapTime.major.value).longValue();
			secs -= SECS_FROM_1900_TO_1970;
			return new Date(secs * 1000);
		}
		return null;
	}

	/**
	 * Returns 0 when no timing-policy attribute was found. Otherwise it returns signed seconds
	 * computed as in getClockOffset.
	 */
	public float getMaxOffset() {
		if (m_tp == null)
			return 0.0f;
		else {
			float secs = new BigInteger(1, m_tp.maxOffset.major.value).floatValue();
			float frac = new BigInteger(1, m_tp.maxOffset.fractionalSeconds.value).floatValue();
			frac /= 1000000.0f;
			return (m_tp.maxOffset.sign != null ? m_tp.maxOffset.sign.value : 1) * (secs + frac);
		}
	}

	public float getMaxDelay() {
		if (m_tp == null)
			return 0.0f;
		else {
			float secs = new BigInteger(1, m_tp.maxDelay.major.value).floatValue();
			float frac = new BigInteger(1, m_tp.maxDelay.fractionalSeconds.value).floatValue();
			frac /= 1000000.0f;
			return (m_tp.maxDelay.sign != null ? m_tp.maxDelay.sign.value : 1) * (secs + frac);
		}
	}

	/**
	 * Without a policy attribute, the single-arc OID {0} marks its absence. Otherwise only the
	 * first policy ID is returned.
	 */
	public ObjectIdentifier getTimingPolicy() {
		if (m_tp == null)
			return new ObjectIdentifier(new int[] {0});
		return new ObjectIdentifier(m_tp.policyID.elements[0].value);
	}
	
	/**
	 * The signed bytes are rebuilt by re-encoding acinfo, so the result depends on that encoding
	 * reproducing the bytes the issuer signed. The algorithm OID selects the JCA name, and DSA
	 * signature bytes may also be reshaped.
	 */
	public boolean verifySignature(X509Certificate cert) throws EncodingException, NoSuchAlgorithmException, SignatureException, InvalidKeyException {
		try {
			Asn1BerEncodeBuffer enc = new Asn1BerEncodeBuffer();
			m_cert.acinfo.encode(enc, true);
			byte[] dataToVerify = enc.getMsgCopy();
			String signatureAlgorithm = "";
			byte[] signature = m_cert.signatureValue.value;
			if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.sha1WithRSAEncryption))
				signatureAlgorithm = "SHA1withRSA";
			else if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.id_dsa_with_sha1)) {
				signatureAlgorithm = "SHA1withDSA";
				// A 40-byte DSA value is split into two 20-byte halves. toByteArray adds a leading
				// zero when the top bit is set, so r and s are at most 21 bytes each and the
				// content at most 4 + 21 + 21 = 46 bytes, which fits the single length bytes
				// written below.
				if (m_cert.signatureValue.value.length == 40) {
					// wrap raw r||s into a DER SEQUENCE of two positive INTEGERs
					byte[] r = new BigInteger(1, Arrays.copyOfRange(m_cert.signatureValue.value, 0, 20)).toByteArray();
					byte[] s = new BigInteger(1, Arrays.copyOfRange(m_cert.signatureValue.value, 20, 40)).toByteArray();
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					bos.write(0x30);
					bos.write(4 + r.length + s.length);
					bos.write(0x02);
					bos.write(r.length);
					bos.write(r, 0, r.length);
					bos.write(0x02);
					bos.write(s.length);
					bos.write(s, 0, s.length);
					signature = bos.toByteArray();
				}
				else
					signature = m_cert.signatureValue.value;
			}
			else if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.md5WithRSAEncryption))
				signatureAlgorithm = "MD5withRSA";
			else if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.sha256WithRSAEncryption))
				signatureAlgorithm = "SHA256withRSA";
			else if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.sha384WithRSAEncryption))
				signatureAlgorithm = "SHA384withRSA";
			else if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.sha512WithRSAEncryption))
				signatureAlgorithm = "SHA512withRSA";
			else if (Arrays.equals(m_cert.signatureAlgorithm.algorithm.value, _TLCValues.md2WithRSAEncryption))
				signatureAlgorithm = "MD2withRSA";
			Signature sig = Signature.getInstance(signatureAlgorithm);
			sig.initVerify(cert.getPublicKey());
			sig.update(dataToVerify);
			return sig.verify(signature);
		}
		catch(Asn1Exception e) {
			// ASN.1 encoding failures come out as EncodingException carrying only the message.
			throw new EncodingException(e.getMessage());
		}
	}
	
	/**
	 * Decodes the whole certificate, then scans its attributes, decoding each matching attribute
	 * value as its own nested BER blob. The newer timing-metrics form is a set, and only its first
	 * element is kept; the older form is a bare TimingMetrics. A later matching attribute
	 * overwrites an earlier one. The getters that read m_tm need one of the two metrics attributes
	 * to have been present, while the m_tp getters handle a missing policy.
	 */
	public TimeAttributeCertificate(byte[] encoded) throws DecodingException, IOException {
		try {
			Asn1BerDecodeBuffer dec = new Asn1BerDecodeBuffer(encoded);
			m_cert = new AttributeCertificate();
			m_cert.decode(dec);
			for (int i=0; i<m_cert.acinfo.attributes.elements.length; i++) {
				if (Arrays.equals(m_cert.acinfo.attributes.elements[i].type.value, _TLCValues.id_timingMetrics)) {
					dec = new Asn1BerDecodeBuffer(m_cert.acinfo.attributes.elements[i].value.value);
					SetOfTimingMetrics tmset = new SetOfTimingMetrics();
					tmset.decode(dec);
					m_tm = tmset.elements[0];
				}
				else if (Arrays.equals(m_cert.acinfo.attributes.elements[i].type.value, _TLCValues.id_old_timingMetrics)) {
					dec = new Asn1BerDecodeBuffer(m_cert.acinfo.attributes.elements[i].value.value);
					m_tm = new TimingMetrics();
					m_tm.decode(dec);
				}
				else if (Arrays.equals(m_cert.acinfo.attributes.elements[i].type.value, _TLCValues.id_timingPolicy)) {
					dec = new Asn1BerDecodeBuffer(m_cert.acinfo.attributes.elements[i].value.value);
					SetOfTimingPolicy tpset = new SetOfTimingPolicy();
					tpset.decode(dec);
					m_tp = tpset.elements[0];
				}
			}
		}
		catch(Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		}
	}
	
	/**
	 * Subtracted from NTP-style seconds to reach Java epoch seconds before the multiplication by
	 * 1000.
	 */
	private static long SECS_FROM_1900_TO_1970 = 2208988800L;
	/**
	 * Values returned by getLeapEventAction.
	 */
	public final static int LA_DELETION		= -1;
	public final static int LA_DISABLED		= 0;
	public final static int LA_INSERTION	= 1;
	private TimingMetrics m_tm;
	private TimingPolicy m_tp;
	private AttributeCertificate m_cert;
}
