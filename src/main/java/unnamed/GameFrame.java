/*
 * Models a step in a game's flow that a GameFlowManager orders and finishes through its Handler.
 * tryComplete polls isReady and calls finish once the frame is ready. finish marks the frame
 * finished and, unless the frame is deferred or the manager is paused, sends message 2 carrying
 * the frame to the handler.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

public abstract class GameFrame implements Comparable {
    public static int instanceCount;
    public boolean completed;
    public boolean deferredFinish;
    public boolean finishPending;
    public boolean registered;

    public GameFlowManager flow;
    public boolean cancellable;
    /**
     * Taken from the static counter at construction, so the first frame gets 0 and each later
     * frame gets the next number.
     */
    public final int serial = instanceCount++;
    public int priority;
    public int sequence;
    public boolean finished;

    public abstract boolean isReady();

    public void onClick(View v) {
        finish();
    }

    public abstract void onUpdate();

    public abstract void onStart();

    public final void tryComplete() {
        if (this.completed) {
            return;
        }
        // ImmediateFrame instances do nothing here and stay not completed; frames that are not
        // cancellable or are already finished become completed without polling isReady.
        if (isInterruptible()) {
            if (this.cancellable && !this.finished) {
                this.completed = isReady();
                if (this.completed) finish();
                return;
            }
            this.completed = true;
        }
    }

    public final void finish() {
        GameFlowManager m = this.flow;
        if (m == null) {
            throw new IllegalStateException("Can't finish this game frame, cuz it's not registered in GameFlowManager: " + this);
        }
        if (!this.finished && this.cancellable) {
            this.finished = true;
            if (this.deferredFinish) {
                this.finishPending = true;
                return;
            }
            Handler h = m.handler;
            // While the manager is paused no message is sent, yet the frame stays marked finished.
            if (!m.paused) {
                h.sendMessage(h.obtainMessage(2, this));
            }
        } else {
            this.finished = true;
        }
    }

    /** Drops the frame without telling its manager, as when the table goes away. */
    public final void cancel() {
        this.finished = true;
        this.completed = true;
    }

    public boolean isInterruptible() {
        return !(this instanceof ImmediateFrame);
    }

    @Override
    public final int compareTo(Object o) {
        GameFrame other = (GameFrame) o;
        // Higher priority sorts first and ties go by ascending sequence: priority 5 comes before
        // 3, and at equal priority sequence 1 comes before 2.
        if (this.priority == other.priority) {
            return Integer.compare(this.sequence, other.sequence);
        }
        return Integer.compare(other.priority, this.priority);
    }

    public final void finishDelayed(int delay) {
        final GameFlowManager flow = this.flow;
        if (flow != null) {
            flow.handler.postDelayed(new GameFrameRunnable(this, 0), delay);
        }
    }
}
