package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE of a required status followed by an optional timeStampToken.
 */
public class TimeStampResp extends Asn1Type {

  public PKIStatusInfo status;

  public TimeStampToken timeStampToken;

  public void init () {
    this.status = null;
    this.timeStampToken = null;
  }

  /**
   * Decode this <code>Asn1SequenceType</code> from the
   * <code>Asn1BerDecodeBuffer</code>.  If <code>explicit</code> is true (default), 
   * expect an enclosing tag.
   */
  public void decode (Asn1BerDecodeBuffer _b, boolean explicit, int implicitLen ) 
  	throws Asn1Exception, IOException { 
    
    int _totBytes; 
    if (explicit) _totBytes       = matchTag (_b, Asn1Tag.SEQUENCE);
	else _totBytes  = implicitLen;
	
	// Clear any optional items left over from last decode
    this.init();
    // Create a bounded decode context based on the encoding length
	
	Asn1BerDecodeContext _context = new Asn1BerDecodeContext (_b, _totBytes);
	IntHolder lenRef = new IntHolder ();
	// universal (0), constructed (32) SEQUENCE (16)
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.CONS, 16, lenRef, false)) {
		this.status = new PKIStatusInfo();
		this.status.decode (_b, true, lenRef.value);
	}
	else throw new Asn1MissingRequiredException (_b);
	// A second SEQUENCE is taken as the token. If there is none, timeStampToken stays null from
	// init.
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.CONS, 16, lenRef, false)) {
		this.timeStampToken = new TimeStampToken();
		this.timeStampToken.decode (_b, true, lenRef.value);
	}
	
    return;    
    
  }

/**
   * Encodes this <code>Asn1SequenceType</code> to the <code>Asn1BerEncodeBuffer</code>.
   * If <code>explicit</code> is true (default), encode an enclosing tag and return 
   * the total length including the length of the tag.  Otherwise, encode only this 
   * object and return length of this object.
	*/ 
public int encode (Asn1BerEncodeBuffer _b, boolean explicit)
    throws Asn1Exception { 
    int _bytes = 0; 
    int _totalBytes = 0; 
    
    // encode in reverse order from last seq field to first seq field
    if (this.timeStampToken != null) {
      _bytes = this.timeStampToken.encode (_b, true);
      _totalBytes += _bytes;
       
     } // end if	
    
  	// status is required and is encoded without a null check, so it must be set.
  	_bytes = this.status.encode (_b, true );
  	_totalBytes += _bytes;
  	 
    if (explicit) { _totalBytes += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _totalBytes); }
    return _totalBytes;
    
  }
  
  /**
   * Constructor. Sets all elements to initial values.
   */
  public TimeStampResp () {
  } 

  /**
   * Constructor. Sets all the elements of this type.
   */
  public TimeStampResp (
    PKIStatusInfo status,
    TimeStampToken timeStampToken) {

    this.status = status;
    this.timeStampToken = timeStampToken;
  }
  /**
   * Constructor. Sets the mandatory elements.
   */
  public TimeStampResp (
    PKIStatusInfo status)
  {
    // timeStampToken stays null and is left out of the encoding.
    this.status = status;
  }

}
