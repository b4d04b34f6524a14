/*
 * Turns a raw time-stamp response read from a stream into the encoded token, after checking it
 * against the request that produced it. Only a subclass can construct the class; it sends the
 * request, then passes the request bytes and the reply stream to processResponse. The raw reply is
 * kept for getLastResponse. A granted response is unwrapped through SignedData to TSTInfo and
 * compared on imprint and nonce, and any other status becomes a RequestDeniedException.
 */
package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;

public class TimeStampServer {
	protected final byte[] processResponse(byte[] encoded, InputStream is) throws IOException, TTIException {
		byte[] vec = new byte[4096];
		int len = 0;
		int bytesRead = 0;
		// Reads to the end of the stream, doubling the buffer whenever it fills, so 4096 bytes
		// grow to 8192 and the requested length never reaches zero.
		while ((bytesRead = is.read(vec, len, vec.length - len)) >= 0) {
			len += bytesRead;
			if (len == vec.length)
				vec = Arrays.copyOf(vec, vec.length * 2);
		}
		// Stored before decoding so the raw reply stays available even when decoding or the checks
		// below throw.
		m_lastResponse = new byte[len];
		System.arraycopy(vec, 0, m_lastResponse, 0, len);
		try {
			Asn1BerDecodeBuffer dec = new Asn1BerDecodeBuffer(m_lastResponse);
			velberen.TimeStampResp resp = new velberen.TimeStampResp();
			resp.decode(dec);
			if (resp.status.status.value == velberen.PKIStatus.granted || resp.status.status.value == velberen.PKIStatus.grantedWithMods) {
				TimeStampRequest request = new TimeStampRequest();
				request.decodeRequest(encoded);
				dec = new Asn1BerDecodeBuffer(resp.timeStampToken.content.value);
				velberen.SignedData sd = new velberen.SignedData();
				sd.decode(dec);
				velberen.TSTInfo tstInfo = new velberen.TSTInfo();
				dec = new Asn1BerDecodeBuffer(sd.encapContentInfo.eContent.value);
				tstInfo.decode(dec);
				// Both the hash algorithm OID and the hash bytes must match the request.
				if (!Arrays.equals(request.m_tsq.messageImprint.hashAlgorithm.algorithm.value, tstInfo.messageImprint.hashAlgorithm.algorithm.value) || 
						!Arrays.equals(request.m_tsq.messageImprint.hashedMessage.value, tstInfo.messageImprint.hashedMessage.value))
					throw new InvalidDataImprintException(new DataImprint(new AlgorithmIdentifier(request.m_tsq.messageImprint.hashAlgorithm.algorithm.value), 
							request.m_tsq.messageImprint.hashedMessage.value),
							new DataImprint(new AlgorithmIdentifier(tstInfo.messageImprint.hashAlgorithm.algorithm.value), 
									tstInfo.messageImprint.hashedMessage.value));
				// The nonce is compared only when the request carried one.
				if (request.m_tsq.nonce != null && !Arrays.equals(request.m_tsq.nonce.value, tstInfo.nonce.value))
					throw new InvalidNonceException(new BigInteger(request.m_tsq.nonce.value), new BigInteger(tstInfo.nonce.value));
				Asn1BerEncodeBuffer enc = new Asn1BerEncodeBuffer();
				// Returns the whole token re-encoded, not just the TSTInfo.
				resp.timeStampToken.encode(enc, true);
				return enc.getMsgCopy();
			}
			else {
				int failureInfo = RequestDeniedException.FI_NOFAILINFO;
				if (resp.status.failInfo != null) {
					// An 8-bit failInfo yields the first octet's value. Any other length yields
					// the bit length minus one, so a 3-bit string gives 2.
					if (resp.status.failInfo.getLength() == 8)
						failureInfo = resp.status.failInfo.value[0];
					else
						failureInfo = resp.status.failInfo.getLength() - 1;
				}
				// Only the first status string is passed on, or an empty string when none is
				// present.
				throw new RequestDeniedException((int)resp.status.status.value, resp.status.statusString == null ? "" : resp.status.statusString.elements[0].value, failureInfo);
			}
		}
		catch(Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		}
	}
	
	public byte[] getLastResponse() {
		return m_lastResponse;
	}

	protected TimeStampServer() {
	}
	
	private byte[] m_lastResponse;
}
