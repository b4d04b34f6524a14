/*
 * Restricts an INTEGER to zero or more by checking the value after every decode and before every
 * encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

/*
 * SkipCerts ::= INTEGER (0..MAX)
 */

public class SkipCerts extends Asn1Integer
{

  /**
   * Negative values are rejected after decoding. The input bytes are consumed even when this
   * throws.
   */
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    super.decode(buffer, explicitTagging, implicitLength);
    // Zero passes; only values below zero throw.
    if (value < 0) throw new Asn1ConsVioException("value", value);

  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    int codeLen = 0;

    // The check runs before anything is written, so a negative value adds no bytes to the buffer.
    if (value < 0) throw new Asn1ConsVioException("value", value);

    // Contents are written untagged so that the INTEGER tag and length can be added only when
    // explicitTagging is set.
    codeLen += super.encode(buffer, false);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Integer.TAG, codeLen);

    return codeLen;

  }

  public SkipCerts()
  {
    super();
  }

  /**
   * A negative value is accepted here and fails only when encoded.
   */
  public SkipCerts(long value) 
  {
    super(value);
  }

}
