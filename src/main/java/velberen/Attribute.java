/*
 * Represents an attribute as a type identifier paired with a set of values, read and written as a
 * BER SEQUENCE. decode clears both fields, then requires an OBJECT IDENTIFIER followed by a
 * constructed SET, in that order, and passes each the length from its header. encode writes values
 * first and type second because the buffer fills from the back. The constructors take either ready
 * parts or the arcs of the type identifier.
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

//
// Class for decoding and encoding ASN.1 type Attribute.
//

public class Attribute extends Asn1Type {
  public AttributeType type;
  public _SetOfAttributeValue values;

  public void init() {
    type = null;
    values = null;
  }

  /*
     {
      type    AttributeType,
      values  SET OF ANY }
    */
  public void decode
    (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    int seqLen = explicitTag ? matchTag(buffer, Asn1Tag.SEQUENCE) : implicitLength;

    Asn1BerDecodeContext root_context = new Asn1BerDecodeContext (buffer, seqLen);
    Asn1BerDecodeContext context;
    IntHolder elemLen = new IntHolder();

    init ();
    context = root_context ;


    // Tag 6 is the universal OBJECT IDENTIFIER. If it is absent, decoding stops with a
    // missing-field error before values is looked at.
    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {
      type = new AttributeType ();
      type.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    // Tag 17 is the constructed SET, and a missing set also ends decoding, leaving type set and
    // values null.
    if (context.matchElemTag (Asn1Tag.UNIV, Asn1Tag.CONS, 17, elemLen, false)) {
      values = new _SetOfAttributeValue ();
      values.decode (buffer, true, elemLen.value);
    }
    else throw new Asn1MissingRequiredException (buffer);

    return;
  }

  public int encode
    (Asn1BerEncodeBuffer buffer, boolean explicitTag)
    throws Asn1Exception
  {
    int totalLen = 0, len;

    // Both fields must be set before encoding, and an Attribute built with the no-argument
    // constructor has neither.
    len = values.encode (buffer, true);
    totalLen += len;

    len = type.encode (buffer, true);
    totalLen += len;

    if (explicitTag) {
      totalLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
    }

    return totalLen;
  }

    public Attribute() {
    }

    public Attribute(AttributeType tp, _SetOfAttributeValue vals) {
       type = tp;
       values = vals;
    }

    /**
     * The arcs become the type identifier here, so an array {1, 2, 3} gives identifier 1.2.3,
     * while vals is stored as given.
     */
    public Attribute(int [] oid_arcs, _SetOfAttributeValue vals) {
        type = new AttributeType(oid_arcs);
       values = vals;
    }

}
