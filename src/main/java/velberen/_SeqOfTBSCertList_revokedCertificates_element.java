/*
 * Keeps a BER SEQUENCE OF revoked-certificate entries as an array. Decoding reads entries one
 * after another until the content length is used up. Encoding writes the entries into the caller's
 * buffer and returns the number of bytes written.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class _SeqOfTBSCertList_revokedCertificates_element extends Asn1Type {

	public TBSCertList_revokedCertificates_element elements[];

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
		// When explicit is true, the SEQUENCE tag is matched and its length is read here;
		// otherwise the caller must pass the content length it has already read.
		int len = explicit ? matchTag(buf, Asn1Tag.SEQUENCE) : implicitLen;
		LinkedList list = new LinkedList();
		Asn1BerDecodeContext lctx = new Asn1BerDecodeContext(buf, len);
		int lind = 0;
		while (!lctx.expired()) {
			TBSCertList_revokedCertificates_element lfield = new TBSCertList_revokedCertificates_element();
			// Each entry is decoded with its own tag; lind stays 0 throughout.
			lfield.decode(buf, true, lind);
			list.add(lfield);
		}
		// Empty content leaves a zero-length array, not null.
		elements = new TBSCertList_revokedCertificates_element[list.size()];
		list.toArray(elements);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		int ldata = 0;
		int li;
		// Tag and length are written after the content yet come before it, so the buffer fills
		// back to front; starting at the last index keeps array order in the output.
		for (li = elements.length - 1; li >= 0; li--) {
			int lenc = elements[li].encode(buf, true);
			ldata += lenc;
		}
		if(explicit) ldata += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, ldata);
		return ldata;
	}

	public _SeqOfTBSCertList_revokedCertificates_element() {
		elements = null;
	}

	/**
	 * Slots start as null and each must be filled before encode is called.
	 */
	public _SeqOfTBSCertList_revokedCertificates_element(int size) {
		elements = new TBSCertList_revokedCertificates_element[size];
	}
}
