/*
 * Schedules a table's game frames on the main thread. schedule stamps each frame with its manager,
 * options and a running sequence number, then queues it and tries to start. startNext runs frames
 * one after another until a cancellable frame holds the queue. Such a frame releases it through
 * the MSG_FRAME_FINISHED message that handleMessage receives. The queue is not locked, so schedule
 * belongs on the main thread, where the handler also runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.PriorityQueue;

/**
 * Runs a table's game frames (moves, dice, results, dialogs) one after another on the main thread:
 * higher priority first, then in the order they came. A cancellable frame holds the queue until it
 * finishes (message 2 from GameFrame.finish); any other frame is done once started.
 */
public final class GameFlowManager implements Handler.Callback {
    /** What GameFrame.finish sends, with the frame. */
    public static final int MSG_FRAME_FINISHED = 2;

    /** Names the table kind in the log ("PO", "MINI"); null for a plain table. */
    public final String name;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * The ordering comes from GameFrame's comparison, which reads the priority and sequence fields
     * that schedule sets.
     */
    public final PriorityQueue pendingFrames = new PriorityQueue();
    public GameFrame currentFrame;
    /** While set, no frame starts and GameFrame.finish sends nothing. */
    public boolean paused;
    public boolean destroyed;
    /**
     * Increases by one for every scheduled frame, so among equal priorities the earlier frame has
     * the lower number.
     */
    public int sequence;

    public GameFlowManager(String name) {
        this.name = name;
    }

    public final void schedule(GameFrame frame, boolean cancellable, int priority) {
        if (destroyed) {
            // After destruction, frames are dropped with a warning and never started.
            Log.w(getTag(), "Frame dropped, the manager is destroyed: " + frame);
            return;
        }
        // Every field is set before the frame enters the queue, because the PriorityQueue compares
        // frames as soon as they are added.
        frame.flow = this;
        frame.registered = true;
        frame.cancellable = cancellable;
        frame.priority = priority;
        frame.sequence = sequence++;
        pendingFrames.add(frame);
        // When nothing is running, the new frame starts right away inside schedule.
        startNext();
    }

    /** Starts queued frames until one holds the queue or none is left. */
    public final void startNext() {
        // Example: A is cancellable and running while B (priority 0) and C (priority 5) are
        // queued. Nothing starts until A's finish message arrives; then C starts, followed by B.
        while (!paused && !destroyed && currentFrame == null && !pendingFrames.isEmpty()) {
            GameFrame frame = (GameFrame) pendingFrames.poll();
            currentFrame = frame;
            frame.onStart();
            // The frame may already finish during onStart or tryComplete, and then the check below
            // is needed.
            frame.tryComplete();
            // A frame that doesn't hold the queue is done once started; a holding one is done
            // when its finish message comes.
            if (currentFrame == frame && !frame.cancellable) {
                currentFrame = null;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == MSG_FRAME_FINISHED) {
            // A finish message for a frame that is no longer current leaves currentFrame alone,
            // but the queue is still resumed.
            if (msg.obj == currentFrame) {
                currentFrame = null;
            }
            startNext();
            return true;
        }
        // Other message codes return false and go unhandled here.
        return false;
    }

    public final String getTag() {
        // For example, a manager named "PO" logs under "GameFlowManager-PO".
        return name == null ? "GameFlowManager" : "GameFlowManager-" + name;
    }
}
