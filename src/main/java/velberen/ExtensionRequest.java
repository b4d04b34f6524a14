/*
 * Codes exactly like Extensions; both constructors only forward to it.
 */
package velberen;

public class ExtensionRequest extends Extensions {

  // Constructors
  public ExtensionRequest ()
  {
    super();
  }

  public ExtensionRequest (int size)
  {
    super(size);
  }

}
