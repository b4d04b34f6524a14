/*
 * Inherits everything from DistinguishedName; both constructors only forward to it.
 */
package velberen;

public 
class X520RoleOccupant extends DistinguishedName {


	public X520RoleOccupant ()
	{
		super();

		{
		}
	}

	public X520RoleOccupant (int elementsCount)
	{
		super(elementsCount);

		{
		}
	}

}
