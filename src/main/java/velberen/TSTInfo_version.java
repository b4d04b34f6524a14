/*
 * INTEGER type for the time-stamp info version, with tsp_v1 naming the value 1. Decoding is passed
 * straight to Asn1Integer. Encoding writes only the content through the superclass and then adds
 * the inherited TAG header itself when explicit is requested.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Integer;

public class TSTInfo_version extends Asn1Integer {
  public final static int tsp_v1 = 1;

  public TSTInfo_version() {
  }

  public TSTInfo_version(long val) {
    super(val);
  }

  public void decode(Asn1BerDecodeBuffer _BerBuf, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
    super.decode(_BerBuf, explicit, implicitLen);
  }

  public int encode(Asn1BerEncodeBuffer _BerBuf, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception {
    int _totallen = 0;
    _totallen = super.encode(_BerBuf, false);
    // For example, the value 1 encodes as one content byte; with explicit set, a tag byte and a
    // length byte are added and 3 is returned.
    _totallen += (explicit ? _BerBuf.encodeTagAndLength (TAG, _totallen) : 0);
    return _totallen;
  }
}
