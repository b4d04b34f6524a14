/*
 * An INTEGER kept to zero or more. The runtime's integer coding is used unchanged, with the sign
 * checked after decoding and before encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

/*
 * BaseDistance ::= INTEGER (0..MAX)
 */

public class BaseDistance extends Asn1Integer
{

  /**
   * Negative values are rejected after decoding, once the bytes are consumed.
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    // Zero passes; only values below zero are rejected.
    super.decode(buffer, explicitTagging, implicitLength);
    if (value < 0) throw new Asn1ConsVioException("value", value);

  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    int codeLen = 0;

    // Checked before anything is written, so a negative value leaves the buffer unchanged.
    if (value < 0) throw new Asn1ConsVioException("value", value);

    // Only the content is written here; the INTEGER header follows when explicit. Example: value 5
    // is one content byte, then 02 01 is added, returning 3.
    codeLen += super.encode(buffer, false);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Integer.TAG, codeLen);

    return codeLen;

  }

  public BaseDistance()
  {
    super();
  }

  /**
   * A negative value is accepted here and fails only when encoded.
   */
  public BaseDistance(long value) 
  {
    super(value);
  }

}
