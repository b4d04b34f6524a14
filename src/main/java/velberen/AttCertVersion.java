/*
 * Wraps an INTEGER holding a certificate version, with attcert_v2 naming the value 1. Decoding is
 * left to the base class, while encode writes the contents untagged and adds the INTEGER header
 * only when explicitTag is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

//
// Class for decoding and encoding ASN.1 type AttCertVersion.
//

public class AttCertVersion extends Asn1Integer {
  public static final int attcert_v2 = 1;

  public void decode
    (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    super.decode(buffer, explicitTag, implicitLength);
  }

  public int encode
    (Asn1BerEncodeBuffer buffer, boolean explicitTag)
    throws Asn1Exception
  {
    int totalLen = 0, len;

    // The base encode runs untagged so the header is added only once, below. For value 1 the
    // contents take one byte, and the tagged result takes three.
    len = super.encode(buffer, false);
    totalLen += len;

    if (explicitTag) {
      totalLen += buffer.encodeTagAndLength (Asn1Integer.TAG, totalLen);
    }

    return totalLen;
  }

    public AttCertVersion() {
    }

    public AttCertVersion(long l) {
        super(l);
    }
}
