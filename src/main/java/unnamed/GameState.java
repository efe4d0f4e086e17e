/*
 * Base for a table seat: subclasses draw the seat and its timer, while the final methods keep the
 * shared flow. setPosition binds the seat to a place, registers it in timerManager's listener
 * list, then refreshes the click listeners. After that, the GammonGameListener callbacks arrive
 * and are forwarded one to one to showTimer, setTimerProgress and hideTimer. setFree refreshes the
 * click listeners only when the vacancy really changes.
 */
package unnamed;

import android.os.Handler;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

/**
 * One seat of a game table as the table screen shows it. The seat hears its own timers: a start
 * shows the timer, a tick moves its progress and the end hides it.
 */
public abstract class GameState implements GammonGameListener {
    public long userId;
    public boolean vacant;
    public boolean sitOut;
    public boolean ready;
    public PlayerPresence presence;
    /** The seat number of the user's own seat; -1 while the user has none. */
    public int humanPlace;
    /** 1-based seat number; position is the 0-based table place the seat is shown at. */
    public int placeNumber;
    public int position;
    /** The seat's views by id, for placing them in the table grid. */
    public SparseArrayCompat views;
    public Handler handler;
    public ChatManager timerManager;

    public abstract void hideTimer(int timerId);

    public abstract void setTimerProgress(int timerId, long millisLeft, long duration);

    public abstract void showTimer(int timerId, long millisLeft, long duration);

    public abstract void bindToPlaceIndex(int position, SeatPlace seatPlace);

    public abstract void updateClickListeners();

    /**
     * Puts the seat at its place and starts listening to its timers; the listener is added once.
     */
    public final void setPosition(int position, SeatPlace seatPlace) {
        bindToPlaceIndex(position, seatPlace);
        // The list is reached directly and cast, so timerManager must be set before setPosition
        // and its listeners field must hold an ArrayList, or this line throws.
        ArrayList listeners = (ArrayList) timerManager.listeners;
        // The check keeps a repeated setPosition, e.g. when the seat is moved to another place,
        // from registering the seat twice and doubling every timer callback.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        updateClickListeners();
    }

    /** A seat that becomes free or taken offers the taps that fit (sit down, or the player's profile). */
    public final void setFree(boolean vacant) {
        // Comparing first skips updateClickListeners when nothing changes, e.g. setFree(true) on a
        // seat that is already vacant.
        if (this.vacant != vacant) {
            this.vacant = vacant;
            updateClickListeners();
        }
    }

    @Override
    public final void onTimerStarted(int timerId, long millisLeft, long duration) {
        showTimer(timerId, millisLeft, duration);
    }

    @Override
    public final void onTimerTick(int timerId, long millisLeft, long duration) {
        setTimerProgress(timerId, millisLeft, duration);
    }

    @Override
    public final void onTimerFinished(int timerId) {
        hideTimer(timerId);
    }
}
