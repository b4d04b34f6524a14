/*
 * Encodes and decodes the DisplayText CHOICE with the ASN.1 runtime. The setters store an element
 * under an ID without checking it. decode peeks at the next universal tag to pick the alternative,
 * stores a new element under its ID and lets it read itself. encode switches on the stored ID. The
 * same 1 to 200 length bound is checked after decoding and before encoding, so an empty or
 * too-long string set through a setter fails only when encoded.
 */
package velberen;

/**
 * Java type that represents the DisplayText type: a CHOICE of three untagged strings, each limited
 * to 1 to 200 characters.
 */
public class DisplayText extends com.objsys.asn1j.runtime.Asn1Choice {

    /**
     * Returns "UNDEFINED" when no alternative has been chosen or the choice ID is not 1, 2 or 3.
     */
    public String getElemName() {
        String name = "UNDEFINED";
        switch (super.choiceID) {
            case _VISIBLESTRING:
                name = "visibleString";
                break;

            case _BMPSTRING:
                name = "bmpString";
                break;

            case _UTF8STRING:
                name = "utf8String";
                break;

        }
        return name;
    }

    /**
     * No length check here; a string outside 1..200 is accepted now and rejected by encode.
     */
    public void set_visibleString(com.objsys.asn1j.runtime.Asn1VisibleString element) {
        super.setElement(_VISIBLESTRING, element);
    }

    public void set_bmpString(com.objsys.asn1j.runtime.Asn1BMPString element) {
        super.setElement(_BMPSTRING, element);
    }

    public void set_utf8String(com.objsys.asn1j.runtime.Asn1UTF8String element) {
        super.setElement(_UTF8STRING, element);
    }

    /**
     * These IDs match the numbers passed to setElement and tested in getElemName, encode and
     * decode.
     */
    public static final byte _VISIBLESTRING = 1;

    public static final byte _BMPSTRING = 2;

    public static final byte _UTF8STRING = 3;

    /**
     * The choice has no tag of its own, so explicit is ignored; the string's universal tag picks
     * the alternative.
     */
    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit,
        int implicitLength)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {

        com.objsys.asn1j.runtime.Asn1Tag tag = new com.objsys.asn1j.runtime.Asn1Tag();
        // The tag is only peeked at; reset rewinds so the chosen element decodes its own tag and
        // length.
        buffer.mark(8);
        // len is the content length from the peeked header and is passed on to the element's
        // decode.
        int len = buffer.decodeTagAndLength(tag);
        // Universal 26 is VisibleString, 30 BMPString and 12 UTF8String.
        if (tag.equals(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 26)) {
            buffer.reset();
            com.objsys.asn1j.runtime.Asn1VisibleString element = new com.objsys.asn1j.runtime.Asn1VisibleString();
            // The element is stored before it decodes, so if decoding or the length check throws,
            // this choice is left holding that element.
            super.setElement(_VISIBLESTRING, element);

            super.element.decode(buffer, true, len);

            // Example: a VisibleString of length 0 fails the lower bound and one of length 201
            // fails the upper bound; both throw Asn1ConsVioException.
            if ((!(element.getLength() >= 1 && element.getLength() <= 200))) {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("visibleString.getLength()",
                    element.getLength());
            }

        }
        else if (tag.equals(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 30)) {
            buffer.reset();
            com.objsys.asn1j.runtime.Asn1BMPString element = new com.objsys.asn1j.runtime.Asn1BMPString();
            super.setElement(_BMPSTRING, element);

            super.element.decode(buffer, true, len);

            if ((!(element.getLength() >= 1 && element.getLength() <= 200))) {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("bmpString.getLength()",
                    element.getLength());
            }

        }
        else if (tag.equals(com.objsys.asn1j.runtime.Asn1Tag.UNIV, com.objsys.asn1j.runtime.Asn1Tag.PRIM, 12)) {
            buffer.reset();
            com.objsys.asn1j.runtime.Asn1UTF8String element = new com.objsys.asn1j.runtime.Asn1UTF8String();
            super.setElement(_UTF8STRING, element);

            // Same order as the other branches: store, decode with its own tag, then check 1..200.
            super.element.decode(buffer, true, len);

            if ((!(element.getLength() >= 1 && element.getLength() <= 200))) {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("utf8String.getLength()",
                    element.getLength());
            }

        }
        else {
            // Any other tag, IA5String included, is not a valid alternative.
            throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException(buffer, tag);
        }
    }

    /**
     * The choice has no tag of its own, so explicit is ignored and the return value is the
     * element's full encoding, header included.
     */
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception {

        int bytesEncoded = 0;

        switch (super.choiceID) {
            case _VISIBLESTRING:
                // set_visibleString and decode both store an Asn1VisibleString under this ID,
                // which is what the cast expects.
                com.objsys.asn1j.runtime.Asn1VisibleString element = (com.objsys.asn1j.runtime.Asn1VisibleString) super.getElement();

                // Size limits are checked before writing, so a value of the wrong length adds no
                // bytes to the buffer.
                if ((!(element.getLength() >= 1 && element.getLength() <= 200))) {
                    throw new com.objsys.asn1j.runtime.Asn1ConsVioException("visibleString.getLength()",
                        element.getLength());
                }

                // explicit true makes the string write its universal tag, which decode then uses
                // to pick this alternative back.
                bytesEncoded += element.encode(buffer, true);

                break;
            case _BMPSTRING:
                com.objsys.asn1j.runtime.Asn1BMPString element1 = (com.objsys.asn1j.runtime.Asn1BMPString) super.getElement();

                if ((!(element1.getLength() >= 1 && element1.getLength() <= 200))) {
                    throw new com.objsys.asn1j.runtime.Asn1ConsVioException("bmpString.getLength()",
                        element1.getLength());
                }

                bytesEncoded += element1.encode(buffer, true);

                break;
            case _UTF8STRING:
                com.objsys.asn1j.runtime.Asn1UTF8String element2 = (com.objsys.asn1j.runtime.Asn1UTF8String) super.getElement();

                if ((!(element2.getLength() >= 1 && element2.getLength() <= 200))) {
                    throw new com.objsys.asn1j.runtime.Asn1ConsVioException("utf8String.getLength()",
                        element2.getLength());
                }

                bytesEncoded += element2.encode(buffer, true);

                break;
            // Thrown when encoding before a setter has chosen an alternative.
            default:
                // Also reached if the base class holds an ID other than 1, 2 or 3.
                throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException();

        }

        return bytesEncoded;
    }

}
