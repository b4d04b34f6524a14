package velberen;

//SEQUENCE OF GeneralName
public class CertificateIssuer extends GeneralNames
{


  /**
   * Creates a new, empty CertificateIssuer.
   */
  public CertificateIssuer() {}
  /**
   * Same encoding as GeneralNames; this subclass adds no members.
   */
  public CertificateIssuer(int nElems) { super(nElems); }
}
