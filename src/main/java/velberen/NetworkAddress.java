/*
 * Subtype of X121Address that only forwards its two constructors.
 */
package velberen;

public class NetworkAddress extends X121Address {
	public NetworkAddress() {
		super();
	}

	public NetworkAddress(String value) {
		super(value);
	}
}
