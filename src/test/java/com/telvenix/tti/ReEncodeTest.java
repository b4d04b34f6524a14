/*
 * Round-trips structures made by Bouncy Castle or by the running time-stamp server through the
 * generated ASN.1 classes. assertReEncodes decodes the DER bytes into a fresh instance, encodes it
 * again with its own tag and requires identical bytes. A dropped field, a reordered set or a
 * changed length form therefore shows up as a mismatch. The first test walks one real response
 * down to its certificates, and the second builds request messages and recipient infos directly.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;
import java.net.InetAddress;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KEKIdentifier;
import org.bouncycastle.asn1.cms.KEKRecipientInfo;
import org.bouncycastle.asn1.cms.KeyAgreeRecipientIdentifier;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientEncryptedKey;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.crmf.CertReqMsg;
import org.bouncycastle.asn1.crmf.CertRequest;
import org.bouncycastle.asn1.crmf.CertTemplateBuilder;
import org.bouncycastle.asn1.crmf.ProofOfPossession;
import org.bouncycastle.asn1.tsp.TimeStampResp;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSSignedData;
import org.junit.Test;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Type;

/** The velberen classes read structures made by another implementation and re-encode their own bytes. */
public class ReEncodeTest
{
    private static void assertReEncodes(Asn1Type type, byte[] der) throws Exception
    {
        type.decode(new Asn1BerDecodeBuffer(der));
        Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
        // explicit true writes the outer tag back, since the input bytes begin with it.
        type.encode(buffer, true);
        assertArrayEquals(der, buffer.getMsgCopy());
    }

    @Test
    public void tokenCertificatesAndContentReEncodeToTheirOwnBytes() throws Exception
    {
        TimeStampServerTCP server = new TimeStampServerTCP(InetAddress.getLoopbackAddress());
        server.submitRequest(StandIn.request("job 11").encodeRequest(), 10);
        byte[] response = server.getLastResponse();
        assertReEncodes(new velberen.TimeStampResp(), response);

        // The token inside the response is taken out as DER and parsed by Bouncy Castle to reach
        // its inner parts.
        CMSSignedData cms = new CMSSignedData(TimeStampResp.getInstance(response).getTimeStampToken().getEncoded("DER"));
        assertReEncodes(new velberen.ContentInfo(), cms.getEncoded("DER"));
        // getContent of the CMS structure is the SignedData itself, without the ContentInfo around
        // it.
        assertReEncodes(new velberen.SignedData(), cms.toASN1Structure().getContent().toASN1Primitive().getEncoded("DER"));
        // The signed content is the encoded TSTInfo, so its raw bytes are passed straight in.
        assertReEncodes(new velberen.TSTInfo(), (byte[]) cms.getSignedContent().getContent());
        // getMatches(null) returns every certificate in the store, so all of them are checked.
        for (Object cert : cms.getCertificates().getMatches(null)) {
            assertReEncodes(new velberen.Certificate(), ((X509CertificateHolder) cert).getEncoded());
        }
        for (Object cert : cms.getAttributeCertificates().getMatches(null)) {
            assertReEncodes(new velberen.AttributeCertificate(), ((X509AttributeCertificateHolder) cert).getEncoded());
        }
    }

    @Test
    public void requestMessagesAndRecipientKeysReEncodeToTheirOwnBytes() throws Exception
    {
        // proof of possession raVerified, [0] NULL
        assertReEncodes(new velberen.CertReqMsg(), new CertReqMsg(
            new CertRequest(1, new CertTemplateBuilder().build(), null), new ProofOfPossession(), null).getEncoded());

        // the encrypted key of each kind of recipient is an OCTET STRING
        DEROctetString encryptedKey = new DEROctetString(new byte[24]);
        IssuerAndSerialNumber recipient = new IssuerAndSerialNumber(new X500Name("CN=Recipient"), BigInteger.ONE);
        AlgorithmIdentifier wrap = new AlgorithmIdentifier(CMSAlgorithm.AES128_WRAP);
        assertReEncodes(new velberen.RecipientEncryptedKey(),
            new RecipientEncryptedKey(new KeyAgreeRecipientIdentifier(recipient), encryptedKey).getEncoded());
        assertReEncodes(new velberen.KEKRecipientInfo(),
            new KEKRecipientInfo(new KEKIdentifier(new byte[] {1}, null, null), wrap, encryptedKey).getEncoded());
        assertReEncodes(new velberen.KeyTransRecipientInfo(),
            new KeyTransRecipientInfo(new RecipientIdentifier(recipient), wrap, encryptedKey).getEncoded());
    }
}
