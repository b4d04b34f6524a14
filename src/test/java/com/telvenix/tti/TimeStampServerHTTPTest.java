/*
 * Exercises TimeStampServerHTTP against a time-stamping server reached over HTTP on this machine.
 * A granted request returns the token, whose imprint must match the request's. Denied requests
 * raise RequestDeniedException carrying status, fail info and text, and an answer that does not
 * come in time raises TimeoutException. The second argument of submitRequest is the time allowed
 * for the answer.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;

public class TimeStampServerHTTPTest
{
    @Test
    public void returnsTheCheckedTokenAndKeepsTheRawResponse() throws Exception
    {
        TimeStampRequest request = StandIn.request("job 2");
        TimeStampServerHTTP server = new TimeStampServerHTTP("localhost");
        // The returned bytes are the token alone, which TimeStampToken can parse; the full
        // response stays readable through getLastResponse.
        byte[] token = server.submitRequest(request.encodeRequest(), 10);

        assertArrayEquals(request.getDataImprint().getHashedData(),
            new TimeStampToken(token).getTSTInfo().getDataImprint().getHashedData());
        byte[] response = server.getLastResponse();
        // In an RFC 3161 TimeStampResp the token follows the status, so the token must be the last
        // bytes of the raw response.
        assertArrayEquals(token, Arrays.copyOfRange(response, response.length - token.length, response.length));

        // the same server object takes further requests
        TimeStampRequest next = StandIn.request("job 2, again");
        // A second call on the same object shows that nothing left from the first answer blocks
        // it.
        assertArrayEquals(next.getDataImprint().getHashedData(),
            new TimeStampToken(server.submitRequest(next.encodeRequest(), 10)).getTSTInfo().getDataImprint().getHashedData());
    }

    @Test
    public void deniedRequestsCarryStatusTextAndFailInfo() throws Exception
    {
        TimeStampRequest otherPolicy = StandIn.request("job 2");
        // The server does not accept this policy, so it must answer with rejection and the
        // unaccepted-policy fail info.
        otherPolicy.setReqPolicy(new PolicyIdentifier("1.2.3.4"));
        assertDenied(otherPolicy, RequestDeniedException.FI_UNACCEPTEDPOLICY);

        TimeStampRequest md5 = StandIn.request("job 2");
        // The 16-byte digest matches the MD5 size, so the only ground left for denial is the
        // algorithm itself.
        md5.setDataImprint(new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.md5), new byte[16]));
        assertDenied(md5, RequestDeniedException.FI_BADALG);
    }

    private static void assertDenied(TimeStampRequest request, int failInfo) throws Exception
    {
        try {
            new TimeStampServerHTTP("localhost").submitRequest(request.encodeRequest(), 10);
            fail("granted");
        } catch (RequestDeniedException e) {
            assertEquals(RequestDeniedException.ST_REJECTION, e.status);
            assertEquals(failInfo, e.failInfo);
            // The status text doubles as the assertion message, so a failure shows what the server
            // said.
            assertTrue(e.statusString, e.statusString.length() > 0);
        }
    }

    @Test(expected = TimeoutException.class)
    public void noTimeToAnswerRaisesTimeout() throws Exception
    {
        // With no time allowed, the call must fail with TimeoutException even though the server
        // would answer.
        new TimeStampServerHTTP("localhost").submitRequest(StandIn.request("job 2").encodeRequest(), 0);
    }

    @Test(expected = TimeoutException.class, timeout = 30000)
    public void serverThatNeverAnswersRaisesTimeout() throws Exception
    {
        // another loopback address, where a server takes the connection and says nothing
        try (ServerSocket silent = new ServerSocket(80, 1, InetAddress.getByName("127.0.0.2"))) {
            // The backlog of 1 lets the system complete the connection without accept ever being
            // called, so the client connects, sends and then waits. The test expects
            // TimeStampServerHTTP to use port 80 of the host given. JUnit's 30-second limit fails
            // the test if the 1 allowed is not enforced while reading.
            new TimeStampServerHTTP("127.0.0.2").submitRequest(StandIn.request("job 2").encodeRequest(), 1);
        }
    }
}
