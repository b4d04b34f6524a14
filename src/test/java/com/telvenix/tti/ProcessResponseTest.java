/*
 * Tests the check processResponse makes on a time-stamp answer, using one answer obtained once
 * over HTTP. Each test replays that saved response through a TCP client's processResponse from an
 * in-memory stream. The request is either the original or a copy with one field changed, so a
 * failure points to that field alone.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

import org.junit.BeforeClass;
import org.junit.Test;

/** The answer check that both transports run: the token must answer the request it came for. */
public class ProcessResponseTest
{
    private static TimeStampRequest request;
    private static byte[] encoded;
    private static byte[] token;
    private static byte[] response;

    /**
     * Runs once for the class; the static fields keep the request, its encoding, the returned
     * token and the raw response for every test.
     */
    @BeforeClass
    public static void timeStampOnce() throws Exception
    {
        request = StandIn.request("job 4");
        encoded = request.encodeRequest();
        TimeStampServerHTTP server = new TimeStampServerHTTP("localhost");
        token = server.submitRequest(encoded, 10);
        response = server.getLastResponse();
    }

    private static byte[] check(byte[] requestBytes, byte[] responseBytes) throws Exception
    {
        // The response is read from the supplied bytes, not fetched from the server.
        return new TimeStampServerTCP("localhost").processResponse(requestBytes, new ByteArrayInputStream(responseBytes));
    }

    @Test
    public void matchingAnswerPasses() throws Exception
    {
        assertArrayEquals(token, check(encoded, response));
    }

    @Test
    public void answerForOtherDataRaisesInvalidDataImprint() throws Exception
    {
        DataImprint other = StandIn.request("other data").getDataImprint();
        try {
            // Same policy, nonce and flag as the original, so only the imprint disagrees with the
            // saved answer.
            check(new TimeStampRequest(other, request.getReqPolicy(), request.getNonce(), true).encodeRequest(), response);
            fail("accepted");
        } catch (InvalidDataImprintException e) {
            assertArrayEquals(other.getHashedData(), e.requestImprint.getHashedData());
            assertArrayEquals(request.getDataImprint().getHashedData(), e.responseImprint.getHashedData());
        }
    }

    @Test
    public void answerWithAnotherNonceRaisesInvalidNonce() throws Exception
    {
        // One more than the original nonce (41 becomes 42, for example), so only the nonce
        // disagrees.
        BigInteger nonce = request.getNonce().add(BigInteger.ONE);
        try {
            check(new TimeStampRequest(request.getDataImprint(), request.getReqPolicy(), nonce, true).encodeRequest(), response);
            fail("accepted");
        } catch (InvalidNonceException e) {
            assertEquals(nonce, e.requestNonce);
            assertEquals(request.getNonce(), e.responseNonce);
        }
    }

    @Test(expected = DecodingException.class)
    public void undecodableAnswerRaisesDecodingException() throws Exception
    {
        check(encoded, new byte[] {0x30, 0x03, 0x02, 0x01});
    }
}
