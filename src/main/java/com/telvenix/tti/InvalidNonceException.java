package com.telvenix.tti;

import java.math.BigInteger;

/** A nonce mismatch was discovered by the client during validation.
 */
public class InvalidNonceException extends TTIException
{
    /** Nonce in the request. */
    public BigInteger requestNonce;

    /** Nonce in the response. */
    public BigInteger responseNonce;

    /** Construct an InvalidNonceException with the request and
     * response nonce values.
     */
    public InvalidNonceException(BigInteger requestNonce,
        BigInteger responseNonce)
    {
        // A null nonce prints as "null" through string concatenation, so a missing response nonce
        // still gives a readable message.
        super("Nonce mismatch: request nonce = " + requestNonce +
            ", response nonce = " + responseNonce);
        this.requestNonce = requestNonce;
        this.responseNonce = responseNonce;
    }
}
