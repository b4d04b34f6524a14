/*
 * Wraps an octet string so that it is read and written under the universal primitive tag 0x02,
 * held in TAG, rather than under the base class's own tag. The content bytes are handled by
 * Asn1OctetString. Only the outer tag-and-length header is handled here, and only when explicit
 * tagging is asked for.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.io.IOException;

/**
 * Очень большое целое со знаком
 */

public class BigIntegerStr extends Asn1OctetString
{
  
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, IOException
  {
    // With explicit tagging, matchTag checks the tag against TAG and returns the content length.
    // That length then replaces the implicitLength given by the caller.
    if (explicitTagging)
      implicitLength = matchTag(buffer, TAG);

    
    // false is passed so that the base class does not look for its own tag again. It only reads
    // implicitLength content bytes.
    super.decode(buffer, false, implicitLength);


  }

  
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    int codeLen = 0;

    // The contents go in first and the header after, so the buffer is filled back to front.
    // codeLen holds the content size that the length field needs.
    codeLen += super.encode(buffer, false);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(TAG, codeLen);

    return codeLen;

  }

  
  public BigIntegerStr()
  {
    super();
  }

  
  public BigIntegerStr(byte[] value) 
  {
    super(value);
  }

  
  public BigIntegerStr(byte[] value, int offset, int length)
  {
    super(value, offset, length);
  }

  
  public BigIntegerStr(String value) 
    throws Asn1ValueParseException
  {
    super(value);
  }


  /**
   * Тег компоненты
   */
  
  
  public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02);

}
