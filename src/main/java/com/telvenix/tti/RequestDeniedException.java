package com.telvenix.tti;

/** The server denied the time-stamp request.
 * <p>
 * The details of the condition may be obtained using the status
 * and fail information fields. Note that the RFC does not
 * place any restrictions on when a PENDING or WAITING can be
 * returned.
 * <p>
<pre>
PKIStatus value                proposed semantics
---------------                ------------------
PKIStatus ::= INTEGER {
   granted                (0) you got exactly what you asked for
   grantedWithMods        (1) you got something like what you asked for
   rejection              (2) you don't get it, more information elsewhere
   waiting                (3) the request is being processed
   revocationWarning      (4) this message contains a warning that a
                                  revocation is imminent
   revocationNotification (5) notification that a revocation has occurred
}

PKIFailureInfo value           proposed semantics
-------------------            ------------------
Binary positions are numbered from 0:

badAlg                 (0)     -- unrecognized or unsupported Algorithm Identifier
badMessageCheck        (1)     -- integrity check failed (e.g., signature did not verify)
badRequest             (2)     -- transaction not permitted or supported
badTime                (3)     -- messageTime was not sufficiently close to the system time,
                               --  as defined by local policy
badCertId              (4)     -- no certificate could be found matching the provided criteria
badDataFormat          (5)     -- the data submitted has the wrong format
wrongAuthority         (6)     -- the authority indicated in the request is different
                               --  from the one creating the response token
incorrectData          (7)     -- the requester's data is incorrect
missingTimeStamp       (8)     -- when the timestamp is missing but should be there
                               --  (by policy)
badPOP                 (9)     -- the proof-of-possession failed
certRevoked            (10)    -- the certificate has already been revoked
certConfirmed          (11)    -- the certificate has already been confirmed
wrongIntegrity         (12)    -- invalid integrity, password based instead of
                               --  signature or vice versa
badRecipientNonce      (13)    -- invalid recipient nonce, either missing or wrong value
timeNotAvailable       (14)    -- the TSA's time source is not available
unacceptedPolicy       (15)    -- the requested TSA policy is not supported by the TSA
unacceptedExtension    (16)    -- the requested extension is not supported by the TSA
addInfoNotAvailable    (17)    -- the additional information requested could not be understood
                               --  or is not available
systemFailure          (25)    -- the request cannot be handled due to system failure
</pre>
 * <p>
 * This list is also available in the TimeStampResp ASN.1
 * schema.
 */
public class RequestDeniedException extends TTIException
{
    /** The PKIStatus value. */
    public int status;

    /** The PKIStatusString value. */
    public String statusString;

    /** The PKIFailureInfo value. */
    public int failInfo;

    // Status codes. Only status values 2 to 5 have constants here. Values 0 and 1 (granted,
    // grantedWithMods) have none.

    /** The time-stamp request was rejected. */
    public static final int ST_REJECTION = 2;
    /** The server is still processing the request. */
    public static final int ST_WAITING = 3;
    /** The request cannot be handled due to pending revocation. */
    public static final int ST_REVOCATIONWARNING = 4;
    /** The request cannot be handled due to a revocation that has occurred. */
    public static final int ST_REVOCATIONNOTIFICATION = 5;

    // Fail codes

    /** The failure information was not set. */
    public static final int FI_NOFAILINFO = -1;
    /** Unrecognized or unsupported algorithm identifer. */
    public static final int FI_BADALG = 0;
    /** The requested transaction is not permitted or supported. */
    public static final int FI_BADREQUEST = 2;
    /** The data format is invalid. */
    public static final int FI_BADDATAFORMAT = 5;
    /** The time source is not available. */
    public static final int FI_TIMENOTAVAILABLE = 14;
    /** The server does not support the policy OID. */
    public static final int FI_UNACCEPTEDPOLICY = 15;
    /** The server does not support one or more requested extensions. */
    public static final int FI_UNACCEPTEDEXTENSION = 16;
    /** The server was unable to obtain the requested information. */
    public static final int FI_ADDINFONOTAVAILABLE = 17;
    /** A condition has occured within the server preventing completion. */
    public static final int FI_SYSTEMFAILURE = 25;

    /** Construct a RequestDeniedException with the status, status
     * string, and fail info values.
     */
    public RequestDeniedException(
        int status,
        String statusString,
      	int failInfo)
     {
         // failInfo is a bit position, not a bit mask. For example, 15 prints "unaccepted policy
         // (15)". Positions without a constant here, such as 1 or 3, print "unknown fail info"
         // followed by the number. FI_NOFAILINFO (-1) prints no number at all. The status appears
         // only as its number, and a null status string prints as 'null'.
         super(
            "Time-stamp request denied.\n" +
            "  status        : " + status + "\n" +
            "  status string : " + "'" + statusString + "'\n" +
            "  fail info     : " +
                (failInfo == FI_NOFAILINFO ? "no failure info" :
                failInfo == FI_BADALG ? "bad algorithm" :
                failInfo == FI_BADREQUEST ? "bad request" :
                failInfo == FI_BADDATAFORMAT ? "bad data format" :
                failInfo == FI_TIMENOTAVAILABLE ? "time not available" :
                failInfo == FI_UNACCEPTEDPOLICY ? "unaccepted policy" :
                failInfo == FI_UNACCEPTEDEXTENSION ? "unaccepted extension" :
                failInfo == FI_ADDINFONOTAVAILABLE ? "additional info not available" :
                failInfo == FI_SYSTEMFAILURE ? "system failure" :
                "unknown fail info") +
                (failInfo != FI_NOFAILINFO ? " (" + failInfo + ")" : "")
        );

        // These fields are public and mutable, but the message is fixed above. Later changes to
        // them do not update getMessage(), so handlers should read the fields rather than parse
        // the text.
        this.status = status;
        this.statusString = statusString;
        this.failInfo = failInfo;
    }
}
