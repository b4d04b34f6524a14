/*
 * Converts a SET OF SigningCertificate values to and from BER through the elements array. decode
 * reads certificates until the set's length is consumed, then moves them from a list into an array
 * of exactly that size. encode turns each certificate into its own byte string, sorts those
 * strings, and writes them before the SET header. With the no-argument constructor elements is
 * null, and with the int constructor each slot starts null, so the array must be fully set before
 * encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

//
// Class for decoding and encoding ASN.1 type AttrSigningCert.
//

public class AttrSigningCert extends Asn1Type {
  public SigningCertificate[] elements;

  /*
     SET OF SigningCertificate 
    */
  public void decode
    (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLength)
    throws Asn1Exception, java.io.IOException
  {
    int seqLen = explicitTag ? matchTag(buffer, Asn1Tag.SET) : implicitLength;

    Asn1BerDecodeContext root_context = new Asn1BerDecodeContext (buffer, seqLen);
    Asn1BerDecodeContext context;

java.util.List<SigningCertificate> elements_List = new java.util.LinkedList<SigningCertificate>();

    context = root_context ;

    // If the set has length zero, the loop never runs and elements ends up with no entries.
    while (! context.expired()) {
    SigningCertificate elements_tmp = new SigningCertificate();

    // each element carries its own tag, so its length is read from there
    elements_tmp.decode (buffer, true, 0);
      elements_List.add (elements_tmp);
    }

elements = new SigningCertificate[elements_List.size()];
elements_List.toArray(elements);

    return;
  }


  public int encode
    (Asn1BerEncodeBuffer buffer, boolean explicitTag)
    throws Asn1Exception
  {
    int totalLen = 0, len;

    // Every certificate is encoded alone here and copied out before the reset, so each tmp slot
    // holds one whole tagged encoding.
    Asn1DerEncodeBuffer dbuffer = new Asn1DerEncodeBuffer ();
        Asn1OctetString tmp[] = new Asn1OctetString [elements.length];

    for (int ii = elements.length-1; ii >= 0; ii--) {
      len = elements[ii].encode (dbuffer, true);
      totalLen += len;
      tmp[ii] = new Asn1OctetString (dbuffer.getMsgCopy());
      dbuffer.reset ();
    }


  // After sorting, the written order follows the Asn1OctetString ordering of the encodings, not
  // their places in elements.
  java.util.Arrays.sort (tmp);


    // Walking backwards into the back-filled buffer places tmp[0] first. The bytes go out
    // untagged, exactly as stored, and their total was already counted in the first loop.
    for (int ii = elements.length-1; ii >= 0; ii--) {
      len = tmp[ii].encode (buffer, false);
    }


    if (explicitTag) {
      totalLen += buffer.encodeTagAndLength (Asn1Tag.SET, totalLen);
    }

    return totalLen;
  }

    public AttrSigningCert() {
	elements = null;
    }

    public AttrSigningCert(int ii) {
	elements = new SigningCertificate[ii];
    }

}
