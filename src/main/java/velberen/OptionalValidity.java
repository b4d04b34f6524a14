package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * Both bounds are optional, so either may be null after decode and on encode.
 */
public class OptionalValidity extends Asn1Type {

  public Time notBefore;
  public Time notAfter;

  public OptionalValidity () {
  }

  /**
   * Initialize optional elements to default values.
   */
  public void init () {
    notBefore = null;
    notAfter = null;
  }

  public OptionalValidity (
    Time notBefore,
    Time notAfter) {

    this.notBefore = notBefore;
    this.notAfter = notAfter;
  }



  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
init ();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
IntHolder elemLen = new IntHolder ();

// [0] and [1] are context-specific, explicitly tagged
if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen, true)) {
  notBefore = new Time();
  notBefore.decode(buf, true, elemLen.value);
} // end if

if (context.matchElemTag(Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen, true)) {
  notAfter = new Time();
  notAfter.decode(buf, true, elemLen.value);
} // end if
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
int elemLen;
// notAfter is written first because the buffer fills backward. Each Time is wrapped in its
// constructed context tag, and elemLen is that wrapper's content length.
if (notAfter != null) {
  elemLen = notAfter.encode(buf, true);
  encodedLen += elemLen;
  // Example: a 15-byte Time gets tag 0xA1 (128+32+1) and length 0x0F, which adds 2 bytes.
  encodedLen += buf.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 1, elemLen);
}
if (notBefore != null) {
  elemLen = notBefore.encode(buf, true);
  encodedLen += elemLen;
  encodedLen += buf.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0, elemLen);
}
if (explicit) {
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

return encodedLen;
  }
}
