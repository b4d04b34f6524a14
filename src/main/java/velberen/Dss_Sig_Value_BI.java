/*
 * Reads and writes the same r, s INTEGER sequence as Dss_Sig_Value, with each value stored as a
 * BigIntegerStr rather than an Asn1Integer. decode takes r and then s under universal INTEGER
 * tags, passes each element's length to BigIntegerStr.decode, and fails if either is missing.
 * encode writes s, then r, then the optional SEQUENCE header. The byte-array constructor wraps
 * each array in a new BigIntegerStr.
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

public class Dss_Sig_Value_BI extends Asn1Type
{
  public BigIntegerStr r;
  public BigIntegerStr s;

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
      // With explicit tagging the SEQUENCE header is consumed here, and its length bounds both
      // elements.
      size = matchTag (buffer, Asn1Tag.SEQUENCE);
    }
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
    if (b)
    {
      r = new BigIntegerStr ();
      r.decode (buffer, true, l.value);

      b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
      if (b)
      {
        s = new BigIntegerStr();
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
  public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTagging) throws Asn1Exception
  {
    int size = 0;
    int _size;
    // s is written first because the buffer fills from the end; r and s must both be non-null.
    _size = s.encode (buffer, true);
    size += _size;

    _size = r.encode (buffer, true);
    size += _size;

    if (explicitTagging)
    {
      // The length here is the sum of both element encodings, tags included.
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }
    return size;
  }

  /** Initializing constructor */
  public Dss_Sig_Value_BI ()
  {
  }

  /** Initializing constructor */
  public Dss_Sig_Value_BI (BigIntegerStr r, BigIntegerStr s)
  {
    this.r = r;
    this.s = s;
  }

  /** Initializing constructor */
  public Dss_Sig_Value_BI (byte[] r, byte[] s)
  {
    this.r = new BigIntegerStr (r);
    this.s = new BigIntegerStr (s);
  }

}
