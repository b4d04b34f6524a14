package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

/**
 * INTEGER with the single named value tsp_v1 = 1. No range check is applied, so any version value
 * decodes and encodes.
 */
public class TimeStampReq_version extends Asn1Integer {

  // Named values for "TimeStampReq_version"
  public static final int  tsp_v1  = 1;

  /**
   * Decode this <code>Asn1Integer</code> from the <code>Asn1BerDecodeBuffer</code>.  If <code>explicit</code> is 
   * true (default), expect an enclosing tag.
	 */
  public void decode 
    (Asn1BerDecodeBuffer _b, boolean explicit, int implicitLen )
    throws Asn1Exception, IOException {
     
      
    super.decode (_b, explicit, implicitLen);
	
    return;
    
  }

/**
   * Encodes this <code>Asn1Integer</code> to the <code>Asn1BerEncodeBuffer</code>.
   * If <code>explicit</code> is true (default), encode an enclosing tag and return 
   * the total length including the length of the tag.  Otherwise, encode only this 
   * object and return length of this object.
	*/ 
public int encode (Asn1BerEncodeBuffer _b, boolean explicit)
    throws Asn1Exception { 
    int _bytes = 0; 

    
    // The content is written untagged first. The INTEGER tag then goes in front of it when
    // explicit is true, and the returned length includes that tag.
    _bytes += super.encode (_b, false);
    
    if (explicit) {
    
      _bytes += _b.encodeTagAndLength (Asn1Integer.TAG, _bytes);
    }
    return _bytes;
    
  }
  
  /**
   * Constructor. Sets value to 0.
   */
  public TimeStampReq_version () {
	super ();

  }

  /**
   * Constructor. Sets value to passed in value.
	*/ 
  public TimeStampReq_version (long i) {
	super (i);

  }

}
