/*
 * Shares PDSParameter's fields and coding as they are, under its own type name; every constructor
 * simply passes its arguments to the matching PDSParameter constructor.
 */
package velberen;

public class ExtensionPhysicalDeliveryAddressComponents extends PDSParameter
{

  // Constructors
  public ExtensionPhysicalDeliveryAddressComponents ()
  {
    super();
  }

  public ExtensionPhysicalDeliveryAddressComponents (com.objsys.asn1j.runtime.Asn1PrintableString printable_string, com.objsys.asn1j.runtime.Asn1T61String teletex_string)
  {
    super(printable_string, teletex_string);
  }

  public ExtensionPhysicalDeliveryAddressComponents (String which, String value)
  {
    super(which, value);
  }

}
