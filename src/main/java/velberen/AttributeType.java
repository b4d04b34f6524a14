package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

/**
 * The <code>AttributeType</code> class.
 */
public class AttributeType extends Asn1ObjectIdentifier
{
	/**
     * Creates a new <code>AttributeType</code> instance.
     */
    public AttributeType()
    {
        super();
    }

    /**
     * Creates a new <code>AttributeType</code> instance.
     * 
     * @param value value of AttributeType
     */
    public AttributeType(int[] value)
    {
        super(value);
    }
}
