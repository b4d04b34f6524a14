/*
 * Holds one policy qualifier as a SEQUENCE of an object identifier followed by an octet string.
 * decode clears both fields and then requires the OID tag and after it the OCTET STRING tag. A
 * missing-required exception is thrown when either is absent. encode writes the qualifier before
 * the OID because the buffer fills back to front, then adds the SEQUENCE tag when explicit.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class PolicyQualifierInfo extends Asn1Type {

	public PolicyQualifierId policyQualifierId;
	public Asn1OctetString qualifier;

	public PolicyQualifierInfo() {}

	public void init() {

		this.policyQualifierId = null;
		this.qualifier = null;
	}

	public PolicyQualifierInfo(PolicyQualifierId _policyQualifierId, Asn1OctetString _qualifier) {
		policyQualifierId = _policyQualifierId;
		qualifier = _qualifier;
	}
		
	/**
	 * The int array gives the OID arcs and the byte array the raw qualifier contents.
	 */
	public PolicyQualifierInfo(int[] _policyQualifierId, byte[] _qualifier) {
		policyQualifierId = new PolicyQualifierId(_policyQualifierId);
		qualifier = new Asn1OctetString(_qualifier);
	}

	public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

		int implLen = implicitLength;

		if (explicit) implLen = matchTag(binBuf, Asn1Tag.SEQUENCE);

		// Clearing first stops values from a previous decode from remaining in this object.
		init();

		IntHolder elemLen = new IntHolder();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(binBuf, implLen);

		// universal, primitive, tag 6 (OBJECT IDENTIFIER)
		if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {

			this.policyQualifierId = new PolicyQualifierId();
			// The OID must come first, and its content length comes from the matchElemTag call
			// above.
			this.policyQualifierId.decode(binBuf, true, elemLen.value);

			// universal, primitive, tag 4 (OCTET STRING)
			if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 4, elemLen, false)) {

				this.qualifier = new Asn1OctetString();
				// The qualifier is read only after the OID succeeded, so order matters: an octet
				// string before the OID is rejected.
				this.qualifier.decode(binBuf, true, elemLen.value);

			} else throw new Asn1MissingRequiredException(binBuf);
		} else throw new Asn1MissingRequiredException(binBuf);
	}

	public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception {

		int totLen = 0;
		
		int elmLen = 0;

		// The qualifier is written first so that in the finished output the OID precedes it,
		// matching decode's expected order.
		elmLen = this.qualifier.encode (binBuf, true); totLen += elmLen;
		elmLen = this.policyQualifierId.encode (binBuf, true); totLen += elmLen;

		// The returned total includes the SEQUENCE header only when explicit is true.
		if (explicit) totLen += binBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);

		return totLen;
	}
}
