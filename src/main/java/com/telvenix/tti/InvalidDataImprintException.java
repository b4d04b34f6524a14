package com.telvenix.tti;

/** A DataImprint mismatch was discovered by the client during
 * validation.
 */
public class InvalidDataImprintException extends TTIException
{
    /** Hashed data in the request. */
    public DataImprint requestImprint;

    /** Hashed data in the response. */
    public DataImprint responseImprint;

    /** Construct an InvalidDataImprintException with the request
     * and response DataImprint objects.
     */
    public InvalidDataImprintException(
        DataImprint requestDataImprint,
        DataImprint responseDataImprint)
    {
        // The message carries no imprint details, so callers read requestImprint and
        // responseImprint to see what differed.
        super("The DataImprint in the request does not match that in " +
            "the response.");
        this.requestImprint = requestDataImprint;
        this.responseImprint = responseDataImprint;
    }
}
