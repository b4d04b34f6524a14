package com.telvenix.tti;

import java.security.MessageDigest;

import standin.TimeStampAuthority;

/** Starts the stand-in time-stamping server once for every test of this JVM, and builds requests. */
final class StandIn
{
    private static TimeStampAuthority tsa;

    static synchronized TimeStampAuthority tsa() throws Exception
    {
        if (tsa == null) {
            tsa = new TimeStampAuthority();
            tsa.start();
        }
        return tsa;
    }

    /** A default request (random nonce, certReq, service-class policy) for the SHA-256 of data. */
    static TimeStampRequest request(String data) throws Exception
    {
        tsa();
        TimeStampRequest request = new TimeStampRequest();
        request.setDataImprint(new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256),
            MessageDigest.getInstance("SHA-256").digest(data.getBytes("UTF-8"))));
        return request;
    }

    private StandIn()
    {
    }
}
