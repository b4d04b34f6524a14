/*
 * A SEQUENCE OF PolicyQualifierInfo that must hold at least one element. decode collects entries
 * until the SEQUENCE body is used up, then copies them into elements. encode writes the elements
 * from last to first into the backward-filling buffer, so they appear in array order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class PolicyInformation_policyQualifiers extends Asn1Type {
  public PolicyQualifierInfo elements[];

  @Override
  public void decode(
    Asn1BerDecodeBuffer buffer, boolean explicit, int len)
    throws Asn1Exception, java.io.IOException {
    if (explicit) {
      len = matchTag(buffer, Asn1Tag.SEQUENCE);
    }
    java.util.LinkedList _list = new java.util.LinkedList();
    Asn1BerDecodeContext _context = new Asn1BerDecodeContext(buffer, len);

    PolicyQualifierInfo _elem;

    while (!_context.expired()) {
      _elem = new PolicyQualifierInfo();
      // Length 0 is passed because each entry is decoded with explicit true and takes its length
      // from its own tag.
      _elem.decode(buffer, true, 0);
      _list.add(_elem);
    }
    elements = new PolicyQualifierInfo[_list.size()];
    _list.toArray(elements);
    // The check runs after the loop, so an empty SEQUENCE is read to its end and then raises
    // Asn1ConsVioException with length 0.
    if (elements.length < 1)
      throw new Asn1ConsVioException("elements" + ".length",
                                     elements.length);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
    int _sublen;
    int encodeLen = 0;

    // The same lower bound as decode, so an empty array is never written.
    if (elements.length < 1)
      throw new Asn1ConsVioException("elements" + ".length",
                                     elements.length);

    for (int _seqOfIndex = elements.length - 1;
         _seqOfIndex >= 0;
         _seqOfIndex--) {
      _sublen = elements[_seqOfIndex].encode(buffer, true);
      encodeLen += _sublen;
    }

    if (explicit)
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);

    return encodeLen;
  }

  // Constructor
  public PolicyInformation_policyQualifiers () {
    elements = null;
  }

  // Constructor that takes size
  public PolicyInformation_policyQualifiers (int size) {
    // Slots start as null, and each must be filled before encode, which calls encode on every
    // element.
    elements = new PolicyQualifierInfo[size];
  }
}
