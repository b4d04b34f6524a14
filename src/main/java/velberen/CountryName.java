/*
 * CountryName holds one of two alternatives: a three-character NumericString (universal tag 18) or
 * a two-character PrintableString (universal tag 19). The chosen alternative is tracked in the
 * inherited choiceID and element. Decode peeks at the inner tag to pick the alternative, and both
 * decode and encode throw Asn1ConsVioException when the length is not exact. The APPLICATION 1
 * wrapper is read or written only when explicit is true.
 */
package velberen;

/**
 * Java type that represents the CountryName type.
 */
public class CountryName extends com.objsys.asn1j.runtime.Asn1Choice {

    /**
     * Returns "UNDEFINED" when no alternative has been set or when choiceID holds any other value.
     */
    public String getElemName() {
        String name = "UNDEFINED";
        switch (super.choiceID) {
            case _X121_DCC_CODE:
                name = "x121_dcc_code";
                break;

            case _ISO_3166_ALPHA2_CODE:
                name = "iso_3166_alpha2_code";
                break;

        }
        return name;
    }

    public void set_x121_dcc_code(com.objsys.asn1j.runtime.Asn1NumericString element) {
        super.setElement(_X121_DCC_CODE, element);
    }

    public void set_iso_3166_alpha2_code(com.objsys.asn1j.runtime.Asn1PrintableString element) {
        super.setElement(_ISO_3166_ALPHA2_CODE, element);
    }

    public static final byte _X121_DCC_CODE = 1;

    public static final byte _ISO_3166_ALPHA2_CODE = 2;

    /**
     * APPLICATION class (0x40), constructed (0x20), tag number 1; written around the choice only
     * when encode is called with explicit set.
     */
    static public final com.objsys.asn1j.runtime.Asn1Tag TAG = new com.objsys.asn1j.runtime.Asn1Tag(
        (short) 0x40, com.objsys.asn1j.runtime.Asn1Tag.CONS, 1);

    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit,
        int expLen)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {

        // When explicit is false, the caller has already consumed the outer tag.
        int decodedLength = expLen;
        if (explicit) {
            decodedLength = matchTag(buffer, TAG);
        }
        com.objsys.asn1j.runtime.Asn1Tag tag = new com.objsys.asn1j.runtime.Asn1Tag();
        // Marks the position so the tag and length read below are only a peek; each branch resets
        // back here so the chosen element reads its own tag again.
        buffer.mark(8);
        int len = buffer.decodeTagAndLength(tag);
        if (tag.equals(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 18)) {
            buffer.reset();
            com.objsys.asn1j.runtime.Asn1NumericString element = new com.objsys.asn1j.runtime.Asn1NumericString();
            super.setElement(_X121_DCC_CODE, element);

            // Decoded with explicit true because the buffer was rewound to the element's own tag.
            super.element.decode(buffer, true, len);

            // A numeric code must be exactly 3 characters, so "12" or "1234" is rejected after
            // decoding.
            if ((!(element.getLength() == 3))) {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("x121_dcc_code.getLength()",
                    element.getLength());
            }

        }
        else if (tag.equals(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 19)) {
            buffer.reset();
            com.objsys.asn1j.runtime.Asn1PrintableString element = new com.objsys.asn1j.runtime.Asn1PrintableString();
            super.setElement(_ISO_3166_ALPHA2_CODE, element);

            super.element.decode(buffer, true, len);

            // The value must be exactly 2 characters, for example "FR".
            if ((!(element.getLength() == 2))) {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException(
                    "iso_3166_alpha2_code.getLength()", element.getLength());
            }

        }
        else {
            // Any tag other than universal 18 or 19 is not a valid alternative.
            throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException(buffer, tag);
        }
    }

    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception {

        int bytesEncoded = 0;

        switch (super.choiceID) {
            case _X121_DCC_CODE:
                com.objsys.asn1j.runtime.Asn1NumericString element = (com.objsys.asn1j.runtime.Asn1NumericString) super.getElement();

                // The same length check runs before encoding, so a wrongly sized value is refused
                // rather than written.
                if ((!(element.getLength() == 3))) {
                    throw new com.objsys.asn1j.runtime.Asn1ConsVioException("x121_dcc_code.getLength()",
                        element.getLength());
                }

                bytesEncoded += element.encode(buffer, true);

                break;
            case _ISO_3166_ALPHA2_CODE:
                com.objsys.asn1j.runtime.Asn1PrintableString element1 = (com.objsys.asn1j.runtime.Asn1PrintableString) super.getElement();

                if ((!(element1.getLength() == 2))) {
                    throw new com.objsys.asn1j.runtime.Asn1ConsVioException(
                        "iso_3166_alpha2_code.getLength()", element1.getLength());
                }

                bytesEncoded += element1.encode(buffer, true);

                break;
            // Reached when no alternative has been set.
            default:
                throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException();

        }
        // The header is written after the content because the buffer fills back to front. For
        // "FR", the string takes 4 bytes (tag, length 2, two characters), and the 0x61 0x04 header
        // adds 2, so 6 is returned.
        if (explicit) {
            bytesEncoded += buffer.encodeTagAndLength(TAG, bytesEncoded);
        }

        return bytesEncoded;
    }

}
