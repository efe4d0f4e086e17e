/*
 * Holds the two die values and schedules work on the main looper by uptime. Each roll moves
 * busyUntil ROLL_MILLIS past whichever is later, now or the previous roll's end, so rolls chain
 * instead of overlapping. enqueue posts at that end time, so queued work waits for every roll
 * already started.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The two dice of a mini game's dice area, drawn by its SpineTextureView: their values (0 while
 * not shown). A roll tumbles for ROLL_MILLIS with the roll sound, and its callback runs when the
 * dice stand; work queued with enqueue runs once the rolls before it are over.
 */
public final class DiceSceneAdapter {
    public static final long ROLL_MILLIS = 600;

    public final SoundManager2 soundPlayer;
    public final int rollSoundId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int[] values = new int[2];
    /** Set when the view has to draw the dice again. */
    public boolean invalidated;
    /** Uptime when the last roll ends. */
    public long busyUntil;

    public DiceSceneAdapter(SoundManager2 soundPlayer) {
        this.soundPlayer = soundPlayer;
        this.rollSoundId = soundPlayer.loadSound("snd_roll_dices");
    }

    public final void roll(int first, int second, Runnable done) {
        values[0] = first;
        values[1] = second;
        invalidated = true;
        // Example: at uptime 1000 with busyUntil 1300 the roll ends at 1900; with busyUntil 0 it
        // ends at 1600.
        busyUntil = Math.max(busyUntil, SystemClock.uptimeMillis()) + ROLL_MILLIS;
        soundPlayer.play(rollSoundId, null, 0, 0, 1f);
        handler.postAtTime(done, busyUntil);
    }

    public final void enqueue(Runnable task) {
        handler.postAtTime(task, Math.max(busyUntil, SystemClock.uptimeMillis()));
    }

    /** Takes the dice off the area. */
    public final void clear() {
        values[0] = 0;
        values[1] = 0;
        invalidated = true;
    }
}
