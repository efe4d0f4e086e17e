/*
 * An abstract callback of three methods: two pass a pair of ints and one, with no arguments, marks
 * the end; subclasses implement all three.
 */
package unnamed;

/**
 * Listener of the purchase double bonus of the action service. Both values above 0 mean the
 * double bonus is on; both Integer.MAX_VALUE that it is being refreshed. Stopped means it ended.
 */
public abstract class FragmentCallback {
    public abstract void onScrolled(int first, int second);

    public abstract void onScrollUpdated(int first, int second);

    public abstract void onScrollStopped();
}
