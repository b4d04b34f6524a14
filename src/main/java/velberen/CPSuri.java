/*
 * Names an IA5String type, with both constructors passed straight through.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1IA5String;

/**
 * ASN1 IA5String type.
 */
public class CPSuri extends Asn1IA5String
{

  public CPSuri()
  {
    super();
  }

  public CPSuri(String value) 
  {
    super(value);
  }

}
