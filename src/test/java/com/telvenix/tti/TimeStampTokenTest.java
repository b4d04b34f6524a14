/*
 * Tests how TimeStampToken reads the TSTInfo, finds the signer certificate and verifies the
 * signature. It also tests the rewrites removeTimeAttributeCertificate and
 * changeEncapContentTypeToData, checked with BouncyCastle's CMSSignedData. One token is fetched
 * over HTTP before all tests and shared through static fields, along with the certificates from
 * StandIn.tsa() and the times around the call. Tests that need other tokens request them or build
 * them with BouncyCastle's generator.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TimeStampTokenGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

public class TimeStampTokenTest
{
    private static TimeStampRequest request;
    private static byte[] token;
    /**
     * Milliseconds read just before and after the request; genTime must fall between them.
     */
    private static long before;
    private static long after;
    private static X509Certificate tsaCert;
    /**
     * A certificate that did not sign the token, used for the negative checks.
     */
    private static X509Certificate clockCert;

    @BeforeClass
    public static void timeStampOnce() throws Exception
    {
        request = StandIn.request("jobs 5, 6 and 8");
        tsaCert = StandIn.tsa().getTsaCertificate();
        clockCert = StandIn.tsa().getClockCertificate();
        before = System.currentTimeMillis();
        // Fetched once for all tests; tests only read it, and alteredContentDoesNotVerify changes
        // a clone.
        token = new TimeStampServerHTTP("localhost").submitRequest(request.encodeRequest(), 10);
        after = System.currentTimeMillis();
    }

    @Test
    public void readsTheTSTInfo() throws Exception
    {
        TimeStampToken tst = new TimeStampToken(token);
        // getEncodedTST gives back the exact bytes the token was built from.
        assertArrayEquals(token, tst.getEncodedTST());
        TSTInfo info = tst.getTSTInfo();
        assertEquals(1, info.getVersion());
        assertEquals(new PolicyIdentifier(PolicyIdentifier.serviceClass), info.getPolicy());
        assertEquals(request.getDataImprint().getHashAlgorithm(), info.getDataImprint().getHashAlgorithm());
        assertArrayEquals(request.getDataImprint().getHashedData(), info.getDataImprint().getHashedData());
        // signum 1 means the serial number is positive.
        assertEquals(1, info.getSerialNumber().signum());
        assertEquals(request.getNonce(), info.getNonce());
        assertTrue(info.getOrdering());
        assertEquals("CN=Stand-in TSA;O=Stand-in Time Stamping;C=US", info.getTsaName());
        assertEquals(1, info.getAccuracy().getSeconds());
        assertEquals(500, info.getAccuracy().getMilliSeconds());
        assertEquals(100, info.getAccuracy().getMicroSeconds());

        // genTime comes from the server's clock, with milliseconds
        long date = info.getDate().getTime();
        // Inclusive bounds: a server clock in step with this machine, with genTime kept to the
        // millisecond, puts the date inside the call.
        assertTrue(before <= date && date <= after);
        String genTime = info.getGenTime();
        SimpleDateFormat seconds = new SimpleDateFormat("yyyyMMddHHmmss");
        seconds.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The first 14 characters must be yyyyMMddHHmmss in UTC, as the pattern formats the same
        // Date.
        assertEquals(seconds.format(info.getDate()), genTime.substring(0, 14));
        // Takes the characters after the 15th and pads them with zeros to three: a tail of "5"
        // gives "500", so the date must end in 500 ms. With 15 characters or fewer, the
        // milliseconds must be 0.
        String fraction = genTime.length() > 15 ? (genTime.substring(15) + "00").substring(0, 3) : "0";
        assertEquals(Long.parseLong(fraction), date % 1000);
    }

    @Test
    public void findsTheSignerAndVerifiesTheSignature() throws Exception
    {
        TimeStampToken tst = new TimeStampToken(token);
        // The signer certificate must be the TSA's, both byte for byte and as an equal
        // X509Certificate.
        assertArrayEquals(tsaCert.getEncoded(), tst.getEncodedSignerCertificate());
        assertEquals(tsaCert, tst.getSignerCertificate());
        assertTrue(tst.isSignerCertificate(tsaCert.getEncoded()));
        assertFalse(tst.isSignerCertificate(clockCert.getEncoded()));
        // With no argument, verification uses the certificate found in the token.
        assertTrue(tst.verifySignature());
        assertTrue(tst.verifySignature(tsaCert));
        assertFalse(tst.verifySignature(clockCert));
    }

    @Test
    public void tokenWithoutTheSignerCertificateVerifiesOnlyAgainstAGivenOne() throws Exception
    {
        TimeStampRequest noCert = StandIn.request("job 6");
        // certReq false asks the server to leave its certificate out of the token.
        noCert.setCertReq(false);
        TimeStampToken tst = new TimeStampToken(
            new TimeStampServerHTTP("localhost").submitRequest(noCert.encodeRequest(), 10));
        assertNull(tst.getSignerCertificate());
        assertTrue(tst.verifySignature(tsaCert));
        try {
            // With no certificate in the token or given, verifySignature must throw
            // InvalidCertificateException and not return false.
            tst.verifySignature();
            fail("verified without a certificate");
        } catch (InvalidCertificateException e) {
            // the token names no certificate to verify with
        }
    }

    @Test
    public void tokensFromAnotherImplementation() throws Exception
    {
        // a token from another implementation: the signing-certificate attribute is the SHA-1 form,
        // the signature algorithm is rsaEncryption and there is no TSA name
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh RSA key pair and a self-signed certificate valid for one hour. The critical
        // time-stamping extended key usage is what RFC 3161 requires of a TSA certificate.
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Other TSA");
        Date now = new Date();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, now,
            new Date(now.getTime() + 3600000L), name, keys.getPublic());
        builder.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
            builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        // Signs with SHA1withRSA and uses the SHA-1 digest calculator and the policy OID the
        // request test pairs with serviceClass.
        TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(
            new JcaSimpleSignerInfoGeneratorBuilder().build("SHA1withRSA", keys.getPrivate(), cert),
            new JcaDigestCalculatorProviderBuilder().build().get(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1)),
            new ASN1ObjectIdentifier("1.3.6.1.4.1.601.10.3.1"));
        // The request is re-read by BouncyCastle so that the generator copies its imprint and
        // nonce.
        org.bouncycastle.tsp.TimeStampRequest otherRequest = new org.bouncycastle.tsp.TimeStampRequest(request.encodeRequest());
        // Generated before addCertificates, so this token carries no certificate set.
        byte[] withoutCertificates = tokens.generate(otherRequest, BigInteger.ONE, now).getEncoded();
        tokens.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
        byte[] other = tokens.generate(otherRequest, BigInteger.TEN, now).getEncoded();

        TimeStampToken tst = new TimeStampToken(other);
        // isSignerCertificate must match through the SHA-1 signing-certificate attribute too, not
        // only through the form the server writes.
        assertTrue(tst.isSignerCertificate(cert.getEncoded()));
        assertFalse(tst.isSignerCertificate(tsaCert.getEncoded()));
        assertArrayEquals(cert.getEncoded(), tst.getEncodedSignerCertificate());
        assertTrue(tst.verifySignature());
        // A token without a TSA name yields an empty string, not null.
        assertEquals("", tst.getTSTInfo().getTsaName());

        // no certificate set at all
        tst = new TimeStampToken(withoutCertificates);
        // Without certificates both getters return null instead of throwing.
        assertNull(tst.getEncodedSignerCertificate());
        assertNull(tst.getEncodedTimeAttributeCertificate());
        assertTrue(tst.verifySignature(cert));
        // The removal still gives a parsable SignedData when there is nothing to remove; it is
        // version 3 because the content type is not id-data.
        assertEquals(3, new CMSSignedData(TimeStampToken.removeTimeAttributeCertificate(withoutCertificates)).getVersion());
    }

    @Test
    public void alteredContentDoesNotVerify() throws Exception
    {
        byte[] genTime = new TimeStampToken(token).getTSTInfo().getGenTime().getBytes("US-ASCII");
        byte[] altered = token.clone();
        // genTime starts with the 14 digits yyyyMMddHHmmss, so offset 13 holds the last digit of
        // the seconds.
        int at = indexOf(altered, genTime) + 13;
        // Switching between '0' and '1' keeps a valid digit, so the token still parses and only
        // the signed bytes change.
        altered[at] = (byte) (altered[at] == '0' ? '1' : '0');
        TimeStampToken tst = new TimeStampToken(altered);
        // Both checks must return false rather than throw once the signed TSTInfo differs.
        assertFalse(tst.verifySignature());
        assertFalse(tst.verifySignature(tsaCert));
    }

    /**
     * Returns the first offset where part occurs in data, found by a plain scan; if part is
     * absent, the test fails through AssertionError.
     */
    private static int indexOf(byte[] data, byte[] part)
    {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    // A mismatch moves the scan on to the next start offset.
                    continue outer;
                }
            }
            return i;
        }
        throw new AssertionError("not found");
    }

    @Test
    public void removingTheAttributeCertificateKeepsItInTheSignerAttribute() throws Exception
    {
        // Takes the attribute certificate out of the certificates set only.
        byte[] stripped = TimeStampToken.removeTimeAttributeCertificate(token);
        CMSSignedData cms = new CMSSignedData(stripped);
        // getMatches(null) returns every entry in the store.
        assertTrue(cms.getAttributeCertificates().getMatches(null).isEmpty());
        assertEquals(1, cms.getCertificates().getMatches(null).size());
        // Version 3 under the RFC 5652 rules, now that no v2 attribute certificate is left.
        assertEquals(3, cms.getVersion());

        TimeStampToken tst = new TimeStampToken(stripped);
        // The signature still verifies, because the certificates set is not covered by the
        // signature.
        assertTrue(tst.verifySignature());
        byte[] attributeCertificate = tst.getEncodedTimeAttributeCertificate();
        // The attribute certificate is still found after removal, identical to the one read from
        // the untouched token.
        assertArrayEquals(new TimeStampToken(token).getEncodedTimeAttributeCertificate(), attributeCertificate);
        assertTrue(tst.isTimeAttributeCertificate(attributeCertificate));
    }

    @Test
    public void changingTheContentTypeToDataRecomputesTheVersion() throws Exception
    {
        String idData = "1.2.840.113549.1.7.1";
        byte[] data = TimeStampToken.changeEncapContentTypeToData(token);
        CMSSignedData cms = new CMSSignedData(data);
        assertEquals(idData, cms.getSignedContentTypeOID());
        // a v2 attribute certificate is still in the set
        assertEquals(4, cms.getVersion());
        // The content still parses as a TSTInfo after the type change.
        assertEquals(request.getNonce(), new TimeStampToken(data).getTSTInfo().getNonce());

        cms = new CMSSignedData(TimeStampToken.changeEncapContentTypeToData(TimeStampToken.removeTimeAttributeCertificate(token)));
        assertEquals(idData, cms.getSignedContentTypeOID());
        // With the attribute certificate removed and the type set to id-data, the RFC 5652
        // conditions for version 1 hold.
        assertEquals(1, cms.getVersion());
    }
}
