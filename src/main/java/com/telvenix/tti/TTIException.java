/*
 * Checked root of the client's exception types, carrying only a message.
 */
package com.telvenix.tti;

/** Base of every exception that the time-stamping client raises. */
public class TTIException extends Exception
{
    public TTIException(String message)
    {
        super(message);
    }
}
