/*
 * Models an INTEGER version number whose wire form is that of Asn1Integer. decode hands everything
 * to the base class. encode writes the untagged contents and then prepends Asn1Integer.TAG when
 * explicit tagging is asked for. The constants cms_v0 to cms_v5 name the values 0 to 5, but no
 * range is enforced, so any long is accepted.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * Версия синтаксиса шифрованного сообщения
 * CMSVersion ::=  INTEGER
 */
public class CMSVersion extends Asn1Integer
{

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTagging,
                     int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    super.decode(buffer, explicitTagging, implicitLength);

  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTagging)
    throws Asn1Exception
  {
    int codeLen = 0;

    codeLen += super.encode(buffer, false);

    if (explicitTagging)
      codeLen += buffer.encodeTagAndLength(Asn1Integer.TAG, codeLen);

    return codeLen;

  }


    public static final int cms_v0 = 0;
    public static final int cms_v1 = 1;
    public static final int cms_v2 = 2;
    public static final int cms_v3 = 3;
    public static final int cms_v4 = 4;
    public static final int cms_v5= 5;

  public CMSVersion()
  {
    super();
  }

  public CMSVersion( long value )
  {
    super(value);
  }

}
