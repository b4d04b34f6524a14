/*
 * TTIException raised when a certificate is absent or does not match the token.
 */
package com.telvenix.tti;

/** A certificate is missing, or is not the one the time-stamp token names. */
public class InvalidCertificateException extends TTIException
{
    public InvalidCertificateException(String message)
    {
        super(message);
    }
}
