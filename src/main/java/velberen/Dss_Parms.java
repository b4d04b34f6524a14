/*
 * Models a SEQUENCE of three required INTEGERs in the order p, q, g, and reads and writes it in
 * BER. Unlike DomainParameters, the second element is q, not g, so swapping the two classes would
 * mix up the values. decode matches each INTEGER in turn inside the sequence bounds. encode writes
 * them backwards into the buffer before adding the SEQUENCE header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class Dss_Parms extends Asn1Type
{

  public Asn1Integer p;
  public Asn1Integer q;
  public Asn1Integer g;

  public void init ()
  {
    p = null;
    q = null;
    g = null;
  }

  /** Decode method */
  public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTagging, int implLen)
    throws Asn1Exception, IOException
  {
    boolean b;
    int size = implLen;
    if (explicitTagging)
    {
      size = matchTag (buffer, Asn1Tag.SEQUENCE);
    }
    // Reset before reading so an object reused for decoding keeps no earlier values.
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    // Each element is required; if one is absent, Asn1MissingRequiredException is raised and the
    // remaining fields stay null.
    b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
    if (b)
    {
      p = new Asn1Integer ();
      p.decode (buffer, true, l.value);

      b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
      if (b)
      {
        q = new Asn1Integer ();
        q.decode (buffer, true, l.value);

        b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
        if (b)
        {
          g = new Asn1Integer ();
          g.decode (buffer, true, l.value);

        }
        else
        {
          throw new Asn1MissingRequiredException (buffer);
        }

      }
      else
      {
        throw new Asn1MissingRequiredException (buffer);
      }
    }
    else
    {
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
    // g is written first because the buffer grows from the end; all three fields must be non-null.
    _size = g.encode (buffer, true);
    size += _size;

    _size = q.encode (buffer, true);
    size += _size;

    _size = p.encode (buffer, true);
    size += _size;

    if (explicitTagging)
    {
      // The header length covers the three integers; with explicitTagging false the caller adds
      // its own tag.
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }

    return size;
  }

  /** Initializing constructor */
  public Dss_Parms ()
  {
  }

  /** Initializing constructor */
  public Dss_Parms (Asn1Integer p, Asn1Integer q, Asn1Integer g)
  {
    this.p = p;
    this.q = q;
    this.g = g;
  }

  /** Initializing constructor */
  public Dss_Parms (long p, long q, long g)
  {
    this.p = new Asn1Integer (p);
    this.q = new Asn1Integer (q);
    this.g = new Asn1Integer (g);
  }

}
