package com.telvenix.tti;

/**
 * An ObjectIdentifier for a time-stamp policy. TSTInfo.getPolicy builds one from the token's
 * policy field.
 */
public class PolicyIdentifier extends ObjectIdentifier
{
	// Constructors

	/** Constructor.
	 * @see ObjectIdentifier
	 */
	public PolicyIdentifier()
	{
		super();
	}

	/** Constructor.
	 * @see ObjectIdentifier
	 */
	public PolicyIdentifier(int[] value)
	{
		super(value);
	}

	/** Constructor.
	 * @see ObjectIdentifier
	 */
	public PolicyIdentifier(String s) throws Exception
	{
		super(s);
	}

	public static final int[] serviceClass = new int[]{1,3,6,1,4,1,601,10,3,1};
}
