/*
 * Reads and writes the same p, q, g INTEGER sequence as Dss_Parms, but holds each value as a
 * BigIntegerStr instead of an Asn1Integer. decode expects universal INTEGER tags and hands each
 * element's length to BigIntegerStr.decode. encode writes g, q and p back to front before the
 * optional SEQUENCE header. The byte-array constructor passes each array to a new BigIntegerStr.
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

public class Dss_Parms_BI extends Asn1Type
{
  public BigIntegerStr p;
  public BigIntegerStr q;
  public BigIntegerStr g;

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
      // The SEQUENCE length read here bounds the decode context; otherwise the caller's implLen is
      // used.
      size = matchTag (buffer, Asn1Tag.SEQUENCE);
    }
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    // A missing p, q or g throws Asn1MissingRequiredException; fields after the failing one stay
    // null from init.
    b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
    if (b)
    {
      p = new BigIntegerStr ();
      p.decode (buffer, true, l.value);

      b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
      if (b)
      {
        q = new BigIntegerStr ();
        q.decode (buffer, true, l.value);

        b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
        if (b)
        {
          g = new BigIntegerStr ();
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
  public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTagging) throws Asn1Exception
  {
    int size = 0;
    int _size;
    // The order is reversed because the encode buffer fills from the end; each returned size adds
    // to the content length.
    _size = g.encode (buffer, true);
    size += _size;

    _size = q.encode (buffer, true);
    size += _size;

    _size = p.encode (buffer, true);
    size += _size;

    if (explicitTagging)
    {
      // For example, 129+21+129 content bytes give 279, which needs a 3-byte length form plus the
      // tag, 4 header bytes in all, so 283 is returned.
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }
    return size;
  }

  /** Initializing constructor */
  public Dss_Parms_BI ()
  {
  }

  /** Initializing constructor */
  public Dss_Parms_BI (BigIntegerStr p, BigIntegerStr q, BigIntegerStr g)
  {
    this.p = p;
    this.q = q;
    this.g = g;
  }

  /** Initializing constructor */
  public Dss_Parms_BI (byte[] p, byte[] q, byte[] g)
  {
    this.p = new BigIntegerStr (p);
    this.q = new BigIntegerStr (q);
    this.g = new BigIntegerStr (g);
  }

}
