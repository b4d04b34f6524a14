/*
 * Checked exception, a TTIException, raised when data cannot be encoded.
 */
package com.telvenix.tti;

/** Data could not be encoded; the message tells why. */
public class EncodingException extends TTIException
{
    public EncodingException(String message)
    {
        super(message);
    }
}
