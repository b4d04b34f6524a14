/*
 * Models a SEQUENCE of three required INTEGERs p, g and q, an optional INTEGER j and an optional
 * ValidationParms SEQUENCE, and reads and writes it in BER. decode walks the elements strictly in
 * that order through one decode context bounded by the sequence length. encode writes them in
 * reverse and leaves out any optional field that is null. Constructors either take the runtime
 * types or wrap long values in Asn1Integer.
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

public class DomainParameters extends Asn1Type
{

  public Asn1Integer p;
  public Asn1Integer g;
  public Asn1Integer q;
  public Asn1Integer j;
  public ValidationParms validationParms;

  /**
   * Clears every field so a reused object carries nothing over from an earlier decode.
   */
  public void init ()
  {
    p = null;
    g = null;
    q = null;
    j = null;
    validationParms = null;
  }

  /** Decode method */
  public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTagging, int implLen)
    throws Asn1Exception, IOException
  {
    boolean b;
    int size = implLen;
    if (explicitTagging)
    {
      // With explicit tagging the SEQUENCE header is read here, and its length replaces implLen as
      // the bound for the elements.
      size = matchTag (buffer, Asn1Tag.SEQUENCE);
    }
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    // Universal primitive tag 2 is INTEGER; each required element nests the next check, so a
    // missing p, g or q stops decoding with Asn1MissingRequiredException.
    b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
    if (b)
    {
      p = new Asn1Integer ();
      p.decode (buffer, true, l.value);

      b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
      if (b)
      {
        g = new Asn1Integer ();
        g.decode (buffer, true, l.value);

        b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
        if (b)
        {
          q = new Asn1Integer ();
          q.decode (buffer, true, l.value);
        }
        else
        {
          throw new Asn1MissingRequiredException (buffer);
        }
        // j and validationParms are optional: an absent tag leaves the field null and decoding
        // moves on.
        b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 2, l, false);
        if (b)
        {
          j = new Asn1Integer ();
          j.decode (buffer, true, l.value);
        }
        // Universal constructed tag 16 is SEQUENCE, which validationParms is expected to carry.
        b = ctxt.matchElemTag (Asn1Tag.UNIV, Asn1Tag.CONS, 16, l, false);
        if (b)
        {
          validationParms = new ValidationParms ();
          validationParms.decode (buffer, true, l.value);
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
    // The buffer is filled from the end, so fields go in reverse order and the SEQUENCE header
    // goes last, once the content size is known.
    int size = 0;
    int _size;
    if (validationParms != null)
    {
      _size = validationParms.encode (buffer, true);
      size += _size;
    }

    if (j != null)
    {
      _size = j.encode (buffer, true);
      size += _size;
    }

    // q, g and p are not checked for null and must be set before encoding.
    _size = q.encode (buffer, true);
    size += _size;

    _size = g.encode (buffer, true);
    size += _size;

    _size = p.encode (buffer, true);
    size += _size;

    if (explicitTagging)
    {
      // For example, three 3-byte integers with no optional fields give 9 content bytes plus a
      // 2-byte header, so 11 is returned.
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }

    return size;
  }

  /** Initializing constructor */
  public DomainParameters ()
  {
  }

  /** Initializing constructor */
  public DomainParameters (Asn1Integer p, Asn1Integer g, Asn1Integer q, Asn1Integer j, ValidationParms validationParms)
  {
    this.p = p;
    this.g = g;
    this.q = q;
    this.j = j;
    this.validationParms = validationParms;
  }

  /** Initializing constructor */
  public DomainParameters (Asn1Integer p, Asn1Integer g, Asn1Integer q)
  {
    // j and validationParms stay null here, so encode omits them.
    this.p = p;
    this.g = g;
    this.q = q;
  }

  /** Initializing constructor */
  public DomainParameters (long p, long g, long q, long j, ValidationParms validationParms)
  {
    this.p = new Asn1Integer (p);
    this.g = new Asn1Integer (g);
    this.q = new Asn1Integer (q);
    this.j = new Asn1Integer (j);
    this.validationParms = validationParms;
  }

  /** Initializing constructor */
  public DomainParameters (long p, long g, long q)
  {
    this.p = new Asn1Integer (p);
    this.g = new Asn1Integer (g);
    this.q = new Asn1Integer (q);
  }

}
