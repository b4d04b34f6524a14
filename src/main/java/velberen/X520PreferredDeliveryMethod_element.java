/*
 * An ASN.1 INTEGER whose values name delivery methods. decode delegates to the base INTEGER
 * decode, and encode writes the value content, then adds the INTEGER tag and length only when
 * explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

public class X520PreferredDeliveryMethod_element extends Asn1Integer {
	public X520PreferredDeliveryMethod_element() {
		super();
	}

	public X520PreferredDeliveryMethod_element(long val) {
		super(val);
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlen)
			throws Asn1Exception, IOException {
		super.decode(buffer, explicit, tlen);
	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
			throws Asn1Exception {
		int bytesEncoded = 0;

		// Encoding with false gives just the content octets, so the tag is never written twice.
		bytesEncoded += super.encode(buffer, false);
		if (explicit) {
			bytesEncoded += buffer.encodeTagAndLength(Asn1Integer.TAG,
					bytesEncoded);
		}
		return bytesEncoded;
	}

	/**
	 * Named values only: neither decode nor encode rejects integers outside 0 to 9.
	 */
	public static final int any_delivery_method = 0;
	public static final int mhs_delivery = 1;
	public static final int physical_delivery = 2;
	public static final int telex_delivery = 3;
	public static final int teletex_delivery = 4;
	public static final int g3_facsimile_delivery = 5;
	public static final int g4_facsimile_delivery = 6;
	public static final int ia5_terminal_delivery = 7;
	public static final int videotex_delivery = 8;
	public static final int telephone_delivery = 9;
}
