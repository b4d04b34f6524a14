/*
 * A printable string held to 1 to 64 characters, enforced on both decode and encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class OrganizationName extends Asn1PrintableString {
	public OrganizationName ()
  {
    super();
  }


  public OrganizationName (
    String initVal)
  {
    super (initVal);
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
    super.decode(buf, explicit, implicitLength);
// Checked after the base decode stores the value, so a 65-character name is read in full and then
// rejected.
if (!(( getLength() >= 1) && ( getLength() <= 64))) {
  throw new Asn1ConsVioException ("getLength()", getLength());
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
// Validating first means nothing reaches the buffer when a value is rejected, for example an empty
// name.
if (!(( getLength() >= 1) && ( getLength() <= 64))) {
  throw new Asn1ConsVioException ("getLength()", getLength());
} // end if
int encodedLen = 0;
// Writes content only; the type's own tag is prepended below when explicit is true.
encodedLen = super.encode (buf, false);
if (explicit) {
  encodedLen += buf.encodeTagAndLength(TAG, encodedLen);
} // end if

return encodedLen;
  }
}
