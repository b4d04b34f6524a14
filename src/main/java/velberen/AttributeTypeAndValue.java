/*
 * Pairs an object identifier with a value of any type and converts the pair to and from a BER
 * SEQUENCE. decode needs the identifier (universal tag 6) first, then takes the next element,
 * whatever its tag, as the value. It throws Asn1MissingRequiredException when either part is
 * absent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * Both fields are required: encode dereferences each without a null check.
 */
public class AttributeTypeAndValue
    extends Asn1Type
{
    public AttributeType type;
    public Asn1OpenType value;

    /**
     * Creates a new <code>AttributeTypeAndValue</code> instance.
     */
    public AttributeTypeAndValue()
    {
    }

    public void init()
    {
        type = null;
        value = null;
    }

    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        Asn1BerDecodeContext context;
        int                 decodedLength = implicitLength;
        IntHolder           elemLen = new IntHolder();

        if (explicit)
        {
            decodedLength = matchTag(buffer, Asn1Tag.SEQUENCE);
        }

        this.init();

        context = new Asn1BerDecodeContext(buffer, decodedLength);

        // Begin type
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 6, elemLen, false))
        {
            type = new AttributeType();
            type.decode(buffer, true, elemLen.value);
        }
        else
        {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }
        // End type

        if (!context.expired())
        {
            // Begin value
            value = new Asn1OpenType();
            
            // The value's tag is never checked; Asn1OpenType takes the next whole element, so the
            // value's meaning depends on the identifier read before it.
            value.decode(buffer, true, 0);

            // End value

        }
        else
        {
            // The sequence ended right after the identifier, so the value is missing.
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }
    }

    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        int                 encodedLength = 0;

        int len = 0;

        // Value is written before type because the buffer fills backward, which leaves type first
        // in the output.
        len = value.encode(buffer, true);
        encodedLength += len;
        len = type.encode(buffer, true);
        encodedLength += len;

        if (explicit == true)
        {
            encodedLength += buffer.encodeTagAndLength(
                Asn1Tag.SEQUENCE, encodedLength);
        }

        return encodedLength;
    }

    public AttributeTypeAndValue(AttributeType type, Asn1OpenType value)
    {
        this.type = type;
        this.value = value;
    }

    /**
     * Builds the identifier from its arcs; for example {2, 5, 4, 3} becomes the identifier
     * 2.5.4.3.
     */
    public AttributeTypeAndValue(int[] type, Asn1OpenType value)
    {
        this.type = new AttributeType(type);
        this.value = value;
    }

}
