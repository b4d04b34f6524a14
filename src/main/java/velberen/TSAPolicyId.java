/*
 * Object-identifier type for the TSA policy, built empty or from an array of arcs.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class TSAPolicyId extends Asn1ObjectIdentifier {

  public TSAPolicyId() {
  }

  public TSAPolicyId(int[] val) {
    super(val);
  }
}
