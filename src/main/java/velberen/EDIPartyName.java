/*
 * Models a SEQUENCE with an optional nameAssigner under context tag [0] and a required partyName
 * under [1], both UnboundedDirectoryString values, and reads and writes it in BER. Each field is
 * wrapped in its constructed context tag with its own encoding inside. decode checks for [0] and
 * then [1] in order. encode writes them in reverse and skips nameAssigner when it is null.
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

public class EDIPartyName extends Asn1Type
{

  public UnboundedDirectoryString nameAssigner;
  public UnboundedDirectoryString partyName;

  public void init ()
  {
    nameAssigner = null;
    partyName = null;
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
    init ();

    Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext (buffer, size);
    IntHolder l = new IntHolder ();

    // An absent [0] tag leaves nameAssigner null, and decoding goes on to partyName.
    b = ctxt.matchElemTag (Asn1Tag.CNTX, Asn1Tag.CONS, 0, l, true);
    if (b)
    {
      nameAssigner = new UnboundedDirectoryString ();
      nameAssigner.decode (buffer, true, l.value);

    }
    b = ctxt.matchElemTag (Asn1Tag.CNTX, Asn1Tag.CONS, 1, l, true);
    if (b)
    {
      partyName = new UnboundedDirectoryString();
      partyName.decode (buffer, true, l.value);

    }
    else
    {
      // partyName is required, so a missing [1] stops decoding here.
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
    // partyName must be set; it goes first because the buffer is filled from the end, and its [1]
    // wrapper is then sized from its own encoding.
    _size = partyName.encode (buffer, true);
    size += _size;
    size += buffer.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 1, _size);

    if (nameAssigner != null)
    {
      _size = nameAssigner.encode (buffer, true);
      size += _size;

      size += buffer.encodeTagAndLength (Asn1Tag.CNTX, Asn1Tag.CONS, 0, _size);
    }

    if (explicitTagging)
    {
      size += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, size);
    }

    return size;
  }

  /** Initializing constructor */
  public EDIPartyName ()
  {
  }

  /** Initializing constructor */
  public EDIPartyName (UnboundedDirectoryString nameAssigner, UnboundedDirectoryString partyName)
  {
    this.nameAssigner = nameAssigner;
    this.partyName = partyName;
  }

  /** Initializing constructor */
  public EDIPartyName (UnboundedDirectoryString partyName)
  {
    // nameAssigner stays null, so encode leaves out the [0] element.
    this.partyName = partyName;
  }

}
