/*
 * Holds the components of an attribute certificate's information sequence and converts them to and
 * from BER. decode reads the elements in fixed schema order from one SEQUENCE and builds each
 * component with that component's own decode. It throws Asn1MissingRequiredException when a
 * required element is absent or carries the wrong tag, and leaves issuerUniqueID and extensions
 * null when they are absent. encode walks the same components backward, skips the two optional
 * ones when null, and returns the byte count. The constructors set the fields directly, either
 * from ready objects or from a raw version number and serial number bytes.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

public class AttributeCertificateInfo
    extends Asn1Type
{
    /**
     * Decoded from a universal primitive tag 2 element; decode throws unless this is the first
     * element of the sequence.
     */
    public AttCertVersion version;
    public Holder holder;
    public AttCertIssuer issuer;
    public AlgorithmIdentifier signature;
    public CertificateSerialNumber serialNumber;
    public AttCertValidityPeriod attrCertValidityPeriod;
    public _SeqOfAttributeTypeAndValue attributes;
    /**
     * Optional: decoded only when a universal primitive tag 3 element follows attributes,
     * otherwise left null; encode writes it only when non-null.
     */
    public UniqueIdentifier issuerUniqueID;
    /**
     * Optional SEQUENCE after issuerUniqueID; null means absent both when decoding and when
     * encoding.
     */
    public Extensions extensions;

    /**
     * Creates a new <code>AttributeCertificateInfo</code> instance.
     */
    public AttributeCertificateInfo()
    {
    }

    /**
     * Clears every component so that a reused instance cannot carry optional fields from an
     * earlier decode into a message that omits them.
     */
    public void init()
    {
        version = null;
        holder = null;
        issuer = null;
        signature = null;
        serialNumber = null;
        attrCertValidityPeriod = null;
        attributes = null;
        issuerUniqueID = null;
        extensions = null;
    }

    /**
     * Reads the components in schema order. A missing required component throws
     * Asn1MissingRequiredException. When explicit is false, implicitLength is taken as the content length
     * already read by the caller.
     */
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        Asn1BerDecodeContext context;
        Asn1Tag             tag;
        int                 decodedLength = implicitLength;
        IntHolder           elemLen = new IntHolder();

        if (explicit)
        {
            // With the outer SEQUENCE tag present, its length replaces implicitLength as the
            // extent of the contents.
            decodedLength = matchTag(buffer, Asn1Tag.SEQUENCE);
        }

        this.init();

        // The context bounds element matching and the expired() check to decodedLength bytes from
        // here, so component reads stay inside this SEQUENCE.
        context = new Asn1BerDecodeContext(buffer, decodedLength);

        // Begin version
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, elemLen, false))
        {
            // The tag check above passed; elemLen now holds the element's length, which is handed
            // to the component decode.
            version = new AttCertVersion();
            version.decode(buffer, true, elemLen.value);
        }
        else
        {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }
        // End version

        // Begin holder
        if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
            {
                holder = new Holder();
                holder.decode(buffer, true, elemLen.value);
            }
            else
            {
                // Required, so a missing holder ends the decode before any later component is
                // tried.
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
            }
            // End holder

        if (!context.expired())
        {
            // Begin issuer
            tag = buffer.peekTag();

            // issuer is a CHOICE: either a SEQUENCE or a [0] constructed element
            if (tag.equals(Asn1Tag.UNIV, Asn1Tag.CONS, 16) ||
                tag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0))
            {
                // issuer is a CHOICE, so its tag is only peeked and left for AttCertIssuer's
                // decode to choose the alternative.
                issuer = new AttCertIssuer();
                issuer.decode(buffer, true, elemLen.value);
            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
            }
            // End issuer

            // Begin signature
            if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
            {
                signature = new AlgorithmIdentifier();
                signature.decode(buffer, true, elemLen.value);
            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
            }
            // End signature

            // Begin serialNumber
            if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 2, elemLen, false))
            {
                serialNumber = new CertificateSerialNumber();
                serialNumber.decode(buffer, true, elemLen.value);
            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
            }
            // End serialNumber

            // Begin attrCertValidityPeriod
            if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
            {
                attrCertValidityPeriod = new AttCertValidityPeriod();
                attrCertValidityPeriod.decode(buffer, true, elemLen.value);
            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
            }
            // End attrCertValidityPeriod

            // Begin attributes
            if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
            {
                attributes = new _SeqOfAttributeTypeAndValue();
                attributes.decode(buffer, true, elemLen.value);
            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
            }
            // End attributes

            // Begin issuerUniqueID
            if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.PRIM, 3, elemLen, false))
            {
                // A different tag here is not an error; decoding falls through to extensions with
                // issuerUniqueID still null.
                issuerUniqueID = new UniqueIdentifier();
                issuerUniqueID.decode(buffer, true, elemLen.value);
            }
            // End issuerUniqueID

            // Begin extensions
            if (context.matchElemTag(Asn1Tag.UNIV, Asn1Tag.CONS, 16, elemLen, false))
            {
                extensions = new Extensions();
                extensions.decode(buffer, true, elemLen.value);
            }
            // End extensions

        }
        else
        {
            // Contents that end right after holder mean issuer and every later required component
            // are absent.
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer);
        }
    }

    /**
     * Required components are encoded without null checks, so version, holder, issuer, signature,
     * serialNumber, attrCertValidityPeriod and attributes must all be set, as the constructors
     * with those arguments or a successful decode leave them.
     */
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer buffer, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        int                 encodedLength = 0;

        int len = 0;

        // The encode buffer fills from the end backward, so the last component, extensions, is
        // written first and version last, which gives schema order in the output.
        if (extensions != null)
        {
            len = extensions.encode(buffer, true);
            encodedLength += len;
        }

        if (issuerUniqueID != null)
        {
            len = issuerUniqueID.encode(buffer, true);
            encodedLength += len;
        }

        len = attributes.encode(buffer, true);
        encodedLength += len;
        len = attrCertValidityPeriod.encode(buffer, true);
        encodedLength += len;
        len = serialNumber.encode(buffer, true);
        encodedLength += len;
        len = signature.encode(buffer, true);
        encodedLength += len;
        len = issuer.encode(buffer, true);
        encodedLength += len;
        len = holder.encode(buffer, true);
        encodedLength += len;
        len = version.encode(buffer, true);
        encodedLength += len;

        // The SEQUENCE tag and length are written after the contents so they land in front of
        // them; for 200 content bytes this adds one tag byte and a two-byte long-form length, so
        // 203 is returned.
        if (explicit == true)
        {
            encodedLength += buffer.encodeTagAndLength(
                Asn1Tag.SEQUENCE, encodedLength);
        }

        // Without explicit, the count covers only the contents, for callers that supply their own
        // tag.
        return encodedLength;
    }

    /**
     * Stores the components as given; a null optional component is simply omitted by encode.
     */
    public AttributeCertificateInfo(AttCertVersion version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature,
        CertificateSerialNumber serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue 
        attributes, UniqueIdentifier issuerUniqueID, Extensions extensions)
    {
        this.version = version;
        this.holder = holder;
        this.issuer = issuer;
        this.signature = signature;
        this.serialNumber = serialNumber;
        this.attrCertValidityPeriod = attrCertValidityPeriod;
        this.attributes = attributes;
        this.issuerUniqueID = issuerUniqueID;
        this.extensions = extensions;
    }

      /**
       * Leaves issuerUniqueID and extensions null, so encode writes only the seven required
       * components.
       */
      public AttributeCertificateInfo(AttCertVersion version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature,
        CertificateSerialNumber serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue 
        attributes)
    {
        this.version = version;
        this.holder = holder;
        this.issuer = issuer;
        this.signature = signature;
        this.serialNumber = serialNumber;
        this.attrCertValidityPeriod = attrCertValidityPeriod;
        this.attributes = attributes;

    }
      /**
       * Wraps the version number in AttCertVersion and the raw serial bytes in
       * CertificateSerialNumber; the other components are stored as given.
       */
      public AttributeCertificateInfo(long version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature,
        byte[] serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue 
        attributes, UniqueIdentifier issuerUniqueID, Extensions extensions)
    {
        this.version = new AttCertVersion(version);
        this.holder = holder;
        this.issuer = issuer;
        this.signature = signature;
        this.serialNumber = new CertificateSerialNumber(serialNumber);
        this.attrCertValidityPeriod = attrCertValidityPeriod;
        this.attributes = attributes;
        this.issuerUniqueID = issuerUniqueID;
        this.extensions = extensions;
    }

      /**
       * Wraps the version and serial number in the same way as the long/byte[] constructor above,
       * and leaves both optional components null.
       */
      public AttributeCertificateInfo(long version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature,
        byte[] serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue 
        attributes)
    {
        this.version = new AttCertVersion(version);
        this.holder = holder;
        this.issuer = issuer;
        this.signature = signature;
        this.serialNumber = new CertificateSerialNumber(serialNumber);
        this.attrCertValidityPeriod = attrCertValidityPeriod;
        this.attributes = attributes;

    }
}
