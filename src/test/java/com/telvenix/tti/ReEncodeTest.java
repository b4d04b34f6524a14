package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;

import java.net.InetAddress;

import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.asn1.tsp.TimeStampResp;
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

        CMSSignedData cms = new CMSSignedData(TimeStampResp.getInstance(response).getTimeStampToken().getEncoded("DER"));
        assertReEncodes(new velberen.ContentInfo(), cms.getEncoded("DER"));
        assertReEncodes(new velberen.SignedData(), cms.toASN1Structure().getContent().toASN1Primitive().getEncoded("DER"));
        assertReEncodes(new velberen.TSTInfo(), (byte[]) cms.getSignedContent().getContent());
        for (Object cert : cms.getCertificates().getMatches(null)) {
            assertReEncodes(new velberen.Certificate(), ((X509CertificateHolder) cert).getEncoded());
        }
        for (Object cert : cms.getAttributeCertificates().getMatches(null)) {
            assertReEncodes(new velberen.AttributeCertificate(), ((X509AttributeCertificateHolder) cert).getEncoded());
        }
    }
}
