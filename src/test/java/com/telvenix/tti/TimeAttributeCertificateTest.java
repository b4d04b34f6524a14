/*
 * Checks the time attribute certificate carried in a token from the StandIn authority. The first
 * test reads every field through TimeAttributeCertificate and compares it with what Bouncy Castle
 * reads from the same bytes. The other tests decode the certificate with the generated
 * AttributeCertificate class, change one part, re-encode it and read it again. standInCertificate
 * fetches a fresh token on each call, so tests never share an altered certificate.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import velberen.AttributeCertificate;
import velberen.AttributeTypeAndValue;
import velberen.SetOfTimingMetrics;
import velberen._TLCValues;

public class TimeAttributeCertificateTest
{
    @Test
    public void readsTheTimeAttributeCertificate() throws Exception
    {
        X509Certificate tsaCert = StandIn.tsa().getTsaCertificate();
        X509Certificate clockCert = StandIn.tsa().getClockCertificate();
        TimeStampToken tst = new TimeStampToken(
            new TimeStampServerTCP("localhost").submitRequest(StandIn.request("job 7").encodeRequest(), 10));
        byte[] encoded = tst.getEncodedTimeAttributeCertificate();
        // The token's own certificate is recognised, while the TSA certificate's encoding is not.
        assertTrue(tst.isTimeAttributeCertificate(encoded));
        assertFalse(tst.isTimeAttributeCertificate(tsaCert.getEncoded()));

        TimeAttributeCertificate tac = new TimeAttributeCertificate(encoded);
        // Bouncy Castle parses the same bytes as a reference for serial number, signature and
        // validity.
        X509AttributeCertificateHolder other = new X509AttributeCertificateHolder(encoded);
        assertEquals(1, tac.getVersion());
        // names print in the order of their RDNs
        assertEquals("CN=Stand-in TSA;O=Stand-in Time Stamping;C=US", tac.getHolder());
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), tac.getHolderThumbprint().getHashAlgorithm());
        // The holder thumbprint is the SHA-256 of the encoded form of the TSA public key.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(tsaCert.getPublicKey().getEncoded()),
            tac.getHolderThumbprint().getHashedData());
        assertEquals("CN=Stand-in Clock;O=Stand-in Time Stamping;C=US", tac.getIssuer());
        assertEquals(other.getSerialNumber(), tac.getSerialNumber());
        assertEquals("1.2.840.113549.1.1.11", tac.getSignatureAlgorithm().toString());
        assertArrayEquals(other.getSignature(), tac.getSignatureValue());
        assertEquals(other.getNotBefore(), tac.getValidFromDate());
        assertEquals(other.getNotAfter(), tac.getValidUntilDate());

        // the timing metrics: certified when the token was made, in whole seconds
        assertEquals(tst.getTSTInfo().getDate().getTime() / 1000 * 1000, tac.getCertificationTime().getTime());
        assertEquals(tac.getValidUntilDate(), tac.getCertificationExpirationTime());
        assertEquals(0.00025f, tac.getClockOffset(), 1e-7f);
        assertEquals(0.0015f, tac.getDelay(), 1e-7f);
        assertEquals(TimeAttributeCertificate.LA_DISABLED, tac.getLeapEventAction());
        // The leap time is read in UTC, so the day and hour checks do not depend on the local
        // zone.
        Calendar leap = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        leap.setTime(tac.getLeapEventTime());
        assertTrue(leap.getTime().after(tac.getCertificationTime()));
        assertEquals(1, leap.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, leap.get(Calendar.HOUR_OF_DAY));
        assertTrue(leap.get(Calendar.MONTH) == Calendar.JANUARY || leap.get(Calendar.MONTH) == Calendar.JULY);

        // the timing policy
        assertEquals(1.0f, tac.getMaxOffset(), 1e-7f);
        assertEquals(0.5f, tac.getMaxDelay(), 1e-7f);
        assertEquals(new ObjectIdentifier(PolicyIdentifier.serviceClass), tac.getTimingPolicy());

        // Only the clock certificate's key verifies the signature, so the issuer is the clock and
        // not the TSA.
        assertTrue(tac.verifySignature(clockCert));
        assertFalse(tac.verifySignature(tsaCert));
    }

    /** The stand-in's time attribute certificate, decoded for a test to alter. */
    private static AttributeCertificate standInCertificate() throws Exception
    {
        TimeStampToken tst = new TimeStampToken(
            new TimeStampServerTCP("localhost").submitRequest(StandIn.request("job 7").encodeRequest(), 10));
        AttributeCertificate ac = new AttributeCertificate();
        ac.decode(new Asn1BerDecodeBuffer(tst.getEncodedTimeAttributeCertificate()));
        return ac;
    }

    private static byte[] encode(AttributeCertificate ac) throws Exception
    {
        Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
        ac.encode(buffer, true);
        return buffer.getMsgCopy();
    }

    @Test
    public void negativeClockOffsetIsNegativeAsAWhole() throws Exception
    {
        AttributeCertificate ac = standInCertificate();
        for (AttributeTypeAndValue attribute : ac.acinfo.attributes.elements) {
            // The timing metrics attribute is found by comparing OID node arrays; its value holds
            // the encoded set as open bytes.
            if (Arrays.equals(((Asn1ObjectIdentifier) attribute.type).value, _TLCValues.id_timingMetrics)) {
                SetOfTimingMetrics metrics = new SetOfTimingMetrics();
                metrics.decode(new Asn1BerDecodeBuffer(attribute.value.value));
                // major becomes 2 and sign becomes -1, while the fractional part decoded from the
                // token stays unchanged.
                metrics.elements[0].offset.major.value = new byte[] {2};
                metrics.elements[0].offset.sign = new Asn1Integer(-1);
                Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
                metrics.encode(buffer, true);
                attribute.value.value = buffer.getMsgCopy();
            }
        }
        // -2.00025 is -(2 + 0.00025): the sign applies to the whole offset, whereas applying it to
        // major alone would give -1.99975.
        assertEquals(-2.00025f, new TimeAttributeCertificate(encode(ac)).getClockOffset(), 1e-6f);
    }

    @Test
    public void rawDsaSignaturesVerifyWhateverTheirValues() throws Exception
    {
        // A separate DSA key and a self-signed certificate over it act as the clock for this test.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Other Clock");
        Date now = new Date();
        X509Certificate clock = new JcaX509CertificateConverter().getCertificate(
            new JcaX509v3CertificateBuilder(name, BigInteger.ONE, now, new Date(now.getTime() + 3600000L), name,
                keys.getPublic()).build(new JcaContentSignerBuilder("SHA1withDSA").build(keys.getPrivate())));

        AttributeCertificate ac = standInCertificate();
        // The algorithm OID is switched to DSA with SHA-1 so that verification uses DSA, and the
        // acinfo bytes that get signed are encoded once.
        ac.signatureAlgorithm.algorithm.value = _TLCValues.id_dsa_with_sha1;
        Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
        ac.acinfo.encode(buffer, true);
        // P1363 format gives r and s as fixed-length unsigned values placed end to end, instead of
        // a DER SEQUENCE of two INTEGERs; verifySignature has to accept this raw form.
        Signature signer = Signature.getInstance("SHA1withDSAinP1363Format");
        signer.initSign(keys.getPrivate());
        // r || s, 20 bytes each: sign until r or s is small enough to take fewer bytes as an INTEGER
        boolean small = false;
        for (int i = 0; i < 5000 && !small; i++) {
            // sign resets the Signature object, so the same acinfo bytes are fed again in each
            // round.
            signer.update(buffer.getMsgCopy());
            byte[] rs = signer.sign();
            // A zero rs[0] with rs[1] at most 0x7f means r fits in 19 bytes as an INTEGER; if
            // rs[1] were 0x80 or above, a zero pad would keep it at 20 bytes. rs[20] and rs[21]
            // test s the same way.
            small = rs[0] == 0 && rs[1] >= 0 || rs[20] == 0 && rs[21] >= 0;
            ac.signatureValue = new Asn1BitString(rs.length * 8, rs);
            // Every signature produced is checked, including the short-integer case.
            assertTrue(new TimeAttributeCertificate(encode(ac)).verifySignature(clock));
        }
    }
}
