/*
 * A BIT STRING whose constants name bit positions, from 8 up to 71, for facsimile options; the
 * constructors pass their arguments to Asn1BitString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

public class G3FacsimileNonBasicParameters extends Asn1BitString
{
	/**
	 * Constants are bit indexes into the string, not masks; gaps such as 10 to 19 have no name
	 * here.
	 */
	public static final int two_dimensional = 8;
	public static final int fine_resolution = 9;
	public static final int unlimited_length = 20;
	public static final int b4_length = 21;
	public static final int a3_width = 22;
	public static final int b4_width = 23;
	public static final int t6_coding = 25;
	public static final int uncompressed = 30;
	public static final int width_middle_864_of_1728 = 37;
	public static final int width_middle_1216_of_1728 = 38;
	public static final int resolution_type = 44;
	public static final int resolution_400x400 = 45;
	public static final int resolution_300x300 = 46;
	public static final int resolution_8x15 = 47;
	public static final int edi = 49;
	public static final int dtm = 50;
	public static final int bft = 51;
	public static final int mixed_mode = 58;
	public static final int character_mode = 60;
	public static final int twelve_bits = 65;
	public static final int preferred_huffmann = 66;
	public static final int full_colour = 67;
	public static final int jpeg = 68;
	public static final int processable_mode_26 = 71;
	public G3FacsimileNonBasicParameters ()
	{
		// Nine bytes give 72 bits, numbered 0 to 71, so the highest named bit, processable_mode_26
		// at 71, falls in the last byte, since 71 / 8 = 8.
		super.value = new byte[9];
	}
	public G3FacsimileNonBasicParameters (int tbits, byte a[])
	{
		super(tbits, a);
	}
	public G3FacsimileNonBasicParameters (boolean value[])
	{
		super(value);
	}
	public G3FacsimileNonBasicParameters (java.lang.String value) throws com.objsys.asn1j.runtime.Asn1ValueParseException
	{
		super(value);
	}
	public G3FacsimileNonBasicParameters (java.util.BitSet bits)
	{
		super(bits);
	}
}
