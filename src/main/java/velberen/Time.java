/*
 * Models a CHOICE between UTCTime and GeneralizedTime, with choiceID, set through setElement,
 * picking the alternative. decode reads the tag, rewinds, creates the matching type and lets it
 * decode its own tag and content. encode writes the chosen element with its universal tag, and the
 * explicit flag has no effect because the choice adds no tag of its own.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1UTCTime;

import java.io.IOException;

public class Time extends Asn1Choice {

	// Choice element identifiers for "Time"
	public static final byte _UTCTIME = (byte) 1;
	public static final byte _GENERALTIME = (byte) 2;

	/**
	 * Get the string name of the item chosen.
	 */
	public String getElemName() {

		// Any choiceID other than 1 or 2, such as one on an object with no element set, yields
		// "UNDEFINED".
		String n = "UNDEFINED";
		switch (this.choiceID) {
		case _UTCTIME:
			n = "utcTime";
			break;
		case _GENERALTIME:
			n = "generalTime";
			break;
		}
		return n;
	}

	public void set_utcTime(Asn1UTCTime item) {
		setElement(_UTCTIME, item);
	}

	public void set_generalTime(Asn1GeneralizedTime item) {
		setElement(_GENERALTIME, item);
	}

	public void decode(Asn1BerDecodeBuffer _b, boolean explicit,
			int implicitLen) throws Asn1Exception,
			IOException {
		int _bytesDecoded = 0;
		Asn1Tag _tmpTag;

			_tmpTag = new Asn1Tag();
			// Marks the position so the tag just read can be read again.
			_b.mark(8);
			_bytesDecoded = _b.decodeTagAndLength (_tmpTag);
			// universal, primitive tag 23 is UTCTime, 24 is GeneralizedTime
			if (_tmpTag.equals(Asn1Tag.UNIV,
					Asn1Tag.PRIM, 23)) {
					// Rewinds to the mark so the element's decode, called with explicit true,
					// reads its own tag again.
					_b.reset();

					Asn1UTCTime ue = new Asn1UTCTime(true);
					setElement(_UTCTIME, ue);
					
					super.element.decode(_b, true, _bytesDecoded);
				} else if (_tmpTag.equals(Asn1Tag.UNIV,
					Asn1Tag.PRIM, 24)) {
					_b.reset();
					
					Asn1GeneralizedTime te = new Asn1GeneralizedTime(true);
					setElement(_GENERALTIME, te);
					
					super.element.decode(_b, true, _bytesDecoded);
				} else
					throw new Asn1InvalidChoiceOptionException(_b, _tmpTag);
	}

	public int encode(Asn1BerEncodeBuffer _b, boolean explicit)throws Asn1Exception {
		int _totalBytes = 0;

		switch (this.choiceID) {
		case _UTCTIME:
			Asn1UTCTime ue = (Asn1UTCTime) getElement();
			_totalBytes += ue.encode(_b, true);
			break;
		case _GENERALTIME:
			Asn1GeneralizedTime te = (Asn1GeneralizedTime) getElement();
			_totalBytes += te.encode(_b, true);
			break;
		default:
			// Thrown when no alternative has been chosen.
			throw new Asn1InvalidChoiceOptionException();
		}


		return _totalBytes;

	}

}
