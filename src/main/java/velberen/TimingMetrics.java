/*
 * Maps a BER SEQUENCE of four required BigTime members and one optional _SetOfLeapData onto public
 * fields. decode fills the fields in declaration order and fails if any BigTime member is missing.
 * encode writes them last-to-first, so the back-to-front encode buffer ends up holding them in
 * declaration order.
 */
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

public class TimingMetrics extends Asn1Type {
  public BigTime ntpTime;
  public BigTime offset;
  public BigTime delay;
  public BigTime expiration;
  /**
   * Optional: stays null when nothing follows expiration, and encode then writes nothing for it.
   */
  public _SetOfLeapData leapEvent;

  public void init() {
    ntpTime = null;
    offset = null;
    delay = null;
    expiration = null;
    leapEvent = null;
  }

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    // With explicit set, the outer SEQUENCE tag is read here and the length comes from the stream;
    // otherwise the caller has already consumed the tag and passes the content length.
    int length = (explicit)?matchTag(buffer,Asn1Tag.SEQUENCE):implicitLength;
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    IntHolder elemLength = new IntHolder();
    // The false argument leaves the member's own SEQUENCE tag unread, so the BigTime decode below,
    // called with explicit true, matches that tag itself.
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,16,elemLength,false)==false)
      throw new Asn1MissingRequiredException(buffer);
    ntpTime = new BigTime();
    ntpTime.decode(buffer,true,elemLength.value);
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,16,elemLength,false)==false)
      throw new Asn1MissingRequiredException(buffer);
    offset = new BigTime();
    offset.decode(buffer,true,elemLength.value);
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,16,elemLength,false)==false)
      throw new Asn1MissingRequiredException(buffer);
    delay = new BigTime();
    delay.decode(buffer,true,elemLength.value);
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,16,elemLength,false)==false)
      throw new Asn1MissingRequiredException(buffer);
    expiration = new BigTime();
    expiration.decode(buffer,true,elemLength.value);
    // Tag 17 is the universal SET tag; when the next element is not a SET, leapEvent keeps the
    // null that init() gave it.
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,17,elemLength,false)==false)
      return;
    leapEvent = new _SetOfLeapData();
    leapEvent.decode(buffer,true,elemLength.value);
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    int totalLength = 0;
    int elemLength;
    // Members are written in reverse order; the four BigTime fields must be non-null or the calls
    // below throw NullPointerException.
    if(leapEvent!=null)
    {
      elemLength = leapEvent.encode(buffer,true);
      totalLength = totalLength+elemLength;
    }
    elemLength = expiration.encode(buffer,true);
    totalLength = totalLength+elemLength;
    elemLength = delay.encode(buffer,true);
    totalLength = totalLength+elemLength;
    elemLength = offset.encode(buffer,true);
    totalLength = totalLength+elemLength;
    elemLength = ntpTime.encode(buffer,true);
    totalLength = totalLength+elemLength;
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,totalLength);
    return totalLength;
  }

  public TimingMetrics()
  {
    super();
  }

  public TimingMetrics(
    BigTime ntpTime,
    BigTime offset,
    BigTime delay,
    BigTime expiration,
    _SetOfLeapData leapEvent)
  {
    super();
    this.ntpTime = ntpTime;
    this.offset = offset;
    this.delay = delay;
    this.expiration = expiration;
    this.leapEvent = leapEvent;
  }

  public TimingMetrics(
    BigTime ntpTime,
    BigTime offset,
    BigTime delay,
    BigTime expiration)
  {
    super();
    this.ntpTime = ntpTime;
    this.offset = offset;
    this.delay = delay;
    this.expiration = expiration;
  }
}
