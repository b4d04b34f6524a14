/*
 * Decodes and encodes a BER SEQUENCE of three optional octet-string selectors under context tags
 * [0], [1] and [2], followed by a required address set under [3], all held in the four public
 * fields. decode clears the fields with init, then checks for each tag in ascending order inside a
 * length-bounded context. encode writes the fields in the reverse order, because each tag and
 * length is added after its content and so the buffer fills from the end. nAddresses must be
 * non-null before encode, and a decode that finds no [3] element throws
 * Asn1MissingRequiredException.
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

public 
class X520PresentationAddress extends Asn1Type {

	/**
	 * The three selectors are optional: null means absent, so encode skips the element and decode
	 * leaves the field null when its tag does not come next.
	 */
	public Asn1OctetString  pSelector;
	public Asn1OctetString  sSelector;
	public Asn1OctetString  tSelector;
	/**
	 * Required, and encode dereferences it without a null check; it writes its own [3] tag,
	 * whereas the selector wrappers are written here.
	 */
	public X520PresentationAddress_nAddresses  nAddresses;

	public void
	init ()
	{
		pSelector = null;
		sSelector = null;
		tSelector = null;
		nAddresses = null;
	}
	
	// Decoding
	public void 
	decode(Asn1BerDecodeBuffer     buffer,
		   boolean                 explicit,
		   int                     implicitLen)
		throws Asn1Exception, IOException
	{
		int  len;

		{
			if (explicit)
				len = matchTag(buffer, Asn1Tag.SEQUENCE);
			else
				len = implicitLen;		

			// Clears the fields first so an object reused for a second decode does not keep a
			// selector from an earlier message that the new one omits.
			init();

			// The context limits matching to len bytes, so elements are only looked for inside
			// this SEQUENCE.
			Asn1BerDecodeContext  pCtxt = 
				new Asn1BerDecodeContext(buffer, len);
			IntHolder  tmpTaglen = new IntHolder();

			// When a selector's tag is not next, its field stays null and the following tag is
			// tried.
			if (pCtxt.matchElemTag(Asn1Tag.CNTX,
								   Asn1Tag.CONS,
								   0,
								   tmpTaglen,
								   true))
			{
				pSelector = new Asn1OctetString();
				// Once the context tag is consumed, decoding with explicit true reads the OCTET
				// STRING's own tag inside it.
				pSelector.decode(buffer, true, tmpTaglen.value);
			}
			if (pCtxt.matchElemTag(Asn1Tag.CNTX,
								   Asn1Tag.CONS,
								   1,
								   tmpTaglen,
								   true))
			{
				sSelector = new Asn1OctetString();
				sSelector.decode(buffer, true, tmpTaglen.value);
			}
			if (pCtxt.matchElemTag(Asn1Tag.CNTX,
								   Asn1Tag.CONS,
								   2,
								   tmpTaglen,
								   true))
			{
				tSelector = new Asn1OctetString();
				tSelector.decode(buffer, true, tmpTaglen.value);
			}
			// Only the [3] element is required: if it is absent, decode throws instead of leaving
			// nAddresses null.
			if (pCtxt.matchElemTag(Asn1Tag.CNTX,
								   Asn1Tag.CONS,
								   3,
								   tmpTaglen,
								   false))
			{
				nAddresses = new X520PresentationAddress_nAddresses();
				nAddresses.decode(buffer, true, tmpTaglen.value);
			}
			else
				throw new Asn1MissingRequiredException(buffer);
		}

	}

	// Encoding
	public int 
	encode(Asn1BerEncodeBuffer  buffer, 
		   boolean              explicit)
		throws Asn1Exception
	{
		int encodeLen = 0;

		{
			// Written first because each write goes before the previous one, so it ends up after
			// the selectors, which appear in tag order [0], [1], [2], [3].
			encodeLen += nAddresses.encode(buffer, true);
	
			if (tSelector != null)
			{
				// elemLen includes the octet string's own tag, so it is the [2] wrapper's length;
				// the total then adds both the content and the wrapper header.
				int  elemLen = tSelector.encode(buffer, true);
				encodeLen += elemLen;
		
				encodeLen += 
					buffer.encodeTagAndLength(
						Asn1Tag.CNTX,
						Asn1Tag.CONS,
						2,
						elemLen);
			}
	
			if (sSelector != null)
			{
				int  elemLen = sSelector.encode(buffer, true);
				encodeLen += elemLen;
		
				encodeLen += 
					buffer.encodeTagAndLength(
						Asn1Tag.CNTX,
						Asn1Tag.CONS,
						1,
						elemLen);
			}
	
			if (pSelector != null)
			{
				int  elemLen = pSelector.encode(buffer, true);
				encodeLen += elemLen;
		
				encodeLen += 
					buffer.encodeTagAndLength(
						Asn1Tag.CNTX,
						Asn1Tag.CONS,
						0,
						elemLen);
			}
	
			// With explicit false, only the member encodings are written and the returned count
			// has no SEQUENCE header.
			if (explicit)
				encodeLen += 
					buffer.encodeTagAndLength(
						Asn1Tag.SEQUENCE, encodeLen);
	
		}
		return encodeLen;		

	}

	public X520PresentationAddress ()
	{
		super();

		{
		}
	}

	/**
	 * Stores the given objects as they are; passing null for a selector makes it absent.
	 */
	public X520PresentationAddress (
		Asn1OctetString  pSelector_,
		Asn1OctetString  sSelector_,
		Asn1OctetString  tSelector_,
		X520PresentationAddress_nAddresses  nAddresses_)
	{
		super();

		{
			pSelector = pSelector_;
			sSelector = sSelector_;
			tSelector = tSelector_;
			nAddresses = nAddresses_;
		}
	}

	/**
	 * Sets only the required address set, so encode omits all three selectors.
	 */
	public X520PresentationAddress (
		X520PresentationAddress_nAddresses  nAddresses_)
	{
		super();

		{
			nAddresses = nAddresses_;
		}
	}

	/**
	 * Wraps each array in a new Asn1OctetString, so all three selectors are present on encode.
	 */
	public X520PresentationAddress (
		byte[]  pSelector_,
		byte[]  sSelector_,
		byte[]  tSelector_,
		X520PresentationAddress_nAddresses  nAddresses_)
	{
		super();

		{
			pSelector = new Asn1OctetString(pSelector_);
			sSelector = new Asn1OctetString(sSelector_);
			tSelector = new Asn1OctetString(tSelector_);
			nAddresses = nAddresses_;
		}
	}

}
