/*
 * Gives IV's constructors the name CBCParameter. Each constructor passes its arguments straight to
 * IV.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class CBCParameter extends IV
{

  public CBCParameter()
  {
    super();
  }

  public CBCParameter(byte[] value) 
  {
    super(value);
  }

  public CBCParameter(byte[] value, int offset, int length)
  {
    super(value, offset, length);
  }

  public CBCParameter(String value) 
    throws Asn1ValueParseException
  {
    super(value);
  }

}
