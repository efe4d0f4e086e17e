/*
 * Keeps one timer's last server report and turns it into a live value only when written out.
 * millisUntilFinished stays as it was reported, and writeToBundle subtracts the time since
 * startTimestamp.
 */
package unnamed;

import android.os.Bundle;

/**
 * A countdown of a seat or table (move, party, match or quorum) as the server last reported it:
 * the time left when it started, and when that was.
 */
public final class GameTimer {

    public final TimerType type;
    /** ms the timer runs in full, from the table's parameters; 0 when unknown */
    public long totalTime;
    /** ms left at startTimestamp */
    public long millisUntilFinished;
    public long startTimestamp;
    public boolean active;

    public GameTimer(TimerType type) {
        this.type = type;
    }

    /** Nothing left to count. */
    public final void reset() {
        millisUntilFinished = 0;
        startTimestamp = 0;
    }

    /**
     * Writes the timer as the sub-bundle "timerType" + its type's name (e.g. "timerTypeMOVE"), so
     * all timers of a seat fit in one Bundle; the time left is counted to now.
     */
    public final void writeToBundle(Bundle bundle) {
        long left = millisUntilFinished;
        // Only a running timer with a known start counts down; a stopped one, or one with
        // startTimestamp 0 as after reset, is written with millisUntilFinished unchanged.
        if (active && startTimestamp > 0) {
            // Example: 30000 ms left at the start and 12000 ms passed since then writes 18000;
            // after 31000 ms the result would be -1000, so max clamps it to 0.
            left = Math.max(0, millisUntilFinished - (System.currentTimeMillis() - startTimestamp));
        }
        Bundle timer = new Bundle();
        timer.putBoolean("timerIsStarted", active);
        timer.putLong("timerDuration", totalTime);
        timer.putLong("timerMillisUntilFinished", left);
        bundle.putBundle("timerType" + type.name(), timer);
    }
}
