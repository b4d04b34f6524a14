/*
 * Parses a DER/BER time-stamp token into its outer content wrapper, the SignedData inside it and
 * the TSTInfo carried as encapsulated content, and keeps all three for later queries. Certificate
 * lookups and signature checks all work from the first SignerInfo of the decoded SignedData:
 * certificates are matched against the ESSCertID hashes in its signing-certificate attributes, and
 * the signature is checked either over its signed attributes or over the raw content. Two static
 * helpers decode a token, rewrite its SignedData (content type or certificate set), recompute the
 * CMS version and re-encode the whole token. The constructor must run first, since every instance
 * method reads the fields it fills.
 */
package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedList;

import velberen.AlgorithmIdentifier;
import velberen.AttrMessageDigest;
import velberen.AttributeCertificate;
import velberen.AttributeTypeAndValue;
import velberen.CMSVersion;
import velberen.Certificate;
import velberen.CertificateChoices;
import velberen.IssuerAndSerialNumber;
import velberen.SignedData;
import velberen.SignerAttribute;
import velberen.SignerAttribute_element;
import velberen.SignerAttributes;
import velberen.SignerIdentifier;
import velberen.SignerInfo;
import velberen.SigningCertificate;
import velberen.SigningCertificates;
import velberen._TLCValues;

public class TimeStampToken {
	/**
	 * Returns the same byte array that was passed to the constructor, stored without copying.
	 */
	public byte[] getEncodedTST() {
		return m_encodedTST;
	}

	/** Returns the time-stamp info in readable format. */
	public TSTInfo getTSTInfo() {
		return m_tstInfo;
	}

	/**
	 * Decodes in three nested steps: the outer token gives an octet string that holds the
	 * SignedData, whose eContent octets hold the TSTInfo. A token without eContent is rejected,
	 * and any ASN.1 failure becomes a DecodingException carrying the library message.
	 */
	public TimeStampToken(byte[] tst) throws DecodingException, IOException {
		m_encodedTST = tst;
		try {
			Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(tst);
			m_tst = new velberen.TimeStampToken();
			m_tst.decode(buf);
			buf = new Asn1BerDecodeBuffer(m_tst.content.value);
			m_sd = new SignedData();
			m_sd.decode(buf);
			velberen.TSTInfo tstInfo = new velberen.TSTInfo();
			if (m_sd.encapContentInfo.eContent != null) {
				buf = new Asn1BerDecodeBuffer(m_sd.encapContentInfo.eContent.value);
			} else {
				throw new DecodingException("SignedData, EncapsulatedContentInfo, eContent is not present.");
			}
			tstInfo.decode(buf);
			m_tstInfo = new TSTInfo(tstInfo);
		} catch (Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		}
	}

	/**
	 * True only when the certificate's hash equals the first ESSCertID of the first
	 * signing-certificate entry.
	 */
	public boolean isSignerCertificate(byte[] encCert) throws DecodingException, NoSuchAlgorithmException {
		return isContainedCertificate(encCert, true);
	}

	/**
	 * True when the certificate's hash matches a later ESSCertID, or when its encoding equals a
	 * certified-attributes entry of the signer-attribute attribute.
	 */
	public boolean isTimeAttributeCertificate(byte[] encCert) throws DecodingException, NoSuchAlgorithmException {
		return isContainedCertificate(encCert, false);
	}

