package com.telvenix.tti;

/** Contains the hash algorithm and hashed data.
 */
public class DataImprint
{
	/** The hash algorithm identifier.
	 */
	private AlgorithmIdentifier m_hashAlgorithm;

	/** Get the hash algorithm identifier.
	 */
	public AlgorithmIdentifier getHashAlgorithm()
	{
		return m_hashAlgorithm;
	}

	/** Set the hash algorithm identifier.
	 */
	public void setHashAlgorithm(AlgorithmIdentifier hashAlgorithm)
	{
		m_hashAlgorithm = hashAlgorithm;
	}

	/** The hashed data.
	 */
	private byte[] m_hashedData;

	/** Get the hashed data.
	 */
	public byte[] getHashedData()
	{
		// Returns the stored array itself, so changes made by the caller alter this imprint.
		return m_hashedData;
	}

	/** Set the hashed data.
	 */
	public void setHashedData(byte[] hashedData)
	{
		m_hashedData = hashedData;
	}

	/** Construct an empty DataImprint object.
	 */
	public DataImprint()
	{
	}

	/** Construct a DataImprint object having an algorithm identifier
	 * and an array of bytes.
	 */
	public DataImprint(AlgorithmIdentifier hashAlgorithm, byte[] hashedData)
	{
		// Both values are kept by reference and may be null; the data length is not checked
		// against the algorithm.
		m_hashAlgorithm = hashAlgorithm;
		m_hashedData = hashedData;
	}
}
