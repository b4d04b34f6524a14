/*
 * Only the type name differs from UnauthAttributes; both constructors delegate to it, so any
 * change there alters this encoding too.
 */
package velberen;

/**
 * ASN.1 Type "UnsignedAttributes".<br>
 * <pre>
 * <b>UnsignedAttributes</b> ::= SET SIZE (1..MAX) OF Attribute
 * </pre>
 * Encodes exactly like UnauthAttributes, including its rule of at least one attribute.
 */
public class UnsignedAttributes extends UnauthAttributes {

  public UnsignedAttributes()
  {
    super();
  }

  public UnsignedAttributes(int size)
  {
    super(size);
  }
}
