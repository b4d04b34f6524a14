/*
 * Converts the V2Form SEQUENCE between BER bytes and three public fields, each null when absent.
 * decode clears the fields with init, then tries each member in schema order against the current
 * tag. encode writes whichever fields are set into the back-filled buffer and wraps them in a
 * SEQUENCE header when explicit is true. With all three fields null and explicit true, the result
 * is an empty SEQUENCE of 2 bytes.
 */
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
 * An optional untagged issuerName, then baseCertificateID under [0] and objectDigestInfo under
 * [1], both IMPLICIT and optional.
 */
public class V2Form extends Asn1Type {
  public GeneralNames issuerName;
  public IssuerSerial baseCertificateID;
  public ObjectDigestInfo objectDigestInfo;

  /**
   * Called by decode before reading, so a reused object keeps nothing from an earlier decode.
   */
  public void init() {
    issuerName = null;
    baseCertificateID = null;
    objectDigestInfo = null;
  }

  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
      throws Asn1Exception,IOException
  {
    int length = (explicit)?matchTag(buffer,Asn1Tag.SEQUENCE):implicitLength;
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer,length);
    IntHolder elemLength = new IntHolder();
    // issuerName is recognised by the universal constructed tag 16 and the tag stays in the buffer
    // (last argument false), which is why GeneralNames decodes with explicit true.
    if(context.matchElemTag(Asn1Tag.UNIV,Asn1Tag.CONS,16,elemLength,false)==true)
    {
      issuerName = new GeneralNames();
      issuerName.decode(buffer,true,elemLength.value);
    }
    // [0] and [1] are implicit: the context tag is consumed here and stands in for the SEQUENCE
    // tag, so the inner type decodes with explicit false and the matched length.
    if(context.matchElemTag(Asn1Tag.CNTX,Asn1Tag.CONS,0,elemLength,true)==true)
    {
      baseCertificateID = new IssuerSerial();
      baseCertificateID.decode(buffer,false,elemLength.value);
    }
    // objectDigestInfo is the last member, so its absence ends decoding.
    if(context.matchElemTag(Asn1Tag.CNTX,Asn1Tag.CONS,1,elemLength,true)==false)
      return;
    objectDigestInfo = new ObjectDigestInfo();
    objectDigestInfo.decode(buffer,false,elemLength.value);
  }

  public int encode(Asn1BerEncodeBuffer buffer,boolean explicit)
      throws Asn1Exception
  {
    int totalLength = 0;
    int elemLength;
    // Written in reverse order: objectDigestInfo, then baseCertificateID, then issuerName. Each
    // context header covers only the content written without its own tag.
    if(objectDigestInfo!=null)
    {
      // Example: 20 content bytes get a [1] header of 2 bytes, so totalLength grows by 22.
      elemLength = objectDigestInfo.encode(buffer,false);
      totalLength = totalLength+elemLength;
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,1,elemLength);
    }
    if(baseCertificateID!=null)
    {
      elemLength = baseCertificateID.encode(buffer,false);
      totalLength = totalLength+elemLength;
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.CNTX,Asn1Tag.CONS,0,elemLength);
    }
    if(issuerName!=null)
    {
      // Encoded with explicit true because issuerName carries its own universal tag, matching how
      // decode reads it.
      elemLength = issuerName.encode(buffer,true);
      totalLength = totalLength+elemLength;
    }
    if(explicit==true)
      totalLength = totalLength+buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,totalLength);
    return totalLength;
  }

  public V2Form()
  {
    super();
  }

  public V2Form(
    GeneralNames issuerName,
    IssuerSerial baseCertificateID,
    ObjectDigestInfo objectDigestInfo)
  {
    super();
    this.issuerName = issuerName;
    this.baseCertificateID = baseCertificateID;
    this.objectDigestInfo = objectDigestInfo;
  }
}
