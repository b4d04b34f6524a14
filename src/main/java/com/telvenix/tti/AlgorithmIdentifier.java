package com.telvenix.tti;

/** The "signature" algorithm identifier.
 * <p>
 * This value identifies the algorithm by an ISO object identifier.
 * The supported algorithms are defined in the API which creates the
 * signature. No validation is performed for the values set.
 */
public class AlgorithmIdentifier extends ObjectIdentifier
{
	// Constructors

	/** Construct an AlgorithmIdentifier with a null object
	 * identifier.
	 * @see ObjectIdentifier
	 */
	public AlgorithmIdentifier()
	{
		super();
	}

	/** Construct an AlgorithmIdentifier with an object identifier
	 * or null.
	 * @param value Identifier value or null.
	 * @see ObjectIdentifier
	 */
	public AlgorithmIdentifier(int[] value)
	{
		// The array is kept by reference, so later changes to it show through getValue() and
		// equals().
		super(value);
	}

	/** Construct an AlgorithmIdentifier with an object identifier.
	 * @param s Identifier string.
	 * @see ObjectIdentifier
	 */
	public AlgorithmIdentifier(String s) throws Exception
	{
		// A malformed or null string surfaces as a plain Exception naming the string, thrown by
		// the ObjectIdentifier parser.
		super(s);
	}

	/** SHA-1 algorithm identifier (1.3.14.3.2.26) */
	public static final int[] sha_1 = {1,3,14,3,2,26};
	/** SHA-256 algorithm identifier (2.16.840.1.101.3.4.2.1) */
	public static final int[] sha_256 = {2,16,840,1,101,3,4,2,1};
	/** SHA-384 algorithm identifier (2.16.840.1.101.3.4.2.2) */
	public static final int[] sha_384 = {2,16,840,1,101,3,4,2,2};
	/** SHA-512 algorithm identifier (2.16.840.1.101.3.4.2.3) */
	public static final int[] sha_512 = {2,16,840,1,101,3,4,2,3};
	/** MD5 algorithm identifier (1.2.840.113549.2.5) */
	public static final int[] md5 = {1,2,840,113549,2,5};
}
