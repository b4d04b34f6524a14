/*
 * Models a SEQUENCE of two required INTEGERs, r then s, and reads and writes it in BER. decode
 * matches r and then s inside the sequence bounds and throws Asn1MissingRequiredException if
 * either is absent. encode writes s before r because the buffer fills from the end, then
 * optionally adds the SEQUENCE header. The long constructor wraps each value in an Asn1Integer.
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

public class Dss_Sig_Value extends Asn1Type
{

  public Asn1Integer r;
  public Asn1Integer s;

  public void init ()
  {
    r = null;
    s = null;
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
    // Clears r and s so no values from an earlier decode remain.
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
    if (b)
    {
      r = new Asn1Integer ();
      r.decode (buffer, true, l.value);

      b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
      if (b)
      {
        s = new Asn1Integer ();
        s.decode (buffer, true, l.value);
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
    // Both fields must be set; a null one fails here with a NullPointerException.
    _size = s.encode (buffer, true);
    size += _size;

    _size = r.encode (buffer, true);
    size += _size;

    if (explicitTagging)
    {
      // For example, r and s of 3 bytes each give 6 content bytes and a 2-byte header, so 8 is
      // returned.
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }

    return size;
  }

  /** Initializing constructor */
  public Dss_Sig_Value ()
  {
  }

  /** Initializing constructor */
  public Dss_Sig_Value (Asn1Integer r, Asn1Integer s)
  {
    this.r = r;
    this.s = s;
  }

  /** Initializing constructor */
  public Dss_Sig_Value (long r, long s)
  {
    this.r = new Asn1Integer (r);
    this.s = new Asn1Integer (s);
  }

}
