// Stands in for a time-stamping server (TSA) that cannot be had here. It answers on this machine
// over HTTP (127.0.0.1:80, POST /TSS/HttpTspServer) and TCP (127.0.0.1:318, the length/type
// framing of TimeStampServerTCP), and signs real RFC 3161 tokens with BouncyCastle: a TSA
// certificate and a clock certificate made at start, and a time attribute certificate (RFC 5755)
// from the clock, issued for each token, that carries the timing metrics and the timing policy.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.esf.SignerAttribute;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.ess.SigningCertificateV2;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.tsp.Accuracy;
import org.bouncycastle.asn1.tsp.TSTInfo;
import org.bouncycastle.asn1.tsp.TimeStampReq;
import org.bouncycastle.asn1.tsp.TimeStampResp;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AttCertIssuer;
import org.bouncycastle.asn1.x509.AttributeCertificate;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.Holder;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.ObjectDigestInfo;
import org.bouncycastle.asn1.x509.V2AttributeCertificateInfoGenerator;
import org.bouncycastle.asn1.x509.V2Form;
import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSAttributeTableGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in time-stamping server. {@link #start()} binds 127.0.0.1 ports 80 and 318 (root is
 * needed), {@link #stop()} releases them; {@link #getTsaCertificate()} verifies the tokens and
 * {@link #getClockCertificate()} the time attribute certificates. Each request logs one line to
 * standard output.
 */
public class TimeStampAuthority {
	public static final String HTTP_PATH = "/TSS/HttpTspServer";
	public static final int HTTP_PORT = 80;
	public static final int TCP_PORT = 318;
	/** PolicyIdentifier.serviceClass, the only policy granted. */
	public static final ASN1ObjectIdentifier POLICY = new ASN1ObjectIdentifier("1.3.6.1.4.1.601.10.3.1");
	static final ASN1ObjectIdentifier ID_TIMING_METRICS = new ASN1ObjectIdentifier("1.3.6.1.4.1.601.10.4.1");
	static final ASN1ObjectIdentifier ID_TIMING_POLICY = new ASN1ObjectIdentifier("1.3.6.1.4.1.601.10.4.2");
	static final List<ASN1ObjectIdentifier> HASHES = Arrays.asList(OIWObjectIdentifiers.idSHA1,
			NISTObjectIdentifiers.id_sha256, NISTObjectIdentifiers.id_sha384, NISTObjectIdentifiers.id_sha512);

	// TimeStampServerTCP frame types
	static final int TSA_MESSAGE = 0;
	static final int TSA_FINAL_MSG_REPLY = 5;
	static final int TSA_ERROR_MSG_REPLY = 6;

	static final long SECS_FROM_1900_TO_1970 = 2208988800L;
	// what the stand-in claims about its clock, in microseconds
	static final long OFFSET_MICROS = 250;
	static final long DELAY_MICROS = 1500;
	static final long MAX_OFFSET_MICROS = 1000000;
	static final long MAX_DELAY_MICROS = 500000;
	static final long CERTIFICATION_MILLIS = 24L * 3600 * 1000;

	private final SecureRandom m_random = new SecureRandom();
	private final X500Name m_tsaName = new X500Name("CN=Stand-in TSA,O=Stand-in Time Stamping,C=US");
	private final X500Name m_clockName = new X500Name("CN=Stand-in Clock,O=Stand-in Time Stamping,C=US");
	private final PrivateKey m_tsaKey;
	private final PrivateKey m_clockKey;
	private final X509Certificate m_tsaCert;
	private final X509Certificate m_clockCert;
	private HttpServer m_http;
	private ServerSocket m_tcp;
	private ExecutorService m_connections;

	/** Makes the TSA and clock keys and their self-signed certificates. */
	public TimeStampAuthority() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048, m_random);
		KeyPair tsa = kpg.generateKeyPair();
		KeyPair clock = kpg.generateKeyPair();
		m_tsaKey = tsa.getPrivate();
		m_clockKey = clock.getPrivate();
		Date from = new Date(System.currentTimeMillis() - 3600 * 1000L);
		Date until = new Date(from.getTime() + 365L * 24 * 3600 * 1000);
		JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(m_tsaName, serial(), from, until, m_tsaName, tsa.getPublic());
		b.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
		m_tsaCert = new JcaX509CertificateConverter().getCertificate(b.build(signer(m_tsaKey)));
		b = new JcaX509v3CertificateBuilder(m_clockName, serial(), from, until, m_clockName, clock.getPublic());
		m_clockCert = new JcaX509CertificateConverter().getCertificate(b.build(signer(m_clockKey)));
	}

	public X509Certificate getTsaCertificate() {
		return m_tsaCert;
	}

	public X509Certificate getClockCertificate() {
		return m_clockCert;
	}

	/** Binds 127.0.0.1:80 (HTTP) and 127.0.0.1:318 (TCP) and serves in background threads. */
	public void start() throws IOException {
		InetAddress lo = InetAddress.getByName("127.0.0.1");
		m_http = HttpServer.create(new InetSocketAddress(lo, HTTP_PORT), 0);
		m_http.createContext(HTTP_PATH, this::serveHttp);
		m_tcp = new ServerSocket();
		m_tcp.setReuseAddress(true);
		m_tcp.bind(new InetSocketAddress(lo, TCP_PORT));
		m_connections = Executors.newCachedThreadPool();
		m_http.start();
		Thread accept = new Thread(() -> {
			while (!m_tcp.isClosed()) {
				try {
					Socket s = m_tcp.accept();
					m_connections.execute(() -> serveTcp(s));
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "tsa-tcp");
		accept.start();
	}

	public void stop() {
		if (m_http != null)
			m_http.stop(0);
		try {
			if (m_tcp != null)
				m_tcp.close();
		} catch (IOException e) {
		}
		if (m_connections != null)
			m_connections.shutdownNow();
	}

	/** Starts the server in the foreground. */
	public static void main(String[] args) throws Exception {
		TimeStampAuthority tsa = new TimeStampAuthority();
		tsa.start();
		System.out.println("stand-in TSA listening on http://127.0.0.1:" + HTTP_PORT + HTTP_PATH + " and tcp 127.0.0.1:" + TCP_PORT);
		Thread.currentThread().join();
	}

	private void serveHttp(HttpExchange ex) throws IOException {
		try {
			if (!"POST".equals(ex.getRequestMethod())) {
				log("http " + ex.getRemoteAddress(), ex.getRequestMethod() + " refused");
				ex.sendResponseHeaders(405, -1);
				return;
			}
			InputStream in = ex.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) >= 0)
				body.write(buf, 0, n);
			byte[] resp = answer(body.toByteArray(), "http " + ex.getRemoteAddress());
			ex.getResponseHeaders().set("Content-Type", "application/timestamp-reply");
			ex.sendResponseHeaders(200, resp.length);
			ex.getResponseBody().write(resp);
		} finally {
			ex.close();
		}
	}

	private void serveTcp(Socket s) {
		String from = "tcp " + s.getRemoteSocketAddress();
		try (Socket sock = s) {
			sock.setSoTimeout(30000);
			DataInputStream in = new DataInputStream(sock.getInputStream());
			OutputStream out = sock.getOutputStream();
			int length = in.readInt();
			int type = in.readUnsignedByte();
			if (length < 1 || length > 1 << 20) {
				log(from, "bad frame length " + length);
				frame(out, TSA_ERROR_MSG_REPLY, ("bad frame length " + length).getBytes(StandardCharsets.US_ASCII));
				return;
			}
			byte[] body = new byte[length - 1];
			in.readFully(body);
			// Only tsaMsg (type 0) is served. The TCP time-stamp protocol also defines polling:
			// pollReq (2) from the client, with pollRep (1), negPollRep (3) and partialMsgRep (4)
			// as replies. Here any other type, a pollReq included, gets an errorMsgRep frame.
			// Every answer to a tsaMsg comes back at once as finalMsgRep, so nothing is ever
			// deferred to a poll.
			if (type != TSA_MESSAGE || body.length == 0) {
				String text = type != TSA_MESSAGE ? "unexpected message type " + type : "empty request";
				log(from, text);
				frame(out, TSA_ERROR_MSG_REPLY, text.getBytes(StandardCharsets.US_ASCII));
				return;
			}
			frame(out, TSA_FINAL_MSG_REPLY, answer(body, from));
		} catch (Exception e) {
			log(from, "no frame read: " + e);
		}
	}

	/** Writes length (body + 1), type and body, then ends the stream. */
	private static void frame(OutputStream out, int type, byte[] body) throws IOException {
		ByteBuffer bb = ByteBuffer.allocate(5 + body.length);
		bb.putInt(body.length + 1).put((byte) type).put(body);
		out.write(bb.array());
		out.flush();
	}

	/** Reads one TimeStampReq and returns the DER of the TimeStampResp, granted or rejected. */
	synchronized byte[] answer(byte[] body, String from) throws IOException {
		TimeStampReq req;
		ASN1ObjectIdentifier alg;
		try {
			req = TimeStampReq.getInstance(body);
			alg = req.getMessageImprint().getHashAlgorithm().getAlgorithm();
		} catch (Exception e) {
			return reject(from, PKIFailureInfo.badDataFormat, "badDataFormat", "the request cannot be decoded");
		}
		if (!HASHES.contains(alg))
			return reject(from, PKIFailureInfo.badAlg, "badAlg", "hash algorithm " + alg + " is not accepted");
		if (req.getReqPolicy() != null && !POLICY.equals(req.getReqPolicy()))
			return reject(from, PKIFailureInfo.unacceptedPolicy, "unacceptedPolicy", "policy " + req.getReqPolicy() + " is not accepted");
		try {
			Date now = new Date();
			BigInteger serial = serial();
			TSTInfo tstInfo = new TSTInfo(POLICY, req.getMessageImprint(), new ASN1Integer(serial), genTime(now),
					new Accuracy(new ASN1Integer(1), new ASN1Integer(500), new ASN1Integer(100)), ASN1Boolean.TRUE,
					req.getNonce(), new GeneralName(m_tsaName), null);
			AttributeCertificate ac = timeAttributeCertificate(now);
			MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
			ESSCertIDv2 tsaId = new ESSCertIDv2(sha256.digest(m_tsaCert.getEncoded()),
					new IssuerSerial(new GeneralNames(new GeneralName(m_tsaName)), m_tsaCert.getSerialNumber()));
			ESSCertIDv2 acId = new ESSCertIDv2(sha256.digest(ac.getEncoded(ASN1Encoding.DER)));
			SigningCertificateV2 signingCert = new SigningCertificateV2(new ESSCertIDv2[] { tsaId, acId });
			CMSAttributeTableGenerator signedAttrs = params -> {
				ASN1EncodableVector v = new ASN1EncodableVector();
				v.add(new org.bouncycastle.asn1.cms.Attribute(CMSAttributes.contentType,
						new DERSet((ASN1ObjectIdentifier) params.get(CMSAttributeTableGenerator.CONTENT_TYPE))));
				v.add(new org.bouncycastle.asn1.cms.Attribute(CMSAttributes.messageDigest,
						new DERSet(new DEROctetString((byte[]) params.get(CMSAttributeTableGenerator.DIGEST)))));
				v.add(new org.bouncycastle.asn1.cms.Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2, new DERSet(signingCert)));
				v.add(new org.bouncycastle.asn1.cms.Attribute(PKCSObjectIdentifiers.id_aa_ets_signerAttr, new DERSet(new SignerAttribute(ac))));
				return new AttributeTable(v);
			};
			CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
			// keep sha256WithRSAEncryption in the SignerInfo (BouncyCastle would put rsaEncryption)
			gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build(), sigAlg -> sigAlg)
					.setSignedAttributeGenerator(signedAttrs).build(signer(m_tsaKey), m_tsaCert));
			boolean certReq = req.getCertReq() != null && req.getCertReq().isTrue();
			if (certReq)
				gen.addCertificate(new JcaX509CertificateHolder(m_tsaCert));
			gen.addAttributeCertificate(new X509AttributeCertificateHolder(ac));
			byte[] content = tstInfo.getEncoded(ASN1Encoding.DER);
			TimeStampResp resp = new TimeStampResp(new PKIStatusInfo(PKIStatus.granted),
					gen.generate(new CMSProcessableByteArray(PKCSObjectIdentifiers.id_ct_TSTInfo, content), true).toASN1Structure());
			log(from, "granted serial " + serial + ", imprint " + alg + ", nonce " + req.getNonce() + ", certReq " + certReq);
			return resp.getEncoded(ASN1Encoding.DER);
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private byte[] reject(String from, int failInfo, String failName, String text) throws IOException {
		log(from, "rejected " + failName + ": " + text);
		return new TimeStampResp(new PKIStatusInfo(PKIStatus.rejection, new PKIFreeText(text), new PKIFailureInfo(failInfo)), null)
				.getEncoded(ASN1Encoding.DER);
	}

	/**
	 * The clock's RFC 5755 attribute certificate for the TSA, issued at now: holder entityName and
	 * objectDigestInfo (SHA-256 of the TSA's public key), issuer v2Form, and the timingMetrics and
	 * timingPolicy attributes.
	 */
	private AttributeCertificate timeAttributeCertificate(Date now) throws Exception {
		long notBefore = now.getTime() / 1000 * 1000;
		long notAfter = notBefore + CERTIFICATION_MILLIS;
		byte[] keyDigest = MessageDigest.getInstance("SHA-256").digest(m_tsaCert.getPublicKey().getEncoded());
		ObjectDigestInfo odi = new ObjectDigestInfo(ObjectDigestInfo.publicKey, null,
				new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256), keyDigest);
		Holder holder = Holder.getInstance(new DERSequence(new ASN1Encodable[] {
				new DERTaggedObject(false, 1, new GeneralNames(new GeneralName(m_tsaName))),
				new DERTaggedObject(false, 2, odi) }));

		ASN1Encodable timingMetrics = new DERSequence(new ASN1Encodable[] {
				ntp(now.getTime()), bigTime(0, OFFSET_MICROS), bigTime(0, DELAY_MICROS), ntp(notAfter),
				new DERSet(new DERSequence(new ASN1Encodable[] { ntp(nextLeapOpportunity(now)), new ASN1Integer(0) })) });
		ASN1Encodable timingPolicy = new DERSequence(new ASN1Encodable[] {
				new DERSequence(POLICY),
				new DERTaggedObject(true, 0, bigTime(MAX_OFFSET_MICROS / 1000000, MAX_OFFSET_MICROS % 1000000)),
				new DERTaggedObject(true, 1, bigTime(MAX_DELAY_MICROS / 1000000, MAX_DELAY_MICROS % 1000000)) });

		ContentSigner signer = signer(m_clockKey);
		V2AttributeCertificateInfoGenerator info = new V2AttributeCertificateInfoGenerator();
		info.setHolder(holder);
		info.setIssuer(new AttCertIssuer(new V2Form(new GeneralNames(new GeneralName(m_clockName)))));
		info.setSignature(signer.getAlgorithmIdentifier());
		info.setSerialNumber(new ASN1Integer(serial()));
		info.setStartDate(new ASN1GeneralizedTime(new Date(notBefore)));
		info.setEndDate(new ASN1GeneralizedTime(new Date(notAfter)));
		info.addAttribute(new org.bouncycastle.asn1.x509.Attribute(ID_TIMING_METRICS, new DERSet(timingMetrics)));
		info.addAttribute(new org.bouncycastle.asn1.x509.Attribute(ID_TIMING_POLICY, new DERSet(timingPolicy)));
		org.bouncycastle.asn1.x509.AttributeCertificateInfo acinfo = info.generateAttributeCertificateInfo();
		OutputStream os = signer.getOutputStream();
		os.write(acinfo.getEncoded(ASN1Encoding.DER));
		os.close();
		return new AttributeCertificate(acinfo, signer.getAlgorithmIdentifier(), new DERBitString(signer.getSignature()));
	}

	/** BigTime { major seconds, fractionalSeconds in microseconds }. */
	private static DERSequence bigTime(long seconds, long micros) {
		return new DERSequence(new ASN1Encodable[] { new ASN1Integer(seconds), new ASN1Integer(micros) });
	}

	/** A Unix time in milliseconds as an NTP-era BigTime (seconds since 1900). */
	private static DERSequence ntp(long millis) {
		return bigTime(Math.floorDiv(millis, 1000L) + SECS_FROM_1900_TO_1970, Math.floorMod(millis, 1000L) * 1000);
	}

	/** The end of the next 30 June or 31 December (UTC), when a leap second may be inserted. */
	private static long nextLeapOpportunity(Date now) {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		cal.setTime(now);
		int year = cal.get(Calendar.YEAR);
		cal.clear();
		cal.set(year, Calendar.JULY, 1);
		if (!cal.getTime().after(now))
			cal.set(year + 1, Calendar.JANUARY, 1);
		return cal.getTimeInMillis();
	}

	/** genTime in UTC with milliseconds; DER drops trailing zeros of the fraction. */
	private static ASN1GeneralizedTime genTime(Date now) {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		String s = f.format(now).replaceAll("\\.?0+$", "");
		return new ASN1GeneralizedTime(s + "Z");
	}

	private BigInteger serial() {
		return new BigInteger(64, m_random);
	}

	private static ContentSigner signer(PrivateKey key) throws Exception {
		return new JcaContentSignerBuilder("SHA256withRSA").build(key);
	}

	private static void log(String from, String what) {
		System.out.println("tsa " + from + ": " + what);
	}
}