	/**
	 * Scans the signed attributes of the first SignerInfo. For a signing-certificate attribute the
	 * certificate is hashed with SHA-1, and for the V2 attribute with SHA-256; that digest is
	 * compared with certHash values. Element 0 of each certs list stands for the signer; elements
	 * 1 onward are the other listed certificates. In signer mode the first SigningCertificate
	 * decides at once, and later entries are never examined.
	 */
	private final boolean isContainedCertificate(byte[] encCert, boolean onlyForSignerCertificate)
			throws DecodingException, NoSuchAlgorithmException {
		try {
			ByteArrayInputStream certBis = new ByteArrayInputStream(encCert);
			// The certificate is streamed through the digest in 4096-byte chunks instead of being
			// hashed as one array.
			byte[] buffer = new byte[4096];
			byte[] digest = null;
			// Only the first SignerInfo is consulted, and its signedAttrs must be present.
			AttributeTypeAndValue[] attribs = m_sd.signerInfos.elements[0].signedAttrs.elements;
			for (int i = 0; i < attribs.length; ++i) {
				// Check for Signing Certificate Attribute.
				if (Arrays.equals(attribs[i].type.value, _TLCValues.id_aa_signingCertificate)) {
					DigestInputStream dis = new DigestInputStream(certBis, MessageDigest.getInstance("SHA"));
					// Reads until a read returns fewer bytes than the buffer, so the whole
					// certificate passes through the digest. For example, a 5000-byte certificate
					// is read as 4096 and then 904 bytes.
					while (buffer.length == dis.read(buffer, 0, buffer.length))
						;
					digest = dis.getMessageDigest().digest();

					Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(attribs[i].value.value);
					SigningCertificates signCerts = new SigningCertificates();
					signCerts.decode(buf);
					for (int j = 0; j < signCerts.elements.length; ++j) {
						SigningCertificate signCert = signCerts.elements[j];
						// In signer mode the answer is final on the first entry, whether or not it
						// matches.
						if (onlyForSignerCertificate) {
							if (Arrays.equals(digest, signCert.certs.elements[0].certHash.value)) {
								return true;
							} else {
								return false;
							}
						} else {
							// Starts at 1 because element 0 is the signer's own ESSCertID, which
							// is handled by signer mode.
							for (int k = 1; k < signCert.certs.elements.length; ++k) {
								if (Arrays.equals(digest, signCert.certs.elements[k].certHash.value)) {
									return true;
								}
							}
						}
					}
				} else if (Arrays.equals(attribs[i].type.value,
						_TLCValues.id_aa_signingCertificateV2)) {
					DigestInputStream dis = new DigestInputStream(certBis, MessageDigest.getInstance("SHA-256"));
					while (buffer.length == dis.read(buffer, 0, buffer.length))
						;
					digest = dis.getMessageDigest().digest();
					Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(attribs[i].value.value);
					SigningCertificates signCerts = new SigningCertificates();
					signCerts.decode(buf);
					for (int j = 0; j < signCerts.elements.length; ++j) {
						SigningCertificate signCert = signCerts.elements[j];
						if (onlyForSignerCertificate) {
							if (Arrays.equals(digest, signCert.certs.elements[0].certHash.value)) {
								return true;
							} else {
								return false;
							}
						} else {
							for (int k = 1; k < signCert.certs.elements.length; ++k) {
								if (Arrays.equals(digest, signCert.certs.elements[k].certHash.value)) {
									return true;
								}
							}
						}
					}
				}
			}
			// An attribute certificate may also be carried inside the signer-attribute attribute
			// rather than in the certificate set. Here it is matched by comparing encodings byte
			// for byte, not by hash.
			if (!onlyForSignerCertificate) {
				// Look for the attribute certificate inside the signer-attribute.
				for (int i = 0; i < attribs.length; ++i) {
					if (Arrays.equals(attribs[i].type.value, _TLCValues.id_aa_ets_signerAttr)) {
						Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(attribs[i].value.value);
						SignerAttributes signerAttribs = new SignerAttributes();
						signerAttribs.decode(buf);
						for (int j = 0; j < signerAttribs.elements.length; ++j) {
							SignerAttribute signerAttrib = signerAttribs.elements[j];
							for (int k = 0; k < signerAttrib.elements.length; ++k) {
								SignerAttribute_element elem = signerAttrib.elements[k];
								if (elem.getChoiceID() == SignerAttribute_element._CERTIFIEDATTRIBUTES) {
									Asn1BerEncodeBuffer encBuf = new Asn1BerEncodeBuffer();
									AttributeCertificate attrCert = (AttributeCertificate) elem.getElement();
									// The certified attribute certificate is re-encoded so its
									// bytes can be compared with the caller's encoding.
									attrCert.encode(encBuf, true);
									if (Arrays.equals(encBuf.getMsgCopy(), encCert)) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		} catch (Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		} catch (IOException e) {
			// A stream failure while hashing is reported as "not contained" rather than as an
			// exception.
			return false;
		}

		return false;
	}

	/**
	 * Finds the signer certificate in the SignedData certificate set and confirms it against the
	 * ESSCertID hash. Returns null when nothing matches, when the signer is identified by subject
	 * key identifier, or when decoding the signed attributes fails.
	 */
	public byte[] getEncodedSignerCertificate()
			throws InvalidCertificateException, EncodingException, NoSuchAlgorithmException {
		Asn1BerEncodeBuffer encBuf = null;
		byte[] encCert = null;
		try {
			encBuf = new Asn1BerEncodeBuffer();
			// If the signer is determined by SignerIdentifier, IssuerAndSerialNumber.
			if (m_sd.signerInfos.elements[0].sid.getChoiceID() == SignerIdentifier._ISSUERANDSERIALNUMBER) {
				IssuerAndSerialNumber signerId = (IssuerAndSerialNumber) m_sd.signerInfos.elements[0].sid.getElement();
				for (int i = 0; m_sd.certificates != null && i < m_sd.certificates.elements.length; ++i) {
					if (m_sd.certificates.elements[i].getChoiceID() == CertificateChoices._CERTIFICATE) {
						Certificate cert = (Certificate) m_sd.certificates.elements[i].getElement();
						// A candidate is chosen by serial number alone. The first certificate with
						// an equal serial decides the outcome: it is returned when its hash
						// matches and rejected with an exception when it does not.
						if (Arrays.equals(signerId.serialNumber.value,
								cert.tbsCertificate.serialNumber.value)) {
							cert.encode(encBuf, true);
							encCert = encBuf.getMsgCopy();
							// The freshly encoded bytes are checked through the
							// signing-certificate attribute, so a certificate that is present but
							// not bound by hash is refused.
							if (isSignerCertificate(encCert)) {
								return encCert;
							} else {
								throw new InvalidCertificateException(
										"The requested certificate is invalid. It doesn't match the ESSCertID hash.");
							}
						}
					}
				}
			} else if (m_sd.signerInfos.elements[0].sid.getChoiceID() == SignerIdentifier._SUBJECTKEYIDENTIFIER) {
				// If the signer is determined by SignerIdentifier, SubjectKeyIdentifier.
			}
		} catch (Asn1Exception e) {
			throw new EncodingException(e.getMessage());
		} catch (DecodingException e) {
		}

		return null;
	}

	/**
	 * @return java.security.cert.X509Certificate
	 */
	public X509Certificate getSignerCertificate()
			throws EncodingException, CertificateException, InvalidCertificateException, NoSuchAlgorithmException {
		// Converts the verified DER bytes into a platform X509Certificate with the standard X.509
		// factory; it returns null when no signer certificate was found.
		byte[] encCert = getEncodedSignerCertificate();
		if (encCert != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(encCert);
			CertificateFactory cf = CertificateFactory.getInstance("X.509"); 
			return (X509Certificate) cf.generateCertificate(bais);
		}

		return null;
	}

	/**
	 * Returns the time-stamping attribute certificate in byte[] array format.
	 */
	public byte[] getEncodedTimeAttributeCertificate()
			throws InvalidCertificateException, EncodingException, NoSuchAlgorithmException {
		Asn1BerEncodeBuffer encBuf = null;
		byte[] encCert = null;
		try {
			encBuf = new Asn1BerEncodeBuffer();
			for (int i = 0; m_sd.certificates != null && i < m_sd.certificates.elements.length; ++i) {
				if (m_sd.certificates.elements[i].getChoiceID() == CertificateChoices._V1ATTRCERT
						|| m_sd.certificates.elements[i].getChoiceID() == CertificateChoices._V2ATTRCERT) {
					AttributeCertificate attrCert = (AttributeCertificate) m_sd.certificates.elements[i].getElement();
					attrCert.encode(encBuf, true);
					encCert = encBuf.getMsgCopy();
					// Replaces the leading tag byte with 0x30, the universal SEQUENCE tag, so the
					// bytes that are hashed and returned begin as a plain SEQUENCE whatever tag
					// the choice encoding produced.
					encCert[0] = 0x30;
					if (isTimeAttributeCertificate(encCert)) {
						return encCert;
					} else {
						throw new InvalidCertificateException(
								"The hash of the certificate does not match the corresponding signed attribute (ESSCertID).");
					}
				}
			}
			// Reached only when the certificate set holds no attribute certificate, so encBuf is
			// still empty here.
			AttributeTypeAndValue[] attribs = m_sd.signerInfos.elements[0].signedAttrs.elements;
			for (int i = 0; i < attribs.length; ++i) {
				// Check for signer-attribute.
				if (Arrays.equals(attribs[i].type.value, _TLCValues.id_aa_ets_signerAttr)) {
					Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(attribs[i].value.value);
					SignerAttributes signerAttribs = new SignerAttributes();
					signerAttribs.decode(buf);
					for (int j = 0; j < signerAttribs.elements.length; ++j) {
						SignerAttribute signerAttrib = signerAttribs.elements[j];
						for (int k = 0; k < signerAttrib.elements.length; ++k) {
							SignerAttribute_element elem = signerAttrib.elements[k];
							if (elem.getChoiceID() == SignerAttribute_element._CERTIFIEDATTRIBUTES) {
								AttributeCertificate attrCert = (AttributeCertificate) elem.getElement();
								// The first certified-attributes element found is returned, and
								// any later ones are ignored.
								attrCert.encode(encBuf, true);
								return encBuf.getMsgCopy();
							}
						}
					}
				}
			}
		} catch (Asn1Exception e) {
			throw new EncodingException(e.getMessage());
		} catch (DecodingException e) {
		} catch (IOException e) {
		}

		return null;
	}

	/**
	 * Verifies the signature of the time-stamp. It tries to get the certificate
	 * from the time-stamp and uses it to verify the signature.
	 * 
	 * @return true if the signature is verified; false if the signature cannot be
	 *         verified.
	 */
	public boolean verifySignature() throws EncodingException, NoSuchAlgorithmException, CertificateException,
			SignatureException, InvalidCertificateException {
		// With no signer certificate available, a missing certificate is reported as an exception
		// rather than a false result.
		X509Certificate cert = getSignerCertificate();
		if (cert == null) {
			throw new InvalidCertificateException("Time-stamp does not contain a signer certificate.");
		}

		// The embedded certificate has already been matched against the ESSCertID hash while it
		// was looked up, so that check is not repeated.
		return verifySignature(cert, false);
	}

	/**
	 * Verifies the signature of the time-stamp with the given certificate. The
	 * certificate must match the signer certificate hash of the time-stamp.
	 * 
	 * @param cert java.security.cert.X509Certificate object to use in signature
	 *             verification.
	 * @return true if the signature is verified.
	 */
	public boolean verifySignature(X509Certificate cert) throws EncodingException, NoSuchAlgorithmException,
			CertificateException, SignatureException, InvalidCertificateException {
		// A caller-supplied certificate must first pass the signer ESSCertID hash check, or the
		// result is false.
		return verifySignature(cert, true);
	}

	// If checkSignerCertificate is true, the certificate must first be found as the signer certificate of the TST.
	private final boolean verifySignature(X509Certificate cert, boolean checkSignerCertificate)
			throws EncodingException, NoSuchAlgorithmException, CertificateException, SignatureException,
			InvalidCertificateException {
		// With signed attributes, the digest of the eContent octets must equal the messageDigest
		// attribute, and the signature is then checked over the encoding of the signed attributes.
		// Without signed attributes, the signature is checked directly over the eContent octets.
		// The first SignerInfo is the only one used.
		try {
			byte[] dataToVerify = null;
			SignerInfo signerInfo = m_sd.signerInfos.elements[0];
			if (checkSignerCertificate) {
				// Check if the certificate is contained in the time-stamp.
				if (!isContainedCertificate(cert.getEncoded(), true)) {
					return false;
				}
			}

			MessageDigest md = null;
			// If signed attributes are used.
			if (m_sd.signerInfos.elements[0].signedAttrs != null) {
				if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value,
						_TLCValues.sha_1)) {
					md = MessageDigest.getInstance("SHA-1");
				} else if (Arrays.equals(
						m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value,
						_TLCValues.md5)) {
					md = MessageDigest.getInstance("MD5");
				} else if (Arrays.equals(
						m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value,
						_TLCValues.id_sha256)) {
					md = MessageDigest.getInstance("SHA-256");
				} else if (Arrays.equals(
						m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value,
						_TLCValues.id_sha384)) {
					md = MessageDigest.getInstance("SHA-384");
				} else if (Arrays.equals(
						m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value,
						_TLCValues.id_sha512)) {
					md = MessageDigest.getInstance("SHA-512");
				} else {
					throw new NoSuchAlgorithmException("Time-stamp digest algorithm not supported.");
				}

				// Digest the encapsulated content of the TST.
				dataToVerify = m_sd.encapContentInfo.eContent.value;
				ByteArrayInputStream bais = new ByteArrayInputStream(dataToVerify);
				byte[] buffer = new byte[1024];
				DigestInputStream dis = new DigestInputStream(bais, md);
				// Same short-read loop as the certificate hashing; it pushes every eContent byte
				// through md, so md.digest() below covers the whole content.
				while (buffer.length == dis.read(buffer, 0, buffer.length))
					;

				byte[] digest = md.digest();

				// Verify equality of the digest from data and signed attribute.
				AttributeTypeAndValue[] attribs = m_sd.signerInfos.elements[0].signedAttrs.elements;

				// Every messageDigest attribute present must match. If none is present, this
				// comparison is skipped and only the signature decides.
				for (int i = 0; i < attribs.length; ++i) {
					if (Arrays.equals(attribs[i].type.value, _TLCValues.id_messageDigest)) {
						Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(attribs[i].value.value);
						AttrMessageDigest tstMessageDigest = new AttrMessageDigest();
						tstMessageDigest.decode(buf);
						if (!Arrays.equals(tstMessageDigest.elements[0].value, digest)) {
							return false;
						}
					}
				}
				Asn1BerEncodeBuffer buf = new Asn1BerEncodeBuffer();
				// The signature covers the signed attributes as encoded here, so the bytes
				// verified are this fresh encoding rather than the eContent.
				signerInfo.signedAttrs.encode(buf, true);
				dataToVerify = buf.getMsgCopy();
			} else {
				dataToVerify = m_sd.encapContentInfo.eContent.value;
			}
			// Each signature OID maps to a JCA Signature name. An unknown OID throws rather than
			// falling back to a default.
			String signatureAlgorithm = "";
			if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.sha1WithRSAEncryption)) {
				signatureAlgorithm = "SHA1withRSA";
			} else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.md5WithRSAEncryption)) {
				signatureAlgorithm = "MD5withRSA";
			} else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.id_dsa_with_sha1)) {
				signatureAlgorithm = "SHA1withDSA";
			} else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.sha256WithRSAEncryption)) {
				signatureAlgorithm = "SHA256withRSA";
			} else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.sha384WithRSAEncryption)) {
				signatureAlgorithm = "SHA384withRSA";
			} else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.sha512WithRSAEncryption)) {
				signatureAlgorithm = "SHA512withRSA";
			} else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value,
					_TLCValues.rsaEncryption)) {
				// rsaEncryption names only the key; the signed attributes are hashed with the digest
				// algorithm chosen above.
				signatureAlgorithm = md != null ? md.getAlgorithm().replace("-", "") + "withRSA" : "NONEwithRSA";
			} else {
				throw new NoSuchAlgorithmException("Time-stamp signature algorithm not supported.");
			}

			Signature verifier = Signature.getInstance(signatureAlgorithm);
			verifier.initVerify(cert.getPublicKey());
			verifier.update(dataToVerify);
			// A signature that does not match gives false; a key unusable for this algorithm
			// becomes InvalidCertificateException.
			return verifier.verify(signerInfo.signature.value);
		} catch (Asn1Exception e) {
			throw new EncodingException(e.getMessage());
		} catch (InvalidKeyException e) {
			throw new InvalidCertificateException(e.getMessage());
		} catch (DecodingException e) {
		} catch (IOException e) {
		}

		// Reached when decoding or I/O failed inside the checks, which are reported as an
		// unverified signature.
		return false;
	}

	/** Converts a byte[] to human readable hex string. */
	public static String toHexString(byte[] valueToPrint) {
		// Each byte becomes two lowercase hex digits, with a leading zero for values below 0x10;
		// for example {0x0A, 0xFF} gives "0aff". An empty array gives an empty string.
		String ret = "";
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(valueToPrint));
			while (in.available() > 0) {
				int bbuf = in.readUnsignedByte();
				if (bbuf < 0x10) {
					ret += "0";
				}
				ret += Integer.toHexString(bbuf);
			}
		} catch (IOException e) {
		}

		return ret;
	}

	/**
	 * Changes the encapsulated content type of the TST to id_data and updates the
	 * SignedData version accordingly.
	 */
	public static byte[] changeEncapContentTypeToData(byte[] tst) throws DecodingException, IOException {
		try {
			Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(tst);
			velberen.TimeStampToken ts = new velberen.TimeStampToken();
			ts.decode(buf);
			buf = new Asn1BerDecodeBuffer(ts.content.value);
			SignedData sd = new SignedData();
			sd.decode(buf);
			Asn1BerEncodeBuffer encBuf = new Asn1BerEncodeBuffer();
			sd.encapContentInfo.eContentType.value = _TLCValues.id_data;
			setVersion(sd);
			sd.encode(encBuf, true);
			ts.content.value = encBuf.getMsgCopy();
			// The buffer still holds the SignedData bytes; resetting it keeps them out of the
			// outer token encoding.
			encBuf.reset();
			ts.encode(encBuf, true);
			return encBuf.getMsgCopy();
		} catch (Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		}
	}

	/*
	 * Removes the attribute certificates from the certificate set of the time-stamp.
	 */
	public static byte[] removeTimeAttributeCertificate(byte[] tst) throws DecodingException, IOException {
		try {
			Asn1BerDecodeBuffer buf = new Asn1BerDecodeBuffer(tst);
			velberen.TimeStampToken ts = new velberen.TimeStampToken();
			ts.decode(buf);
			buf = new Asn1BerDecodeBuffer(ts.content.value);
			SignedData sd = new SignedData();
			sd.decode(buf);
			LinkedList<CertificateChoices> certChoices = new LinkedList<CertificateChoices>();
			for (int i = 0; sd.certificates != null && i < sd.certificates.elements.length; ++i) {
				if (sd.certificates.elements[i].getChoiceID() != CertificateChoices._V1ATTRCERT
						&& sd.certificates.elements[i].getChoiceID() != CertificateChoices._V2ATTRCERT) {
					certChoices.add(sd.certificates.elements[i]);
				}
			}

			CertificateChoices[] elements = new CertificateChoices[certChoices.size()];
			certChoices.toArray(elements);
			if (sd.certificates != null)
				sd.certificates.elements = elements;
			// No attribute certs, the version number should indicate that fact
			setVersion(sd);
			Asn1BerEncodeBuffer encBuf = new Asn1BerEncodeBuffer();
			sd.encode(encBuf, true);
			ts.content.value = encBuf.getMsgCopy();
			encBuf.reset();
			ts.encode(encBuf, true);
			return encBuf.getMsgCopy();
		} catch (Asn1Exception e) {
			throw new DecodingException(e.getMessage());
		}
	}

	/**
	 * Starts from version 1 and raises it on the first rule that applies. A v1 attribute
	 * certificate gives 3, while a v2 attribute certificate or an "other" choice gives 4; the
	 * certificate scan stops at the first such entry. Otherwise, a content type other than
	 * id-data, or any signer whose version is not 1, gives 3. For example, plain certificates with
	 * id-data content and all signers at version 1 keep version 1, while the same token with
	 * TSTInfo content gives 3.
	 */
	private final static void setVersion(SignedData sd) {
		sd.version.value = CMSVersion.cms_v1;

		if (sd.certificates != null) {
			// Examine all certs to determine version
			for (int i = 0; i < sd.certificates.elements.length; i++) {
				if (sd.certificates.elements[i].getChoiceID() == CertificateChoices._V1ATTRCERT) {
					sd.version.value = CMSVersion.cms_v3;
					return;
				}

				if (sd.certificates.elements[i].getChoiceID() == CertificateChoices._V2ATTRCERT) {
					sd.version.value = CMSVersion.cms_v4;
					return;
				}

				if (sd.certificates.elements[i].getChoiceID() == CertificateChoices._OTHER) {
					sd.version.value = CMSVersion.cms_v4;
					return;
				}
			}
		}

		// Check to see if there is anything that is
		// not pcks #7. If so version 3
		if (!Arrays.equals(sd.encapContentInfo.eContentType.value, _TLCValues.id_data)) {
			sd.version.value = CMSVersion.cms_v3;
			return;
		}

		// Now check all signers, if any are not version 1 the overall
		// version is 3. If all are version 1, then the version is 1
		for (int i = 0; i < sd.signerInfos.elements.length; i++) {
			if (sd.signerInfos.elements[i].version.value != CMSVersion.cms_v1) {
				sd.version.value = CMSVersion.cms_v3;
				return;
			}
		}

	}

	/**
	 * Decoded outer token, kept alongside the SignedData taken from its content octets.
	 */
	private velberen.TimeStampToken m_tst;
	/**
	 * Decoded SignedData; every certificate lookup and signature check reads its first SignerInfo
	 * and its certificate set.
	 */
	private SignedData m_sd;
	/**
	 * Wrapper built once in the constructor from the decoded eContent.
	 */
	private TSTInfo m_tstInfo;
	private byte[] m_encodedTST;
}
