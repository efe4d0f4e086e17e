/*
 * Both constructors end in super(0), so the int argument is ignored.
 */
package unnamed;

public class DefaultZeroSlot extends BaseZeroSlot {
    public DefaultZeroSlot() {
        this(0);
    }

	public DefaultZeroSlot(int i) {
        super(0);
	}
}
