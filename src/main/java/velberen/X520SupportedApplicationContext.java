/*
 * Gives an object identifier type its own name with no added constraint; both constructors pass
 * straight to the library class.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class X520SupportedApplicationContext
    extends Asn1ObjectIdentifier
{

    public X520SupportedApplicationContext() {
        super();
    }

    public X520SupportedApplicationContext( int value[] ) {
        super( value );
    }

}
