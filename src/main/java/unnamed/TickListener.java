package unnamed;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface TickListener {
    void onTick(long time);
}
