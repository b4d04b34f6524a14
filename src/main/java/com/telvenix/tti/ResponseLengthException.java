package com.telvenix.tti;

/** The response time-stamp token length does not match the one in
 * the request. */
public class ResponseLengthException extends TTIException
{
    public int bytesExpected;
    public int bytesReceived;

    /**
     * Both counts are in bytes and are copied into the message. The constructor does not check
     * that they differ or are non-negative.
     */
    public ResponseLengthException(int bytesExpected, int bytesReceived)
    {
        super(
            "Response length mismatch: " +
            bytesExpected + " bytes expected, " +
            bytesReceived + " bytes received");
        this.bytesExpected = bytesExpected;
        this.bytesReceived = bytesReceived;
    }
}
