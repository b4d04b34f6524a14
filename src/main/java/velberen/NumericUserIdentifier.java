/*
 * A numeric string limited to 1 to 32 characters, checked after every decode and before every
 * encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NumericString;

import java.io.IOException;

public class NumericUserIdentifier extends Asn1NumericString {
	public NumericUserIdentifier ()
  {
    super();
  }


  public NumericUserIdentifier (
    String initVal)
  {
    super (initVal);
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
    super.decode(buf, explicit, implicitLength);
// This runs after the base decode, so the value is already stored when the check throws; for
// example, 33 digits fail here.
if (!(( getLength() >= 1) && ( getLength() <= 32))) {
  throw new Asn1ConsVioException ("getLength()", getLength());
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
// Checking before writing leaves the buffer untouched for a rejected value, such as an empty
// string.
if (!(( getLength() >= 1) && ( getLength() <= 32))) {
  throw new Asn1ConsVioException ("getLength()", getLength());
} // end if
int encodedLen = 0;
encodedLen = super.encode (buf, false);
if (explicit) {
  encodedLen += buf.encodeTagAndLength(TAG, encodedLen);
} // end if

return encodedLen;
  }
}
