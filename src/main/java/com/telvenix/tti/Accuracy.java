package com.telvenix.tti;

/** The accuracy of the time in the TimeStampToken.
 * <p>
 * The accuracy is represented in seconds, milli-seconds, and
 * micro-seconds.
 */
public class Accuracy
{
    private int m_seconds;
    private int m_millis;
    private int m_micros;

    /** Get the number of seconds.
     */
    public int getSeconds()
    {
        return m_seconds;
    }

    /** Get the number of milli-seconds.
     */
    public int getMilliSeconds()
    {
        return m_millis;
    }

    /** Get the number of micro-seconds.
     */
    public int getMicroSeconds()
    {
        return m_micros;
    }

    /**
     * Protected, so only this package or subclasses build one; the three values are stored as
     * given, with no range or sign check.
     */
    protected Accuracy(int seconds, int millis, int micros)
    {
        m_seconds = seconds;
        m_millis = millis;
        m_micros = micros;
    }
}
