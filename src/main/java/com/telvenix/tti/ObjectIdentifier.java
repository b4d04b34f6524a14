package com.telvenix.tti;

import java.util.Arrays;
import java.util.StringTokenizer;

/** An ISO object identifier.
 */
public class ObjectIdentifier
{
	/** The identifier value.
	 * <p>
	 * This is an array of integers for each node in the object
	 * identifer chain. For example, the md5 identifier,
	 * 1.2.840.113549.2.5, is represented by:
	 * <pre>
	 *   int[] md5_identifier = new int[] {1,2,840,113549,2,5};
	 * </pre>
	 */
	private int[] m_value;

	/** Get the object identifier.
	 * @return Object identifier or null if not established.
	 */
	public int[] getValue()
	{
		return m_value;
	}

	/** Set the object identifier.
	 * @param value Object identifier.
	 */
	public void setValue(int[] value)
	{
		m_value = value;
	}

	/** Convert the identifier to a string value.
	 */
	@Override
	public String toString()
	{
		String s = "";

		// An unset or empty array gives an empty string, and {1,3,14} gives "1.3.14".
		if (m_value != null && m_value.length > 0) {
			s = "" + m_value[0];
			for (int i=1; i<m_value.length; i++) {
				s += "." + m_value[i];
			}
			return s;
		}

		return s;
	}

	/** Compare for equality.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) return false;

		if (!(obj instanceof ObjectIdentifier)) return false;
		ObjectIdentifier id = (ObjectIdentifier) obj;

		// Arrays.equals treats two null arrays as equal, so two unset identifiers of any subclass
		// compare equal.
		if (!Arrays.equals(m_value, id.getValue())) return false;

		return true;
	}

	/** Hash code consistent with equals.
	 */
	@Override
	public int hashCode()
	{
		return Arrays.hashCode(m_value);
	}

	// Constructors

	/** Constructor for a null identifier.
	 */
	public ObjectIdentifier()
	{
	}

	/** Constructor with a pre-defined value.
	 * @param value The integer array that identifies the object.
	 */
	public ObjectIdentifier(int[] value)
	{
		m_value = value;
	}

	/** Construct an object identifier.
	 * @param s The object identifier string. Nodes are separated by
	 * dots or spaces.
	 * @throws Exception The character string is invalid.
	 */
	public ObjectIdentifier(String s) throws Exception
	{
		try {

			// Count number of items: one slot for each node between dots or spaces. For example,
			// "1.3.14" and "1 3 14" need three slots.
			int count = new StringTokenizer(s, " .").countTokens();

			// Allocate space
			m_value = new int[count];

			// Parse the values
			StringTokenizer st = new StringTokenizer(s, " .");

			count = 0;
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				m_value[count] = Integer.valueOf(token).intValue();
				count++;
			}
		}

		catch (Exception e) {
			// Any failure, such as a null string or a non-numeric node, becomes this one exception,
			// and the cause is dropped.
			throw new Exception ("Malformed object identifier string: " + s);
		}
	}
}
