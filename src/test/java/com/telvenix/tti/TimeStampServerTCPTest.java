/*
 * Exercises TimeStampServerTCP in three cases. A granted request returns a token that echoes the
 * request's imprint and nonce. An empty request draws an error-message reply, raised as
 * UnexpectedReplyException with the reply type. No time allowed raises TimeoutException.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetAddress;

import org.junit.Test;

public class TimeStampServerTCPTest
{
    @Test
    public void returnsTheCheckedToken() throws Exception
    {
        TimeStampRequest request = StandIn.request("job 3");
        // Here the host is given as an InetAddress; the other tests pass a host name.
        byte[] token = new TimeStampServerTCP(InetAddress.getLoopbackAddress())
            .submitRequest(request.encodeRequest(), 10);

        TSTInfo info = new TimeStampToken(token).getTSTInfo();
        assertArrayEquals(request.getDataImprint().getHashedData(), info.getDataImprint().getHashedData());
        // The nonce must come back unchanged, which ties the token to this request.
        assertEquals(request.getNonce(), info.getNonce());
    }

    @Test
    public void replyOfAnotherTypeRaisesUnexpectedReply() throws Exception
    {
        try {
            // An empty request is not a valid message, so the server answers with an error-message
            // reply instead of a response.
            new TimeStampServerTCP("localhost").submitRequest(new byte[0], 10);
            fail("accepted");
        } catch (UnexpectedReplyException e) {
            assertEquals(UnexpectedReplyException.TSA_ERROR_MSG_REPLY, e.reply);
        }
    }

    @Test(expected = TimeoutException.class)
    public void noTimeToAnswerRaisesTimeout() throws Exception
    {
        new TimeStampServerTCP("localhost").submitRequest(StandIn.request("job 3").encodeRequest(), 0);
    }
}
