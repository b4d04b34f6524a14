/*
 * Names an object identifier used as a key purpose and inherits all coding from
 * Asn1ObjectIdentifier.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class KeyPurposeId extends Asn1ObjectIdentifier {

  public KeyPurposeId() {
  }

  /**
   * val gives the identifier's arcs, first arc first.
   */
  public KeyPurposeId(int[] val) {
    super(val);
  }
}
