/*
 * Gives the NameAndOptionalUID structure its own type name, adding only constructors that pass
 * their arguments to the parent.
 */
package velberen;

public class X520UniqueMember extends NameAndOptionalUID {

    public X520UniqueMember() {
    }

    public X520UniqueMember(DistinguishedName p_name,
                         UniqueIdentifier p_uid) {

        super (p_name, p_uid);
    }

    public X520UniqueMember(DistinguishedName p_name) {

        super (p_name);
    }

}
