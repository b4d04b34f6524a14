package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.TimeZone;

import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.junit.Test;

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
        assertTrue(tst.isTimeAttributeCertificate(encoded));
        assertFalse(tst.isTimeAttributeCertificate(tsaCert.getEncoded()));

        TimeAttributeCertificate tac = new TimeAttributeCertificate(encoded);
        X509AttributeCertificateHolder other = new X509AttributeCertificateHolder(encoded);
        assertEquals(1, tac.getVersion());
        // names print in the order of their RDNs
        assertEquals("CN=Stand-in TSA;O=Stand-in Time Stamping;C=US", tac.getHolder());
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), tac.getHolderThumbprint().getHashAlgorithm());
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

        assertTrue(tac.verifySignature(clockCert));
        assertFalse(tac.verifySignature(tsaCert));
    }
}
