/*
 * An object identifier type adding only its own name and an arc-array constructor.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class X520CommunicationsNetwork extends Asn1ObjectIdentifier
{
    public X520CommunicationsNetwork()
    {
    }

    public X520CommunicationsNetwork(int[] arcs)
    {
        super(arcs);
    }
}
