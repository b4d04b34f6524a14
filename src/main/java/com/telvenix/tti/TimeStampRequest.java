/*
 * Holds the fields of a time-stamp request and converts them to and from BER through the generated
 * velberen types. encodeRequest builds a fresh TimeStampReq from the fields, and decodeRequest
 * fills the fields from an encoded request. Both leave the ASN.1 object in m_tsq, which
 * TimeStampServer reads directly to match a response against its request.
 */
package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1OpenType;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

public class TimeStampRequest {
	public DataImprint getDataImprint() {
		return m_dataImprint;
	}
	
	public void setDataImprint(DataImprint value) {
		m_dataImprint = value;
	}

	public PolicyIdentifier getReqPolicy() {
		return m_reqPolicy;
	}
	
	public void setReqPolicy(PolicyIdentifier value) {
		m_reqPolicy = value;
	}

	public BigInteger getNonce() {
		return m_nonce;
	}
	
	public void setNonce(BigInteger value) {
		m_nonce = value;
	}

	public boolean getCertReq() {
		return m_certReq;
	}
	
	public void setCertReq(boolean value) {
		m_certReq = value;
	}
	
	public velberen.Extensions getExtensions() {
		return m_extensions;
	}
	
	public void setExtensions(velberen.Extensions value) {
		m_extensions = value;
	}
	
	/**
	 * m_dataImprint must be set before this is called. The version is fixed at 1, policy and nonce
	 * are written only when non-null, and certReq is always written. The nonce keeps BigInteger's
	 * two's-complement bytes, which decodeRequest reads back with the signed constructor.
	 */
	public byte[] encodeRequest() throws EncodingException {
		velberen.AlgorithmIdentifier aid = new velberen.AlgorithmIdentifier();
		aid.algorithm = new Asn1ObjectIdentifier(m_dataImprint.getHashAlgorithm().getValue());
		// DER encoding of NULL parameters
		byte[] vec = new byte[2];
		vec[0] = 0x05;
		aid.parameters = new Asn1OpenType(vec);
		velberen.MessageImprint mi = new velberen.MessageImprint();
		mi.hashAlgorithm = aid;
		mi.hashedMessage = new Asn1OctetString(m_dataImprint.getHashedData());
		m_tsq = new velberen.TimeStampReq();
		m_tsq.version = new velberen.TimeStampReq_version(1);
		m_tsq.messageImprint = mi;
		if (m_reqPolicy != null)
			m_tsq.reqPolicy = new velberen.TSAPolicyId(m_reqPolicy.getValue());
		m_tsq.certReq = new Asn1Boolean(m_certReq);
		if (m_nonce != null)
			m_tsq.nonce = new velberen.BigIntegerStr(m_nonce.toByteArray());
		Asn1BerEncodeBuffer enc = new Asn1BerEncodeBuffer();
		try {
			m_tsq.encode(enc, true);
		}
		catch(Asn1Exception e) {
			throw new EncodingException(e.getMessage());
		}
		return enc.getMsgCopy();
	}
	
	/**
	 * Replaces every field with the decoded values. The optional fields are cleared first so that
	 * values from an earlier request don't survive when the new one omits them.
	 */
	public void decodeRequest(byte[] encoded) throws DecodingException, IOException {
		try {
			Asn1BerDecodeBuffer dec = new Asn1BerDecodeBuffer(encoded);
			m_tsq = new velberen.TimeStampReq();
			m_tsq.decode(dec);
			m_dataImprint = new DataImprint(new AlgorithmIdentifier(m_tsq.messageImprint.hashAlgorithm.algorithm.value), m_tsq.messageImprint.hashedMessage.value);
			m_reqPolicy = null;
			if (m_tsq.reqPolicy != null)
				m_reqPolicy = new PolicyIdentifier(m_tsq.reqPolicy.value);
			m_certReq = m_tsq.certReq.value;
			m_nonce = null;
			if (m_tsq.nonce != null)
				m_nonce = new BigInteger(m_tsq.nonce.value);
			m_extensions = m_tsq.extensions;
		}
		catch(Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		}		
	}

	/**
	 * Defaults are a random 64-bit nonce (which may be negative), a certificate request, and the
	 * serviceClass policy. The data imprint stays null and must be set before encodeRequest.
	 */
	public TimeStampRequest() {
		SecureRandom rnd = new SecureRandom();
		m_nonce = BigInteger.valueOf(rnd.nextLong());
		m_certReq = true;
		m_reqPolicy = new PolicyIdentifier(PolicyIdentifier.serviceClass);
	}
	
	/**
	 * No defaults apply here: a null nonce or policy is simply left out when encoding.
	 */
	public TimeStampRequest(DataImprint dataImprint, PolicyIdentifier reqPolicy, BigInteger nonce, boolean certReq) {
		m_dataImprint = dataImprint;
		m_reqPolicy = reqPolicy;
		m_nonce = nonce;
		m_certReq = certReq;
	}
	
	private DataImprint m_dataImprint;
	private PolicyIdentifier m_reqPolicy;
	private BigInteger m_nonce;
    private boolean m_certReq;
    private velberen.Extensions m_extensions;
    /**
     * Protected so that TimeStampServer can compare the decoded request against the token. It is
     * set only by encodeRequest or decodeRequest.
     */
    protected velberen.TimeStampReq m_tsq;
}
