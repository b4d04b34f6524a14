/*
 * An IA5String limited to 1 to 128 characters. The limit is checked after every decode and before
 * every encode, so an empty string, or one of 129 characters, raises Asn1ConsVioException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1IA5String;

public class Pkcs9email extends Asn1IA5String {

  @Override
  public void decode(Asn1BerDecodeBuffer buffer,
    boolean explicit, int len)
    throws Asn1Exception, java.io.IOException {
    super.decode(buffer, explicit, len);

    // Verify size constraint.
    if ((getLength() < 1) || (getLength() > 128))
      throw new Asn1ConsVioException("getLength()", getLength());
  }

  @Override
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
    int encodeLen = 0;

    // Verify size constraint.
    if ((getLength() < 1) || (getLength() > 128))
      throw new Asn1ConsVioException("getLength()", getLength());

    // The content is written untagged first. Because the buffer grows backwards, the TAG header
    // added after it ends up in front of the content.
    encodeLen = super.encode(buffer, false);
    if (explicit)
      encodeLen += buffer.encodeTagAndLength(TAG, encodeLen);

    return encodeLen;
  }

  // Default Constructor
  public Pkcs9email () {
  }

  // Constructor
  public Pkcs9email (java.lang.String value) {
    super(value);
  }
}
