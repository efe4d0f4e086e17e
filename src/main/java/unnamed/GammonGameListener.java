/*
 * GameState implements all three callbacks, mapping them to showTimer, setTimerProgress and
 * hideTimer for its seat.
 */
package unnamed;

/**
 * Hears a table's countdowns (ChatManager kind 25): the timer id (4 is the quorum), the
 * milliseconds left and the whole duration.
 */
public interface GammonGameListener {
    void onTimerStarted(int id, long millisLeft, long duration);

    void onTimerTick(int id, long millisLeft, long duration);

    void onTimerFinished(int id);
}
