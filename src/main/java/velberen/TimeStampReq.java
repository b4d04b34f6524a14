package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE of version and messageImprint, both required, then optional reqPolicy, nonce, certReq
 * and [0] extensions, in that order.
 */
public class TimeStampReq extends Asn1Type {

  public TimeStampReq_version version;

  public MessageImprint messageImprint;

  public TSAPolicyId reqPolicy;

  public BigIntegerStr nonce;

  public Asn1Boolean certReq;

  public Extensions extensions;

  /**
   * certReq starts at its default of false, so an encoding without it decodes as false, not null.
   */
  public void init () {
    // Initialize optional primitive elements to defaults
    this.certReq = new Asn1Boolean (false);
    // Initialize the remaining elements to null.
    this.version = null;
    this.messageImprint = null;
    this.reqPolicy = null;
    this.nonce = null;
    this.extensions = null;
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
	// Tag class/form: 0 = universal/primitive, 32 = constructed, 128 = context-specific
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.PRIM, 2, lenRef, false)) {
		this.version = new TimeStampReq_version();
		this.version.decode (_b, true, lenRef.value);
	}
	else throw new Asn1MissingRequiredException (_b);
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.CONS, 16, lenRef, false)) {
		this.messageImprint = new MessageImprint();
		this.messageImprint.decode (_b, true, lenRef.value);
	}
	else throw new Asn1MissingRequiredException (_b);
	// reqPolicy is recognised by the OBJECT IDENTIFIER tag and may be absent.
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.PRIM, 6, lenRef, false)) {
		this.reqPolicy = new TSAPolicyId();
		this.reqPolicy.decode (_b, true, lenRef.value);
	}
	// After version has been read, a further INTEGER can only be nonce.
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.PRIM, 2, lenRef, false)) {
		this.nonce = new BigIntegerStr();
		this.nonce.decode (_b, true, lenRef.value);
	}
	// Only an explicit BOOLEAN replaces the default false set by init.
	if (_context.matchElemTag (Asn1Tag.UNIV,	Asn1Tag.PRIM, 1, lenRef, false)) {
		this.certReq = new Asn1Boolean();
		this.certReq.decode (_b, true, lenRef.value);
	}
	// extensions are implicitly tagged [0], so the inner decode gets explicit false and reads no
	// tag of its own.
	if (_context.matchElemTag (Asn1Tag.CNTX,	Asn1Tag.CONS, 0, lenRef, true)) {
		this.extensions = new Extensions();
		this.extensions.decode (_b, false, lenRef.value);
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
    if (this.extensions != null) {
      _bytes = this.extensions.encode (_b, false );
      _totalBytes += _bytes;
      _totalBytes += _b.encodeTagAndLength (Asn1Tag.CNTX,Asn1Tag.CONS,0,_bytes);
       
     } // end if	
    
    // certReq is omitted both when null and when equal to its default of false, so false is never
    // written.
    if (this.certReq != null && !this.certReq.equals (false))  {
      _bytes = this.certReq.encode (_b, true);
      _totalBytes += _bytes;
       
     } // end if	
    
    if (this.nonce != null) {
      _bytes = this.nonce.encode (_b, true);
      _totalBytes += _bytes;
       
     } // end if	
    
    if (this.reqPolicy != null) {
      _bytes = this.reqPolicy.encode (_b, true);
      _totalBytes += _bytes;
       
     } // end if	
    
  	// messageImprint and version are required and are written unconditionally, so both must be
  	// set.
  	_bytes = this.messageImprint.encode (_b, true );
  	_totalBytes += _bytes;
  	 
  	_bytes = this.version.encode (_b, true );
  	_totalBytes += _bytes;
  	 
    if (explicit) { _totalBytes += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _totalBytes); }
    return _totalBytes;
    
  }
  
  /**
   * Constructor. Sets all elements to initial values.
   */
  public TimeStampReq () {
    // Initialize optional primitive elements to defaults
    this.certReq = new Asn1Boolean (false);
  } 

  /**
   * Constructor. Sets all the elements of this type.
   */
  public TimeStampReq (
    TimeStampReq_version version,
    MessageImprint messageImprint,
    TSAPolicyId reqPolicy,
    BigIntegerStr nonce,
    Asn1Boolean certReq,
    Extensions extensions) {

    this.version = version;
    this.messageImprint = messageImprint;
    this.reqPolicy = reqPolicy;
    this.nonce = nonce;
    this.certReq = certReq;
    this.extensions = extensions;
  }
  /**
   * Constructor. Sets the mandatory elements.
   */
  public TimeStampReq (
    TimeStampReq_version version,
    MessageImprint messageImprint)
  {
    // certReq stays null here; encode treats null the same as false and omits it.
    this.version = version;
    this.messageImprint = messageImprint;
  }
  /**
   * Constructor. Sets all the elements of this type.
   */
  public TimeStampReq (
    long version,
    MessageImprint messageImprint,
    int[] reqPolicy, byte[] nonce,
    boolean certReq,
    Extensions extensions)
  {
    // Each primitive argument is wrapped, so reqPolicy, nonce and certReq are always present and
    // encoded.
    this.version = new TimeStampReq_version (version);
    this.messageImprint = messageImprint;
    this.reqPolicy = new TSAPolicyId (reqPolicy);
    this.nonce = new BigIntegerStr (nonce);
    this.certReq = new Asn1Boolean (certReq);
    this.extensions = extensions;
  }
  /**
   * Constructor. Sets the mandatory elements.
   */
  public TimeStampReq (
    long version,
    MessageImprint messageImprint)
  {
    this.version = new TimeStampReq_version (version);
    this.messageImprint = messageImprint;
  }

}
