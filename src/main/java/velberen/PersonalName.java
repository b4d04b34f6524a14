/*
 * Maps a personal name to and from BER as a SET of up to four PrintableString fields. Each field
 * is wrapped in its own constructed context tag: [0] surname, which is required, then [1] given
 * name, [2] initials and [3] generation qualifier, which are optional. decode accepts the elements
 * in whatever order they arrive and fills the matching field, while encode writes them back in tag
 * order. Both directions apply the same length bound to each field, so a value that encodes also
 * decodes, and a null field means the element is absent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class PersonalName extends Asn1Type {
  /**
   * Required, and must hold 1 to 40 characters whenever decode or encode checks it.
   */
  public Asn1PrintableString surname;
  /**
   * Optional, 1 to 16 characters when present.
   */
  public Asn1PrintableString given_name;
  /**
   * Optional, 1 to 5 characters when present; for example four letters pass, while six raise
   * Asn1ConsVioException.
   */
  public Asn1PrintableString initials;
  /**
   * Optional, 1 to 3 characters when present.
   */
  public Asn1PrintableString generation_qualifier;

  /**
   * Resets every field to null. decode relies on this so that a reused object does not treat old
   * values as duplicates, and does not keep fields the new input lacks.
   */
  public void init() {
    this.surname = null;
    this.given_name = null;
    this.initials = null;
    this.generation_qualifier = null;
  }

  @Override
  public void decode(
    Asn1BerDecodeBuffer buffer, boolean explicit, int len)
    throws Asn1Exception, java.io.IOException {
    int elemLen;
    if (explicit) {
      len = matchTag(buffer, Asn1Tag.SET);
    }
    init();
    // The context bounds the loop to the len bytes of the SET body, so the loop stops at the end
    // of this SET and not at the end of the buffer.
    Asn1BerDecodeContext setContext =
      new Asn1BerDecodeContext(buffer, len);

    Asn1Tag elemTag = new Asn1Tag();

    for ( ; !setContext.expired(); ) {
      buffer.mark(8); // mark position before tag, max 8 bytes for tag

      // Get tag for this element;  determine the length.

      elemLen = buffer.decodeTagAndLength(elemTag);
      // Each context tag selects one field. A tag seen twice raises Asn1SetDuplicateException, and
      // any tag other than [0] to [3] raises Asn1NotInSetException.
      if (elemTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0x0)) {
        if (surname == null) {
          this.surname = new Asn1PrintableString();
          // The context tag is constructed, so the string inside carries its own universal tag and
          // is decoded with explicit set.
          this.surname.decode(buffer, true, elemLen);
          if ((surname.getLength() < 1) || (surname.getLength() > 40))
            throw new Asn1ConsVioException("surname.getLength()",
                                           surname.getLength());
        }
        else
          throw new Asn1SetDuplicateException(buffer, elemTag);
      }
      else if (elemTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0x1)) {
        if (given_name == null) {
          this.given_name = new Asn1PrintableString();
          this.given_name.decode(buffer, true, elemLen);
          if ((given_name.getLength() < 1) || (given_name.getLength() > 16))
            throw new Asn1ConsVioException("given_name.getLength()",
                                           given_name.getLength());
        }
        else
          throw new Asn1SetDuplicateException(buffer, elemTag);
      }
      else if (elemTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0x2)) {
        if (initials == null) {
          this.initials = new Asn1PrintableString();
          this.initials.decode(buffer, true, elemLen);
          if ((initials.getLength() < 1) || (initials.getLength() > 5))
            throw new Asn1ConsVioException("initials.getLength()",
                                           initials.getLength());
        }
        else
          throw new Asn1SetDuplicateException(buffer, elemTag);
      }
      else if (elemTag.equals(Asn1Tag.CNTX, Asn1Tag.CONS, 0x3)) {
        if (generation_qualifier == null) {
          this.generation_qualifier = new Asn1PrintableString();
          this.generation_qualifier.decode(buffer, true, elemLen);
          if ((generation_qualifier.getLength() < 1) || (generation_qualifier.getLength() > 3))
            throw new Asn1ConsVioException("generation_qualifier.getLength()",
                                           generation_qualifier.getLength());
        }
        else
          throw new Asn1SetDuplicateException(buffer, elemTag);
      }
      else
        throw new Asn1NotInSetException(buffer, elemTag);
    }

    // Only the surname is mandatory. The check runs after the loop because SET members may arrive
    // in any order.
    if (surname == null)
      throw new Asn1MissingRequiredException(buffer);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
    int encodeLen = 0, elemLen;

    // The encode buffer fills from the end toward the front. Fields are therefore written from [3]
    // down to [0], and each context header after its content, which leaves them in ascending tag
    // order in the output.
    if (generation_qualifier != null) {
      // Verify size constraint.
      if ((generation_qualifier.getLength() < 1) || (generation_qualifier.getLength() > 3))
        throw new Asn1ConsVioException("generation_qualifier.getLength()",
                                       generation_qualifier.getLength());
      elemLen = generation_qualifier.encode(buffer, true);
      encodeLen += elemLen;
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0x3, elemLen);
    }

    if (initials != null) {
      // Verify size constraint.
      if ((initials.getLength() < 1) || (initials.getLength() > 5))
        throw new Asn1ConsVioException("initials.getLength()",
                                       initials.getLength());
      elemLen = initials.encode(buffer, true);
      encodeLen += elemLen;
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0x2, elemLen);
    }

    if (given_name != null) {
      // Verify size constraint.
      if ((given_name.getLength() < 1) || (given_name.getLength() > 16))
        throw new Asn1ConsVioException("given_name.getLength()",
                                       given_name.getLength());
      elemLen = given_name.encode(buffer, true);
      encodeLen += elemLen;
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0x1, elemLen);
    }

    if ((surname.getLength() < 1) || (surname.getLength() > 40))
      throw new Asn1ConsVioException("surname.getLength()",
                                     surname.getLength());
    elemLen = surname.encode(buffer, true);
    encodeLen += elemLen;
    // Example with one-byte lengths: the surname Smith encodes as 7 bytes (tag, length, five
    // characters). The [0] header adds 2 for 9, and an explicit SET header adds 2 more, so the
    // method returns 11.
    encodeLen += buffer.encodeTagAndLength(Asn1Tag.CNTX, Asn1Tag.CONS, 0x0, elemLen);

    if (explicit)
      encodeLen += buffer.encodeTagAndLength(Asn1Tag.SET, encodeLen);

    return encodeLen;
  }

  // Default Constructor
  public PersonalName () {
  }

  public PersonalName (Asn1PrintableString surname,
                       Asn1PrintableString given_name,
                       Asn1PrintableString initials,
                       Asn1PrintableString generation_qualifier) {
    this.surname = surname;
    this.given_name = given_name;
    this.initials = initials;
    this.generation_qualifier = generation_qualifier;
  }

  // Constructor 1
  public PersonalName (Asn1PrintableString surname) {
    // Leaves the optional fields null, so encode writes only the surname.
    this.surname = surname;
  }

  // Constructor 2
  public PersonalName (java.lang.String surname,
                       java.lang.String given_name,
                       java.lang.String initials,
                       java.lang.String generation_qualifier) {
    // All four values are wrapped, so each must meet its length bound when encode checks it.
    this.surname = new Asn1PrintableString(surname);
    this.given_name = new Asn1PrintableString(given_name);
    this.initials = new Asn1PrintableString(initials);
    this.generation_qualifier = new Asn1PrintableString(generation_qualifier);
  }

  // Constructor 3
  public PersonalName (java.lang.String surname) {
    this.surname = new Asn1PrintableString(surname);
  }
}
