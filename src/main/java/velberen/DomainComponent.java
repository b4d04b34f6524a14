/*
 * Names an IA5String value; both constructors only pass through to the base type.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1IA5String;

public class DomainComponent extends Asn1IA5String
{
  /** Initializing constructor */
  public DomainComponent ()
  {
  }

  /** Initializing constructor */
  public DomainComponent (String value)
  {
    super( value );
  }
}
