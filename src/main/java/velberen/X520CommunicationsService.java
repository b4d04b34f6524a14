/*
 * An object identifier type that passes its arcs straight to the base constructor.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class X520CommunicationsService extends Asn1ObjectIdentifier
{
    public X520CommunicationsService()
    {
    }

    public X520CommunicationsService(int[] arcs)
    {
        super(arcs);
    }
}
