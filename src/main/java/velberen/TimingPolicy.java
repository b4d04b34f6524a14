/*
 * Maps a BER SEQUENCE holding a required policy identifier list and two optional BigTime limits,
 * maxOffset and maxDelay. The limits share the same inner type, so each is wrapped in its own
 * context tag, [0] or [1], which is how decode tells them apart.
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

public class TimingPolicy extends Asn1Type {
  public TimingPolicy_policyID policyID;
  public BigTime maxOffset;
  public BigTime maxDelay;

  public void init() {
    policyID = null;
    maxOffset = null;
    maxDelay = null;
  }

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    int length = (explicit)?matchTag(buffer,Asn1Tag.SEQUENCE):implicitLength;
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    IntHolder elemLength = new IntHolder();
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,16,elemLength,false)==false)
      throw new Asn1MissingRequiredException(buffer);
    policyID = new TimingPolicy_policyID();
    policyID.decode(buffer,true,elemLength.value);
    // The [0] wrapper is consumed here (true), and the BigTime decode then reads its own tag
    // inside it; if the tag is absent, maxOffset stays null and decoding goes on.
    if(context.matchElemTag(Asn1Tag.CNTX,Asn1Tag.CONS,0,elemLength,true)==true)
    {
      maxOffset = new BigTime();
      maxOffset.decode(buffer,true,elemLength.value);
    }
    // If [1] is absent, maxDelay keeps its null from init().
    if(context.matchElemTag(Asn1Tag.CNTX,Asn1Tag.CONS,1,elemLength,true)==false)
      return;
    maxDelay = new BigTime();
    maxDelay.decode(buffer,true,elemLength.value);
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    int totalLength = 0;
    int elemLength;
    if(maxDelay!=null)
    {
      elemLength = maxDelay.encode(buffer,true);
      totalLength = totalLength+elemLength;
      // The BigTime bytes are written first and the [1] wrapper is written before them, so the
      // wrapper's length is exactly elemLength.
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,1,elemLength);
    }
    if(maxOffset!=null)
    {
      elemLength = maxOffset.encode(buffer,true);
      totalLength = totalLength+elemLength;
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,0,elemLength);
    }
    // policyID is required; a null value throws NullPointerException here.
    elemLength = policyID.encode(buffer,true);
    totalLength = totalLength+elemLength;
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,totalLength);
    return totalLength;
  }

  public TimingPolicy()
  {
    super();
  }

  public TimingPolicy(
    TimingPolicy_policyID policyID,
    BigTime maxOffset,
    BigTime maxDelay)
  {
    super();
    this.policyID = policyID;
    this.maxOffset = maxOffset;
    this.maxDelay = maxDelay;
  }

  /**
   * Leaves both limits null, so encode omits them.
   */
  public TimingPolicy(TimingPolicy_policyID policyID)
  {
    super();
    this.policyID = policyID;
  }
}
