package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

/**
 * An object identifier typed as a content type, built empty or from an int array.
 */
public class ContentType extends Asn1ObjectIdentifier
{

   	public ContentType() {
   	}

   	public ContentType(int value[]) {
        super(value);
   	}

}
