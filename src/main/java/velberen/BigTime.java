/*
 * Models a BER sequence of two required big integers, major and fractionalSeconds, followed by an
 * optional INTEGER sign. All three use tag 0x02, so decode tells them apart only by their
 * position. decode clears the fields, reads them in order and rejects a missing required element.
 * encode writes them in reverse order, because headers are placed after their contents. A caller
 * must set major and fractionalSeconds before encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * ASN.1 sequence type BigTime.
 */
public class BigTime extends Asn1Type
{
  public BigIntegerStr major;
  public BigIntegerStr fractionalSeconds;
  public Asn1Integer sign;

  
  public void init()
  {
    major = null;
    fractionalSeconds = null;
    sign = null;
  }

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    if (explicitTagging)
      implicitLength = matchTag(buffer, Asn1Tag.SEQUENCE);

    // The fields are reset so that a reused object never keeps a sign from an earlier decode when
    // the new input has no sign.
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, implicitLength);
    IntHolder elemLen = new IntHolder();

    // Each tag is checked before its element is decoded. If either required element is absent,
    // Asn1MissingRequiredException is thrown.
    if (!context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02, elemLen, false))
      throw new Asn1MissingRequiredException(buffer);
    major = new BigIntegerStr();
    major.decode(buffer, true, elemLen.value);

    if (!context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02, elemLen, false))
      throw new Asn1MissingRequiredException(buffer);
    fractionalSeconds = new BigIntegerStr();
    fractionalSeconds.decode(buffer, true, elemLen.value);

    
      // If no third element with this tag follows, sign stays null after init. The sequence is
      // still valid.
      if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 0x02, elemLen, false))
      {
      sign = new Asn1Integer();
      sign.decode(buffer, true, elemLen.value);
      }

  }


  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    int codeLen = 0;

    // A null sign is left out, which makes it optional on the wire. Encoding the last field first
    // keeps the output in major, fractionalSeconds, sign order.
    if (sign != null)
    {
      codeLen += sign.encode(buffer, true);
    }

    codeLen += fractionalSeconds.encode(buffer, true);
    codeLen += major.encode(buffer, true);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, codeLen);

    return codeLen;

  }


  public BigTime()
  {
    super();
  }

  public BigTime(BigIntegerStr major,
                 BigIntegerStr fractionalSeconds,
                 Asn1Integer sign)
  {
    super();
    this.major = major;
    this.fractionalSeconds = fractionalSeconds;
    this.sign = sign;
  }

  /**
   * sign stays null here, so encode writes only two elements.
   */
  public BigTime(BigIntegerStr major,
                 BigIntegerStr fractionalSeconds)
  {
    super();
    this.major = major;
    this.fractionalSeconds = fractionalSeconds;
  }

  public BigTime(byte[] major_b, byte[] fractionalSeconds_b, long sign_int)
  {
    super();
    this.major = new BigIntegerStr(major_b);
    this.fractionalSeconds = new BigIntegerStr(fractionalSeconds_b);
    this.sign = new Asn1Integer(sign_int);
  }
  public BigTime(byte[] major_b, byte[] fractionalSeconds_b)
  {
    super();
    this.major = new BigIntegerStr(major_b);
    this.fractionalSeconds = new BigIntegerStr(fractionalSeconds_b);
  }

}
