/*
 * Checks RDNUtil.toPrintableName on names built with Bouncy Castle, DER-encoded and decoded into a
 * Name. The expected strings show the rules: attributes print in RDN order joined by semicolons,
 * ST appears as S and SERIALNUMBER as SerialNumber, and T is left out. A CN whose value is an
 * INTEGER raises DecodingException.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertEquals;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBMPString;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.junit.Test;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;

import velberen.Name;

/** Printing the names of the TSA and of the attribute certificate's holder and issuer. */
public class RDNUtilTest
{
    private static String print(X500Name x500) throws Exception
    {
        Name name = new Name();
        name.decode(new Asn1BerDecodeBuffer(x500.getEncoded("DER")));
        return RDNUtil.toPrintableName(name);
    }

    @Test
    public void printsKnownAttributesInEncodedOrderAndSkipsOthers() throws Exception
    {
        X500Name x500 = new X500Name("CN=Tsa,OU=Unit,O=Org,L=Town,ST=State,C=US,E=tsa@example.org,"
            + "STREET=Main 1,PostalCode=12345,SERIALNUMBER=42,T=Clerk");
        assertEquals("CN=Tsa;OU=Unit;O=Org;L=Town;S=State;C=US;E=tsa@example.org;STREET=Main 1;"
            + "PostalCode=12345;SerialNumber=42", print(x500));

        // a common name in another character set
        assertEquals("CN=\u00c5ngstr\u00f6m", print(new X500Name(new RDN[] {
            new RDN(BCStyle.CN, new DERBMPString("\u00c5ngstr\u00f6m"))})));
    }

    @Test(expected = DecodingException.class)
    public void valueOfTheWrongTypeRaisesDecodingException() throws Exception
    {
        print(new X500Name(new RDN[] {new RDN(BCStyle.CN, (ASN1Encodable) new ASN1Integer(5))}));
    }
}
