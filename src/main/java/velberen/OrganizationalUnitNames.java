/*
 * Holds a SEQUENCE of one to four OrganizationalUnitName values and converts it to and from BER.
 * decode reads elements until the sequence contents run out and then checks the count. encode
 * checks the same count before writing, so an instance built with the int constructor needs every
 * slot filled first.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class OrganizationalUnitNames extends Asn1Type {

    public OrganizationalUnitName[] elements;

    @Override
    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        // When explicit, the SEQUENCE tag is read here and its content length returned; otherwise
        // the caller has already read the tag and passes that length.
        int len = explicit ? matchTag(asn1BerDecodeBuffer, Asn1Tag.SEQUENCE) : implicitLen;
        LinkedList values;
        values = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len);
        int i = 0;
        while (context.expired() == false) {
            OrganizationalUnitName element = new OrganizationalUnitName();
            element.decode(asn1BerDecodeBuffer, true, i);
            values.add(element);
        }
        this.elements = new OrganizationalUnitName[values.size()];
        values.toArray(this.elements);
        // The bound is checked only after every element is read, so an empty sequence or one of
        // five elements is fully consumed and then rejected.
        if (this.elements.length < 1 || this.elements.length > 4) {
            throw new Asn1ConsVioException("elements.length", this.elements.length);
        }
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        int size = 0;
        int totalSize = 0;
        if (this.elements.length < 1 || this.elements.length > 4) {
            throw new Asn1ConsVioException("elements.length", this.elements.length);
        }
        // Elements go last to first because the encode buffer fills from its end, which leaves
        // them in array order in the output.
        for (int i = this.elements.length - 1; i >= 0; i--) {
            size = elements[i].encode(asn1BerEncodeBuffer, true);
            totalSize += size;
        }
        if (explicit) {
            totalSize += asn1BerEncodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalSize);
        }
        return totalSize;
    }

    public OrganizationalUnitNames() {
        this.elements = null;
    }

    public OrganizationalUnitNames(int i) {
        this.elements = new OrganizationalUnitName[i];
    }
}
