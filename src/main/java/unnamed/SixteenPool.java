/*
 * A shared SharedUtils instance built with the value 16.
 */
package unnamed;

public final class SixteenPool extends SharedUtils {
    public static final SixteenPool INSTANCE = new SixteenPool(16);

    public SixteenPool(int i) {
        super(i);
    }
}
