/*
 * Holds one policy mapping as a SEQUENCE of two object identifiers, issuerDomainPolicy and then
 * subjectDomainPolicy. decode clears both fields, then requires both OID tags in that order within
 * the sequence. It throws a missing-required exception when either tag is absent. encode writes
 * the two values in reverse so they appear in the right order in the back-to-front buffer, and
 * needs both fields set.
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

public class PolicyMappings_element extends Asn1Type {

	public CertPolicyId issuerDomainPolicy;
	public CertPolicyId subjectDomainPolicy;

	public PolicyMappings_element() {}

	public void init() {

		this.issuerDomainPolicy = null;
		this.subjectDomainPolicy = null;
	}

	public PolicyMappings_element(CertPolicyId _issuerDomainPolicy, CertPolicyId _subjectDomainPolicy) {
		issuerDomainPolicy = _issuerDomainPolicy;
		subjectDomainPolicy = _subjectDomainPolicy;
	}
		
	/**
	 * Each int array holds the arcs of one OID and is wrapped in a new CertPolicyId.
	 */
	public PolicyMappings_element(int[] _issuerDomainPolicy, int[] _subjectDomainPolicy) {
		issuerDomainPolicy = new CertPolicyId(_issuerDomainPolicy);
		subjectDomainPolicy = new CertPolicyId(_subjectDomainPolicy);
	}

	public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLength) throws Asn1Exception, IOException {

		int implLen = implicitLength;

		if (explicit) implLen = matchTag(binBuf, Asn1Tag.SEQUENCE);

		// Resetting first keeps an earlier decode's values from surviving into this result.
		init();

		IntHolder elemLen = new IntHolder();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(binBuf, implLen);

		// universal, primitive, tag 6 (OBJECT IDENTIFIER)
		if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {

			this.issuerDomainPolicy = new CertPolicyId();
			// The issuer must be the first element, and elemLen holds the content length reported
			// by matchElemTag.
			this.issuerDomainPolicy.decode(binBuf, true, elemLen.value);

			if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false)) {

				this.subjectDomainPolicy = new CertPolicyId();
				// The subject OID is only looked for after the issuer decoded, so a sequence with
				// a single OID fails here.
				this.subjectDomainPolicy.decode(binBuf, true, elemLen.value);

			} else throw new Asn1MissingRequiredException(binBuf);
		} else throw new Asn1MissingRequiredException(binBuf);
	}

	public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception {

		int totLen = 0;

		int elmLen = 0;

		// Subject goes in before issuer because the buffer fills back to front, which leaves the
		// issuer first in the output.
		elmLen = this.subjectDomainPolicy.encode (binBuf, true); totLen += elmLen;
		elmLen = this.issuerDomainPolicy.encode (binBuf, true); totLen += elmLen;

		if (explicit)	totLen += binBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);

		return totLen;
	}
}
