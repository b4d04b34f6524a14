/*
 * Hashes the file named by the third argument with SHA-256, puts the digest into a time-stamp
 * request, sends the encoded request to the host over TCP or HTTP, and prints the returned token's
 * TSTInfo fields, its signer, its signature check and the time attribute certificate it carries.
 * The request must be encoded before it is submitted. The TSTInfo and the certificate are both
 * read from the one parsed token.
 */
import com.telvenix.tti.AlgorithmIdentifier;
import com.telvenix.tti.DataImprint;
import com.telvenix.tti.TSTInfo;
import com.telvenix.tti.TTIException;
import com.telvenix.tti.TimeAttributeCertificate;
import com.telvenix.tti.TimeStampRequest;
import com.telvenix.tti.TimeStampServerHTTP;
import com.telvenix.tti.TimeStampServerTCP;
import com.telvenix.tti.TimeStampToken;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

/**
 * Example: time-stamps a file's SHA-256 hash over HTTP or TCP and prints what the token holds.
 * Usage: TimeStampFile http|tcp host file
 */
public class TimeStampFile
{
    public static void main(String[] args) throws Exception
    {
        // Exits with status 2 when there are not exactly three arguments, before any file is read.
        if (args.length != 3) {
            System.err.println("usage: TimeStampFile http|tcp host file");
            System.exit(2);
        }
        // The whole file is read into memory at once. A missing or unreadable file throws outside
        // the try below, so main ends with that exception rather than with status 1.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(Paths.get(args[2])));
        TimeStampRequest request = new TimeStampRequest();
        request.setDataImprint(new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), hash));
        try {
            byte[] encoded = request.encodeRequest();
            // Only an exact, case-sensitive "tcp" selects TCP; any other first argument, "HTTP"
            // included, goes over HTTP. Both transports get the same second argument, 30.
            byte[] token = "tcp".equals(args[0])
                ? new TimeStampServerTCP(args[1]).submitRequest(encoded, 30)
                : new TimeStampServerHTTP(args[1]).submitRequest(encoded, 30);

            TimeStampToken tst = new TimeStampToken(token);
            TSTInfo info = tst.getTSTInfo();
            System.out.println("policy:        " + info.getPolicy());
            System.out.println("serial:        " + info.getSerialNumber());
            System.out.println("genTime:       " + info.getGenTime() + " (" + info.getDate().getTime() + " ms)");
            System.out.println("accuracy:      " + info.getAccuracy().getSeconds() + " s " + info.getAccuracy().getMilliSeconds()
                + " ms " + info.getAccuracy().getMicroSeconds() + " us");
            System.out.println("ordering:      " + info.getOrdering());
            System.out.println("nonce:         " + info.getNonce());
            System.out.println("TSA:           " + info.getTsaName());
            System.out.println("signer:        " + tst.getSignerCertificate().getSubjectX500Principal());
            System.out.println("signature ok:  " + tst.verifySignature());

            // The certificate is parsed from bytes the token hands back, separately from the
            // token's signer certificate printed above.
            TimeAttributeCertificate tac = new TimeAttributeCertificate(tst.getEncodedTimeAttributeCertificate());
            System.out.println("TAC holder:    " + tac.getHolder());
            System.out.println("TAC issuer:    " + tac.getIssuer());
            System.out.println("TAC validity:  " + tac.getValidFromDate() + " .. " + tac.getValidUntilDate());
            System.out.println("certified at:  " + tac.getCertificationTime());
            System.out.println("clock offset:  " + tac.getClockOffset() + " s, delay " + tac.getDelay() + " s");
            System.out.println("max offset:    " + tac.getMaxOffset() + " s, max delay " + tac.getMaxDelay() + " s");
        } catch (TTIException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
