/*
 * Gives a personal name for physical delivery by handing a PrintableString and a teletex string to
 * PDSParameter. The class adds no fields of its own, so encoding and decoding come unchanged from
 * the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

public class PhysicalDeliveryPersonalName extends PDSParameter {

  // Default Constructor
  public PhysicalDeliveryPersonalName () {
  }

  // Constructor 1
  public PhysicalDeliveryPersonalName (Asn1PrintableString printable_string,
  	Asn1T61String teletex_string) {
  	super(printable_string, teletex_string);
  }

  // Constructor 2
  public PhysicalDeliveryPersonalName (java.lang.String printable_string,
  	java.lang.String teletex_string) {
  	super(printable_string, teletex_string);
  }
}
