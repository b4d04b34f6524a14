/*
 * Encodes and decodes the ESSCertID SEQUENCE with the ASN.1 runtime. decode requires the OCTET
 * STRING certHash and then takes an issuerSerial only when a SEQUENCE follows it. encode writes
 * issuerSerial, then certHash, then the optional SEQUENCE header. The constructors fill the fields
 * directly, wrapping a byte array in an Asn1OctetString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE of a required certHash OCTET STRING and an optional issuerSerial.
 */
public class ESSCertID extends Asn1Type
{

  public Asn1OctetString certHash;
  public IssuerSerial issuerSerial;

  public void init ()
  {
    certHash = null;
    issuerSerial = null;
  }

  /** Decode method */
  public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTagging, int implLen)
    throws Asn1Exception, IOException
  {
    boolean b;
    // size starts as implLen and is replaced by the header's length when the SEQUENCE tag is read
    // here.
    int size = implLen;
    if (explicitTagging)
    {
      size = matchTag (buffer, Asn1Tag.SEQUENCE);
    }
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    // The hash must come first. An ESSCertIDv2 that names its hashAlgorithm starts with a
    // SEQUENCE instead and is rejected here; with the default sha256 the two shapes are the same.
    b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 4, l, false);
    if (b)
    {
      certHash = new Asn1OctetString ();
      certHash.decode (buffer, true, l.value);

      // Tried only after certHash is found; a SEQUENCE tag is the only thing that fills
      // issuerSerial.
      b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.CONS, 16, l, false);
      if (b)
      {
        issuerSerial = new IssuerSerial ();
        issuerSerial.decode (buffer, true, l.value);
      }
    }
    else
    {
      // A first element that is not an OCTET STRING, or an empty sequence, throws here.
      throw new Asn1MissingRequiredException (buffer);
    }
    return;
  }

  /** Encode method */
  public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTagging)
     throws Asn1Exception
  {
    int size = 0;
    int _size;
    // issuerSerial goes in first because the buffer fills back to front; certHash must be set.
    if (issuerSerial != null)
    {
      _size = issuerSerial.encode (buffer, true);
      size += _size;
    }

    // certHash is dereferenced without a null test, so encoding an object whose certHash is null
    // throws NullPointerException.
    _size = certHash.encode (buffer, true);
    size += _size;

    if (explicitTagging)
    {
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }

    return size;
  }

  /** Initializing constructor */
  public ESSCertID ()
  {
  }

  /** Initializing constructor */
  public ESSCertID (Asn1OctetString certHash, IssuerSerial issuerSerial)
  {
    this.certHash = certHash;
    this.issuerSerial = issuerSerial;
  }

  /** Initializing constructor */
  public ESSCertID (Asn1OctetString certHash)
  {
    this.certHash = certHash;
  }

  /** Initializing constructor */
  public ESSCertID (byte[] certHash, IssuerSerial issuerSerial)
  {
    // Wrapping the array makes certHash non-null, so encode writes it.
    this.certHash = new Asn1OctetString (certHash);
    this.issuerSerial = issuerSerial;
  }

  /** Initializing constructor */
  public ESSCertID (byte[] certHash)
  {
    this.certHash = new Asn1OctetString (certHash);
  }

}
