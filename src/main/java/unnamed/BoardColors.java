/*
 * Holds the dice state that the dice view draws, and times die-related work on a Handler. showDie
 * and setDieUsage change the values and set invalidated. Each roll pushes busyUntil later, and
 * both showDie's target and enqueue's task are posted no earlier than busyUntil, so follow-up work
 * waits for every roll started before it. handler must be set before showDie or enqueue is called.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Random;

/**
 * The board's dice: their values, whose side each die shows on, how far each is used (0 unused,
 * 1 once, 2 twice with doubles), and the skin and colours they are drawn with. The dice view draws
 * from here and redraws when invalidated is set. A roll takes ROLL_MILLIS; work queued with
 * enqueue runs once the rolls before it are over.
 */
public final class BoardColors {
    public static final long ROLL_MILLIS = 600;

    public Handler handler;
    public Random random;
    public String skinName;
    public String playerDiceColor;
    public String opponentDiceColor;
    /** The two dice, 0 while not shown. */
    public final byte[] values = new byte[2];
    /** Per die: true on the user's side. */
    public final boolean[] playerSide = new boolean[2];
    public final int[] usage = new int[2];
    /** Set when the view has to redraw. */
    public boolean invalidated;
    /** Uptime when the last roll ends. */
    public long busyUntil;

    public final void setDieUsage(int die, int usage) {
        // When the usage is unchanged, invalidated is not set, so repeated calls cause no redraw.
        if (this.usage[die] != usage) {
            this.usage[die] = usage;
            invalidated = true;
        }
    }

    /**
     * Shows die index with value on the player's or the opponent's side. A rolled die tumbles
     * for ROLL_MILLIS first; target runs when it stands.
     */
    public final void showDie(byte value, boolean player, int index, boolean roll, boolean sound, Runnable target) {
        values[index] = value;
        playerSide[index] = player;
        // A newly shown die always starts as unused.
        usage[index] = 0;
        invalidated = true;
        if (roll) {
            // Overlapping rolls all end at the latest finish time. With busyUntil at 1600 and a
            // roll started at uptime 1100, busyUntil becomes 1700 and target runs then.
            busyUntil = Math.max(busyUntil, SystemClock.uptimeMillis() + ROLL_MILLIS);
            handler.postAtTime(target, busyUntil);
        } else {
            handler.post(target);
        }
    }

    /** Runs task on the main thread once the rolls under way are over. */
    public final void enqueue(Runnable task) {
        // With no roll pending, busyUntil is already past, so the task is posted for now.
        handler.postAtTime(task, Math.max(busyUntil, SystemClock.uptimeMillis()));
    }
}
