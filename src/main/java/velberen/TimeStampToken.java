package velberen;

import com.objsys.asn1j.runtime.Asn1OpenType;

/**
 * Encoded and decoded exactly like ContentInfo. Only constructors are added here.
 */
public class TimeStampToken extends ContentInfo {

  /**
   * Constructor. Sets all elements to initial values.
   */
  public TimeStampToken () {
	super ();

  } 

  /**
   * Constructor. Sets the content type and content.
   */
  public TimeStampToken (
    ContentType contentType,
    Asn1OpenType content)
  {
	super (contentType, content);

  }

  /**
   * Constructor. Sets the content type and content.
   */
  public TimeStampToken (
    int[] contentType,
    Asn1OpenType content)
  {
	super (contentType, content);

  }
}
