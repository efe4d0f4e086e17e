/*
 * Tracks the mutable state of one numbered seat: occupant, buy-in, sit-out and ready flags,
 * spectator status and per-type timers. Timers live in a map keyed by TimerType and are created on
 * first use by getOrCreateTimer, which the timer setters call, so at most one timer exists per
 * type. writeToBundle copies the seat fields, its timers and a color into a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

public final class PlayerSeat {
    public static final int DEFAULT_STATE = 0;
    public boolean ready;
    public boolean isRebuy;
    public boolean sitOut;
    public long buyIn;
    public final int placeNumber;
    public PlayerPresence onlineStatus;
    public ByteParam player;
    public String playerName;
    public boolean sitOutRequested;
    public int spectatorStatus;
    public long userId;
    public final HashMap<TimerType, GameTimer> timers = new HashMap<>();

    public PlayerSeat(int i) {
        this.placeNumber = i;
    }

    public final void writeToBundle(Bundle bundle) {
        int i = this.placeNumber;
        bundle.putInt("placeNumber", i);
        bundle.putInt("spectatorStatus", this.spectatorStatus);
        bundle.putLong("buyIn", this.buyIn);
        bundle.putString("playerName", this.playerName);
        bundle.putLong("userId", this.userId);
        PlayerPresence status = this.onlineStatus;
        // A null status is written as a null string rather than being left out.
        bundle.putString("onlineStatus", status != null ? status.name() : null);
        bundle.putBoolean("isSitOut", this.sitOut);
        bundle.putBoolean("sitOutFlag", this.sitOutRequested);
        bundle.putBoolean("isRebuy", this.isRebuy);
        bundle.putBoolean("isReady", this.ready);
        // Every timer writes into the same bundle as the seat fields.
        for (GameTimer timer : this.timers.values()) {
            timer.writeToBundle(bundle);
        }
        ByteParam byteParam = this.player;
        bundle.putBoolean("hasPlayer", byteParam != null);
        if (byteParam != null) {
            bundle.putByte("color", byteParam.color);
        } else {
            // With no player, place 1 gets color 0 and every other place gets color 1; for
            // example, place 2 writes 1.
            bundle.putByte("color", i == 1 ? (byte) 0 : (byte) 1);
        }
    }

    public final GameTimer getOrCreateTimer(TimerType timerType) {
        HashMap<TimerType, GameTimer> hashMap = this.timers;
        GameTimer timer = hashMap.get(timerType);
        if (timer != null) {
            return timer;
        }
        GameTimer created = new GameTimer(timerType);
        hashMap.put(timerType, created);
        return created;
    }

    public final void setSpectatorStatus(int i) {
        StringBuilder sb = new StringBuilder(">>>>>> Spectator status changed: (");
        CommonUtils.appendPair(this.spectatorStatus, i, ", ", ") at palce ", sb);
        sb.append(this.placeNumber);
        Log.d("zm1", sb.toString());
        // The old status is logged before it is replaced.
        this.spectatorStatus = i;
    }

    public final void setTimerRemainingTime(TimerType timerType, long j) {
        Log.d("zm1", "setTimerRemainsTime (" + timerType + ") millisUntilFinished=" + j);
        // Creates the timer if it is missing, so setting time on a type with no timer yet still
        // takes effect.
        getOrCreateTimer(timerType).millisUntilFinished = j;
    }

    /**
     * Creates the timer first if it did not exist, then cancels it and clears active.
     */
    public final void stopTimer(TimerType timerType) {
        Log.d("zm1", "timerStopped(" + timerType + ")");
        GameTimer timer = getOrCreateTimer(timerType);
        timer.reset();
        timer.active = false;
    }
}
