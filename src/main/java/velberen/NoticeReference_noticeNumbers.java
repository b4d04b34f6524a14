/*
 * Holds a SEQUENCE OF INTEGER as an array and converts it to and from BER. decode reads elements
 * until the enclosing length runs out. encode writes them last to first, so elements[0] leads the
 * output and the order is kept.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class NoticeReference_noticeNumbers extends Asn1Type {

  public Asn1Integer elements[];

  public NoticeReference_noticeNumbers () {
    elements = null;
  }

  /**
   * Slots start null, and every one must be filled before encode.
   */
  public NoticeReference_noticeNumbers (int size) {
    this.elements = new Asn1Integer[size];
  }



  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : implicitLength;
LinkedList elemList = new LinkedList();
Asn1BerDecodeContext context = 
  new Asn1BerDecodeContext (buf, len);
Asn1Integer elem;

// Each integer reads its own tag, so the 0 length passed to it goes unused. An empty SEQUENCE
// yields a zero-length array, not null.
while (!context.expired()) {
  elem = new Asn1Integer();
  elem.decode(buf, true, 0);
    elemList.add(elem);
}
elements = new Asn1Integer[elemList.size()];
elemList.toArray(elements);
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
int encodedLen = 0;
int elemLen;
for (int i = elements.length - 1; i >= 0; i--) {
  elemLen = elements[i].encode(buf, true);
  encodedLen += elemLen;
}
if (explicit) {
  encodedLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodedLen);
} // end if

return encodedLen;
  }
}
