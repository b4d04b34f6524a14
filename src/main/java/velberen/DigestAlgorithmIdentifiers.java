/*
 * Holds a SET OF DigestAlgorithmIdentifier values as an array. Decoding reads elements one after
 * another until the SET's length is used up. Encoding writes each element to a scratch buffer,
 * sorts the resulting byte strings and then writes them to the caller's buffer, so the contents
 * come out in sorted order.
 */
package velberen;

/**
 * Java type that represents the DigestAlgorithmIdentifiers type.
 *
 * The class overrides the com.objsys.asn1j.runtime.Asn1Type methods to decode and encode
 * BER messages.
 */
public class DigestAlgorithmIdentifiers extends com.objsys.asn1j.runtime.Asn1Type {

    /**
     * Elements of a vector.
     */
    public DigestAlgorithmIdentifier elements[];

    /**
     * Default constructor.
     */
    public DigestAlgorithmIdentifiers() {
        elements = null;
    }

    /**
     * Allocate the vector with "size" length.
     *
     * @param size length of vector.
     */
    public DigestAlgorithmIdentifiers(int size) {
        // Slots start null, and each must be filled before encode, which calls encode on every
        // slot.
        this.elements = new DigestAlgorithmIdentifier[size];
    }

    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit,
        int implicitLength) throws com.objsys.asn1j.runtime.Asn1Exception,
        java.io.IOException {

        int length = implicitLength;

        if (explicit) {
            length = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SET);
        }

        java.util.LinkedList cs = new java.util.LinkedList();

        com.objsys.asn1j.runtime.Asn1BerDecodeContext decodeContext = new com.objsys.asn1j.runtime.Asn1BerDecodeContext(
            buffer, length);
        // Stops when the context has consumed length bytes, so an empty SET gives a zero-length
        // array.
        while (!decodeContext.expired()) {
            DigestAlgorithmIdentifier element = new DigestAlgorithmIdentifier();
            // Don't provide an implicitLength
            // decodeContext watches buffer exhaustion
            element.decode(buffer, true, 0);

            // Try adding to a linked list
            cs.add(element);
        }

        elements = new DigestAlgorithmIdentifier[cs.size()];

        cs.toArray(elements);

    }

    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception {

        com.objsys.asn1j.runtime.Asn1BerEncodeBuffer tmp_buf = buffer;
        // Each element is encoded alone into a DER buffer so its bytes can be copied and compared;
        // the caller's buffer is restored afterwards.
        buffer = new com.objsys.asn1j.runtime.Asn1DerEncodeBuffer();

        int byteCount = 0;
        com.objsys.asn1j.runtime.Asn1OctetString os[] = new com.objsys.asn1j.runtime.Asn1OctetString[elements.length];
        int len;
        for (int i = elements.length - 1; i >= 0; i--) {
            len = elements[i].encode(buffer, true);
            byteCount += len;
            os[i] = new com.objsys.asn1j.runtime.Asn1OctetString(buffer.getMsgCopy());
            buffer.reset();
        }

        buffer = tmp_buf;

        // Sorts by Asn1OctetString's ordering of the encodings.
        java.util.Arrays.sort(os);
        // Walking the sorted array from its last entry puts the smallest encoding first, since the
        // buffer fills back to front. Encode with false writes the raw bytes without an
        // octet-string header.
        for (int i = elements.length - 1; i >= 0; i--) {
            os[i].encode(buffer, false);
        }

        if (explicit) {
            // byteCount is the sum of the element encodings, which equals the SET's content
            // length.
            byteCount += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SET, byteCount);
        }

        return byteCount;

    }

}
