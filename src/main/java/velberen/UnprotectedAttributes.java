/*
 * Adds no fields or behaviour; both constructors pass straight to UnauthAttributes, so only the
 * type name differs.
 */
package velberen;

/**
 * Encodes exactly like UnauthAttributes, including its rule of at least one attribute and its
 * sorted SET OF order.
 */
public class UnprotectedAttributes extends UnauthAttributes {

  public UnprotectedAttributes()
  {
    super();
  }

  public UnprotectedAttributes(int size)
  {
    super(size);
  }
}
