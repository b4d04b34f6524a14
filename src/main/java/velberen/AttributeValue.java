package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;

/**
 * The <code>AttributeValue</code> class.
 */
public class AttributeValue
	extends Asn1PrintableString
{
	/**
     * Creates a new <code>AttributeValue</code> instance.
     */
    public AttributeValue()
    {
        super();
    }

    /**
     * Creates a new <code>AttributeValue</code> instance.
     * 
     * @param value value of AttributeValue
     */
    public AttributeValue(String value)
    {
        super(value);
    }


}
