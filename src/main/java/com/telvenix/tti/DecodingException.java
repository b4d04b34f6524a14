/*
 * Checked exception, a TTIException, raised when input cannot be decoded.
 */
package com.telvenix.tti;

/** Data could not be decoded; the message tells why. */
public class DecodingException extends TTIException
{
    public DecodingException(String message)
    {
        super(message);
    }
}
