/*
 * TTIException raised when the server fails to connect or answer in time.
 */
package com.telvenix.tti;

/** The time-stamping server did not connect or answer within the time allowed. */
public class TimeoutException extends TTIException
{
    public TimeoutException(String message)
    {
        super(message);
    }
}
