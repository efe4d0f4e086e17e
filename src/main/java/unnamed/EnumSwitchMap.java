/*
 * Maps StateType ordinals to switch case numbers: ordinal 2 maps to 1, ordinal 1 maps to 2, and
 * every other ordinal stays 0, which selects the default branch.
 */
package unnamed;

public abstract class EnumSwitchMap
{
	public static final int[] $SwitchMap$unnamed$StateType;

	static {
		int[] values = new int[StateType.values().length];

		try {
			values[2] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			values[1] = 2;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$unnamed$StateType = values;
	}
}
