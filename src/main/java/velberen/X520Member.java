/*
 * Adds nothing to DistinguishedName; both constructors simply forward.
 */
package velberen;

public class X520Member extends DistinguishedName {
    
    public X520Member()
    {
        super();
    }

    public X520Member(int init) { 
        super(init); 
    }

    
}
