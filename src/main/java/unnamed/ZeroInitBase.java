/*
 * InitBase subclass whose two constructors both pass 0 to super.
 */
package unnamed;

public class ZeroInitBase extends InitBase {
    public ZeroInitBase() {
        super(0);
    }

    public ZeroInitBase(int depth) {
        super(0);
    }
}
