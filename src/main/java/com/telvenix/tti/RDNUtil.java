/*
 * Turns a decoded ASN.1 directory name into one printable string by walking each relative
 * distinguished name, and each attribute inside it, in encoded order. Attributes whose type
 * matches one of eleven known object identifiers are BER-decoded from their raw value bytes and
 * appended as KEY=value pairs joined by semicolons; any other type is skipped without a trace. Any
 * exception raised during the walk or the decoding is rethrown as a DecodingException that carries
 * only the original message. TSTInfo.getTsaName calls it when the TSA name is a directory name.
 */
package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1CharString;

import java.util.Arrays;

import velberen.AttributeTypeAndValue;
import velberen.Name;
import velberen.Pkcs9email;
import velberen.RDNSequence;
import velberen.X520CommonName;
import velberen.X520DmdName;
import velberen.X520LocalityName;
import velberen.X520OrganizationName;
import velberen.X520OrganizationalUnitName;
import velberen.X520PostalCode;
import velberen.X520SerialNumber;
import velberen.X520StateOrProvinceName;
import velberen.X520StreetAddress;
import velberen.X520countryName;
import velberen._TLCValues;

/**
 * Package-private and holds no state, so its single static method can be called from anywhere in
 * this package without setup.
 */
class RDNUtil
{
    /** Return the distinguished name in printable format.
     * String format example:
     * <pre>
     * CN=aaaa;OU=aaaa;O=aaaa;L=aaaa;S=aaaa;C=aaaa;E=aaaa
     * </pre>
     */
    public static String toPrintableName(Name name) throws DecodingException
    {
        // The empty string also means "nothing appended yet": each branch checks its length before
        // adding a separator, so the first pair gets no leading semicolon, and a name with no
        // recognised attributes returns "".
        String s = "";

        try {

            // The cast assumes the Name holds an RDNSequence; any other element raises
            // ClassCastException, which the catch below turns into a DecodingException.
            RDNSequence rdns = (RDNSequence) name.getElement();

            // The outer loop follows the RDNs and the inner loop follows the attributes within one
            // RDN, so output order is encoding order rather than the order in the javadoc example;
            // an RDN holding CN=a and O=b followed by one holding C=c gives "CN=a;O=b;C=c".
            for (int i=0; i<rdns.elements.length; i++) {
                for (int j=0; j<rdns.elements[i].elements.length; j++) {
                    AttributeTypeAndValue atv =
                        rdns.elements[i].elements[j];

                    // Types are compared by array contents, because two separate int arrays
                    // holding the same identifier are never ==.
                    if (Arrays.equals(atv.type.value, _TLCValues.id_at_commonName)) {
                        // atv.value.value holds the attribute value still in encoded form, so each
                        // branch decodes it into the X.520 type that matches the attribute type.
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520CommonName n = new X520CommonName();
                        n.decode(decbuf, true, 0);
                        // Name types that offer a choice of string encodings are printed only when
                        // the chosen element is an Asn1CharString; otherwise the attribute is
                        // dropped entirely, key included, and no error is raised.
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            s = s + "CN=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_organizationName)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520OrganizationName n = new X520OrganizationName();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            s = s + "O=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_countryName)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520countryName n = new X520countryName();
                        n.decode(decbuf, true, 0);

                        // The country name is read directly from n.value without the choice check,
                        // so once it decodes it is always appended.
                        if (s.length() > 0) s = s + ";";
                        s = s + "C=";
                        s = s + n.value;
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_organizationalUnitName)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520OrganizationalUnitName n = new X520OrganizationalUnitName();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            s = s + "OU=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_localityName)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520LocalityName n = new X520LocalityName();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            s = s + "L=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_stateOrProvinceName)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520StateOrProvinceName n = new X520StateOrProvinceName();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            // State or province uses the key S, matching the javadoc example,
                            // rather than a longer form.
                            s = s + "S=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.pkcs_9_at_emailAddress)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        Pkcs9email n = new Pkcs9email();
                        n.decode(decbuf, true, 0);

                        if (s.length() > 0) s = s + ";";
                        s = s + "E=";
                        // Pkcs9email is itself a character string, so its value is read directly
                        // rather than through getElement(). A value of another string type fails to
                        // decode and ends the whole call.
                        s = s + n.value;
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_streetAddress)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520StreetAddress n = new X520StreetAddress();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            // The keys from here on are spelled out (STREET, PostalCode,
                            // SerialNumber, DmdName) rather than abbreviated, so code that splits
                            // the result on ';' and '=' must match them exactly as written.
                            s = s + "STREET=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_postalCode)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520PostalCode n = new X520PostalCode();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            s = s + "PostalCode=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_serialNumber)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520SerialNumber n = new X520SerialNumber();
                        n.decode(decbuf, true, 0);

                        if (s.length() > 0) s = s + ";";
                        s = s + "SerialNumber=";
                        // The serial number is read directly, like the email address, so a value
                        // of another string type aborts the whole name rather than being skipped.
                        s = s + n.value;
                    } else if (Arrays.equals(atv.type.value, _TLCValues.id_at_dmdName)) {
                        Asn1BerDecodeBuffer decbuf =
                            new Asn1BerDecodeBuffer(atv.value.value);
                        X520DmdName n = new X520DmdName();
                        n.decode(decbuf, true, 0);
                        if (n.getElement() instanceof Asn1CharString) {

                            if (s.length() > 0) s = s + ";";
                            s = s + "DmdName=";
                            s = s + ((Asn1CharString)n.getElement()).value;
                        }
                    }
                }
            }

            // Returned inside the try, so a failure on any attribute discards every pair already
            // built; the caller never receives a partial name.
            return s;
        }

        catch (Exception e) {
            // Only the message survives and the cause is dropped; exceptions such as
            // NullPointerException can have a null message, and that null is passed on unchanged.
            throw new DecodingException(e.getMessage());
        }
    }
}
