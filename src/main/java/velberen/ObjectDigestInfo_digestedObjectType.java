/*
 * An ENUMERATED type that accepts only the values 0, 1 and 2, rejecting any other value on decode
 * and before encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Enumerated;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidEnumException;

import java.io.IOException;

public class ObjectDigestInfo_digestedObjectType extends Asn1Enumerated {

  /* Enumerated values */

  public static final int publicKey = 0;
  public static final int publicKeyCert = 1;
  public static final int otherObjectTypes = 2;

  public ObjectDigestInfo_digestedObjectType () {
    super ();
  }

  public ObjectDigestInfo_digestedObjectType (int value) {
    super (value);
  }

  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
    super.decode (buf, explicit, implicitLength);

    // The base decode has already set value; for example, a value of 3 makes this throw
    // Asn1InvalidEnumException.
    if ((value != publicKey) && (value != publicKeyCert) && (value != otherObjectTypes)) {
      throw new Asn1InvalidEnumException (value);
    } // end if

    // No further decoding necessary
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
    if ((value != publicKey) && (value != publicKeyCert) && (value != otherObjectTypes)) {
      throw new Asn1InvalidEnumException (value);
    } // end if


    int encodedLen = 0;
    // Passing false writes only the content octets. The tag is added below, only when explicit is
    // true, and lands in front of the content because the buffer fills backward.
    encodedLen = super.encode (buf, false);
    if (explicit) {
      encodedLen += buf.encodeTagAndLength (TAG, encodedLen);
    } // end if

    return encodedLen;
  }
}
