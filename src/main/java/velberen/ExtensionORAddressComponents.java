/*
 * Reuses PDSParameter's fields and coding unchanged under another type name; each constructor only
 * forwards its arguments to the matching PDSParameter constructor.
 */
package velberen;

public class ExtensionORAddressComponents extends PDSParameter
{

  // Constructors
  public ExtensionORAddressComponents ()
  {
    super();
  }

  public ExtensionORAddressComponents (com.objsys.asn1j.runtime.Asn1PrintableString printable_string, com.objsys.asn1j.runtime.Asn1T61String teletex_string)
  {
    super(printable_string, teletex_string);
  }

  public ExtensionORAddressComponents (String which, String value)
  {
    super(which, value);
  }

}
