/*
 * Adds no members to DistinguishedName; both constructors simply forward to it.
 */
package velberen;

public 
class X520SeeAlso extends DistinguishedName {

	public X520SeeAlso ()
	{
		super();

		{
		}
	}

	public X520SeeAlso (int elementsCount)
	{
		super(elementsCount);

		{
		}
	}

}
