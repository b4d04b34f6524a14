/*
 * Checks that TimeStampRequest writes DER that both it and BouncyCastle's reader parse back to the
 * same fields. It also checks that optional fields left absent stay absent, both in the bytes and
 * after decoding, and that bytes which are not a request raise DecodingException. Each test
 * encodes with encodeRequest and feeds the bytes to decodeRequest on a separate object.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class TimeStampRequestTest
{
    /**
     * 20 bytes, the SHA-1 digest length, so the imprint's size agrees with the algorithm it names.
     */
    private static final byte[] HASH = new byte[20];

    @Test
    public void defaultRequestEncodesAndReadsBack() throws Exception
    {
        // The no-argument constructor supplies the defaults read back below: policy serviceClass
        // and certReq true.
        TimeStampRequest request = new TimeStampRequest();
        request.setDataImprint(new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_1), HASH));
        byte[] der = request.encodeRequest();

        // Built with every field absent, so each value asserted below must come from decodeRequest
        // and not from the constructor.
        TimeStampRequest read = new TimeStampRequest(null, null, null, false);
        read.decodeRequest(der);
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_1), read.getDataImprint().getHashAlgorithm());
        assertArrayEquals(HASH, read.getDataImprint().getHashedData());
        assertEquals(new PolicyIdentifier(PolicyIdentifier.serviceClass), read.getReqPolicy());
        assertEquals(request.getNonce(), read.getNonce());
        assertTrue(read.getCertReq());

        // another implementation reads the same request
        org.bouncycastle.tsp.TimeStampRequest other = new org.bouncycastle.tsp.TimeStampRequest(der);
        // BouncyCastle reports OIDs as dotted strings; these are the ones the DER must carry for
        // sha_1 and PolicyIdentifier.serviceClass.
        assertEquals("1.3.14.3.2.26", other.getMessageImprintAlgOID().getId());
        assertEquals("1.3.6.1.4.1.601.10.3.1", other.getReqPolicy().getId());
        assertEquals(request.getNonce(), other.getNonce());
        assertTrue(other.getCertReq());
    }

    @Test
    public void absentNoncePolicyAndCertReqStayAbsent() throws Exception
    {
        DataImprint imprint = new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_1), HASH);
        byte[] der = new TimeStampRequest(imprint, null, null, false).encodeRequest();

        // Decoded into an object that starts with the defaults, so the null and false results show
        // that decodeRequest clears fields the DER leaves out.
        TimeStampRequest read = new TimeStampRequest();
        read.decodeRequest(der);
        assertNull(read.getNonce());
        assertNull(read.getReqPolicy());
        // The size check after this shows that certReq false is also not written: the two
        // encodings differ only by a nonce INTEGER of 1, which is three bytes (tag, length,
        // value). This holds only while both outer lengths fit in one octet.
        assertFalse(read.getCertReq());
        // DEFAULT FALSE is left out of the DER
        assertEquals(new TimeStampRequest(imprint, null, BigInteger.ONE, false).encodeRequest().length - 3, der.length);
    }

    @Test(expected = DecodingException.class)
    public void undecodableRequestRaisesDecodingException() throws Exception
    {
        // Five bytes that do not make a TimeStampReq; the failure must surface as
        // DecodingException.
        new TimeStampRequest().decodeRequest(new byte[] {0x30, 0x03, 0x02, 0x01, 0x01});
    }
}
