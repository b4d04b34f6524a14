/*
 * Adds nothing to X520PostalAddress; both constructors pass straight through to it.
 */
package velberen;

public 
class X520RegisteredAddress extends X520PostalAddress {

	public X520RegisteredAddress ()
	{
		super();

		{
		}
	}

	public X520RegisteredAddress (int elementsCount)
	{
		super(elementsCount);

		{
		}
	}

}
