/*
 * Gives serial numbers their own type on top of BigIntegerStr, with constructors that pass bytes,
 * a byte range or a string straight to it.
 */
package velberen;

public class CertificateSerialNumber extends BigIntegerStr
{

        public CertificateSerialNumber() {
        }

        public CertificateSerialNumber(byte b[]) {
                super(b);
        }

        public CertificateSerialNumber(byte b[], int off, int len) {
                super(b,off,len);
        }

        public CertificateSerialNumber(String value)
                        throws com.objsys.asn1j.runtime.Asn1ValueParseException {
                super(value);
        }

}
