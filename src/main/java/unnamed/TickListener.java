package unnamed;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface TickListener {
    void onTick(long time);

    /** Told once the count is over; most listeners need nothing then. */
    default void onCountDownFinish() {
    }
}
