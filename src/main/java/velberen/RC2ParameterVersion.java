/*
 * An INTEGER with no added rules, keeping only its two constructors.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

public class RC2ParameterVersion extends Asn1Integer
{
	public RC2ParameterVersion(){}
	public RC2ParameterVersion(long val){
		super(val);
	}
}
