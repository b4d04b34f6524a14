package com.telvenix.tti;


import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

import velberen.GeneralName;
import velberen.Name;

/**
 * Wraps a decoded velberen.TSTInfo. Each getter reads the wrapped structure again and returns a
 * fresh wrapper object.
 */
public class TSTInfo
{
    protected velberen.TSTInfo m_tstInfo;

    public int getVersion()
    {
        return (int) m_tstInfo.version.value;
    }

    /** Returns the policy identifier which is the object identifier
     * associated with the signer's or TSAs policy.
     */
    public PolicyIdentifier getPolicy()
    {
        return new PolicyIdentifier(
            m_tstInfo.policy.value);
    }

    /** Returns the imprint of the data for which the TimeStampToken was
     * signed.
     */
    public DataImprint getDataImprint()
    {
        // The OID array and the hashed bytes are passed on without a copy here, so changes to the
        // returned imprint reach the decoded token.
        return new DataImprint(
            new AlgorithmIdentifier(
                m_tstInfo.messageImprint.hashAlgorithm.algorithm.value
            ),
            m_tstInfo.messageImprint.hashedMessage.value
        );
    }

    /** Returns the TimeStampToken serial number.
     */
    public BigInteger getSerialNumber()
    {
        // The serial bytes are read as a big-endian two's-complement number, so a first byte with
        // its high bit set gives a negative value.
        return new BigInteger(m_tstInfo.serialNumber.value);
    }

    /** Returns the GenTime value as a string.
     * <p>
     * The last character of the generated time (the timezone or "Z"
     * suffix) is removed before the value is returned.
     */
    public String getGenTime()
    {
        // Only the final character is removed. For example, "YYYYMMDDHHMMSS.fffZ" becomes
        // "YYYYMMDDHHMMSS.fff". An empty string would make deleteCharAt throw.
        StringBuffer s = new StringBuffer(m_tstInfo.genTime.toString());

        // Strip last character (timezone or "Z")
        s.deleteCharAt(s.length()-1);

        return s.toString();
    }

    /** Returns the GenTime value as a Java Date object.
     * <p>
     * Java Date objects store times in millisecond granularity.
     * This implies fractions of a second may be included in the
     * returned object. Digits beyond milliseconds are ignored.
     */
    public Date getDate()
    {
        StringBuffer s = new StringBuffer(m_tstInfo.genTime.toString());

        // Strip last character (timezone or "Z")
        s.deleteCharAt(s.length()-1);

        // ASN.1 format is YYYY MM DD HH MM SS . f where f is any number of digits
        int year   = Integer.parseInt(s.substring(0, 4));
        // In Java, months are zero-based.
        int month  = Integer.parseInt(s.substring(4, 6)) - 1;
        int day    = Integer.parseInt(s.substring(6, 8));
        int hour   = Integer.parseInt(s.substring(8,10));
        int minute = Integer.parseInt(s.substring(10, 12));
        int second = Integer.parseInt(s.substring(12, 14));
        int ms     = 0;

        // genTime is treated as UTC, so the calendar uses a zero-offset zone. The default local
        // zone would shift the instant.
        Calendar cal = Calendar.getInstance(new SimpleTimeZone(0, "UTC"));
        cal.set(year, month, day, hour, minute, second);
        // Calendar.set does not touch milliseconds, which getInstance filled from the current
        // time, so they are cleared here.
        cal.clear(Calendar.MILLISECOND);
        Date date = cal.getTime();

        // Adjust for milliseconds
        if (s.length() > 15) {
            // Index 14 holds the '.', and indexes 15 to 17 are tenths, hundredths and thousandths.
            // For example, ".25" gives 100*2 + 10*5 = 250 ms, and any digits after the third are
            // ignored.
            ms = 100 * Integer.parseInt(String.valueOf(s.charAt(15)));
            if (s.length() > 16) {
                ms += 10 * Integer.parseInt(String.valueOf(s.charAt(16)));
                if (s.length() > 17) {
                    ms += Integer.parseInt(String.valueOf(s.charAt(17)));
                }
            }
            date.setTime(date.getTime() + ms);
        }

        return date;
    }

    /** Returns the accuracy of the time in the TimeStampToken.
     * <p>
     * The accuracy is represented as three different values: seconds,
     * milli-seconds and micro-seconds. Zero is returned for any of the
     * three accuracies that is not set.
     *
     * @return An object containing three integer values for time accuracies.
     */
    public Accuracy getAccuracy()
    {
        // Missing parts become 0, but the accuracy field itself must be present. Each value is
        // narrowed to int.
        return new Accuracy(
            (int) (m_tstInfo.accuracy.seconds == null ? 0L : m_tstInfo.accuracy.seconds.value),
            (int) (m_tstInfo.accuracy.millis  == null ? 0L : m_tstInfo.accuracy.millis.value),
            (int) (m_tstInfo.accuracy.micros  == null ? 0L : m_tstInfo.accuracy.micros.value)
        );
    }

    /** If the ordering field is missing, or if the ordering field is
     * present and set to false, then the genTime field only indicates
     * the time at which the time-stamp token has been created by the
     * TSA.
     * <p>
     * In such a case, the ordering of time-stamp tokens issued by
     * the same TSA or different TSAs is only possible when the difference
     * between the genTime of the first time-stamp token and the genTime
     * of the second time-stamp token is greater than the sum of the
     * accuracies of the genTime for each time-stamp token.
     * <p>
     * If the ordering field is present and set to true, every time-stamp
     * token from the same TSA can always be ordered based on the genTime
     * field, regardless of the genTime accuracy.
     */
    public boolean getOrdering()
    {
        return m_tstInfo.ordering.value;
    }

    /** Get the Nonce field from this time-stamp token.
     * @return The integer nonce value or null if not present in the
     * response.
     */
    public BigInteger getNonce()
    {
        // An absent nonce and a zero-length nonce both give null, because BigInteger rejects an
        // empty byte array.
        if (m_tstInfo.nonce == null
                || m_tstInfo.nonce.value.length == 0) {
            return null;
        }
        return new BigInteger(m_tstInfo.nonce.value);
    }

    /** Returns the time-stamp authority name as a printable name
     * string. If the name is absent or not a directory name, an empty string
     * is returned.
     */
    public String getTsaName() throws DecodingException
    {
        GeneralName n = m_tstInfo.tsa;

        if (n != null && n.getChoiceID() == GeneralName._DIRECTORYNAME) {
            return RDNUtil.toPrintableName((Name)m_tstInfo.tsa.getElement());
        }

        return "";
    }

    /**
     * Protected so that only this package or subclasses wrap an already decoded token. The
     * reference is kept, not copied.
     */
    protected TSTInfo(velberen.TSTInfo tstInfo)
    {
        m_tstInfo = tstInfo;
    }
}
