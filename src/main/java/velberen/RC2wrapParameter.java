/*
 * Encodes exactly like RC2ParameterVersion and adds nothing except its constructors.
 */
package velberen;

public class RC2wrapParameter extends RC2ParameterVersion
{
	public RC2wrapParameter(){}
	public RC2wrapParameter(long val){
		super(val);
	}
}
