/*
 * Subclass of ByteArrayConsumer; DEFAULT is one shared instance constructed with 1.
 */
package unnamed;

public final class OneValueHolder extends ByteArrayConsumer {
    public static final OneValueHolder DEFAULT = new OneValueHolder(1);

    public OneValueHolder(int i) {
        super(i);
    }
}
