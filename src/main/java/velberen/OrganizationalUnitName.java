/*
 * A printable string allowed 1 to 32 characters, with the bound tested in both decode and encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class OrganizationalUnitName extends Asn1PrintableString {
	public OrganizationalUnitName ()
  {
    super();
  }


  public OrganizationalUnitName (
    String initVal)
  {
    super (initVal);
  }


  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
    super.decode(buf, explicit, implicitLength);
// A 33-character unit name decodes fully and only then fails this range test.
if (!(( getLength() >= 1) && ( getLength() <= 32))) {
  throw new Asn1ConsVioException ("getLength()", getLength());
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
// The range test comes before any write, so a rejected value adds no bytes to the buffer.
if (!(( getLength() >= 1) && ( getLength() <= 32))) {
  throw new Asn1ConsVioException ("getLength()", getLength());
} // end if
int encodedLen = 0;
// Writes the content without a tag, so the explicit branch can place TAG in front of it.
encodedLen = super.encode (buf, false);
if (explicit) {
  encodedLen += buf.encodeTagAndLength(TAG, encodedLen);
} // end if

return encodedLen;
  }
}
