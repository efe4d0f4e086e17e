/*
 * Bundles, for one seat, the shared opening-roll state, the seat number and the text view for that
 * seat's roll. State is a mutable holder, so several items can share one instance and all see the
 * same active seat.
 */
package unnamed;

import android.widget.TextView;

/**
 * The opening roll as a seat saw it (TaskRunnable3 kind 22): the roll's state (which seat moves
 * first), the seat, and the view that shows what the seat rolled.
 */
public final class DiceResultItem {
    public final State state;
    public final int seat;
    public final TextView amountView;

    public DiceResultItem(State state, int seat, TextView amountView) {
        this.state = state;
        this.seat = seat;
        this.amountView = amountView;
    }

    /** The opening roll: the seat that moves first. */
    public static final class State {
        public int activeSeat;
    }
}
