/*
 * Runs a countdown by posting itself as a Runnable on this view: start fixes endRealtime and calls
 * run at once, and each run shows the time left and posts the next tick. The running flag and
 * endRealtime are shared by every entry point, and run is inert while running is false. Detaching
 * drops pending ticks and attaching resumes a running countdown.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

import unnamed.TimeIsOverListener;

/**
 * Counts down to a moment and shows the time left, as H:MM:SS (or MM:SS under an hour), either in
 * its own text or in the label given with setTimerLabel. The listener is told once when the time
 * is over.
 */
public class TimerView extends TextView implements Runnable {

    /** Where the time left is shown; null shows it in this view. */
    public TextView timerLabel;
    public TimeIsOverListener timeIsOverListener;
    /** The moment the countdown ends, in SystemClock.elapsedRealtime terms, so that a change of
     * the wall clock doesn't move it. */
    public long endRealtime;
    /** False shows hours and minutes only and ticks once a minute. */
    public boolean showSeconds = true;
    /**
     * True from start until the countdown ends or stop is called; a tick still queued after that
     * returns at once.
     */
    public boolean running;

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTimerLabel(TextView timerLabel) {
        this.timerLabel = timerLabel;
        // Shows the current value in the new label at once rather than at the next tick; a label
        // replaced here keeps its last text.
        if (running) {
            showTimeLeft(endRealtime - SystemClock.elapsedRealtime());
        }
    }

    public void setOnTimeIsOverListener(TimeIsOverListener listener) {
        this.timeIsOverListener = listener;
    }

    /**
     * Starts counting down millisLeft from now. A value of 0 or less ends the countdown at once.
     */
    public void start(long millisLeft, boolean showSeconds) {
        // Drops any tick of an earlier countdown so that only one chain of ticks runs.
        removeCallbacks(this);
        endRealtime = SystemClock.elapsedRealtime() + millisLeft;
        this.showSeconds = showSeconds;
        running = true;
        // The first value is shown now rather than after a delay; millisLeft 0 or less ends the
        // countdown in this call.
        run();
    }

    /**
     * Starts counting down to endTime, a moment in System.currentTimeMillis terms. A countdown
     * already running is replaced.
     */
    public void setTime(long endTime, boolean showSeconds) {
        // Turns the wall-clock moment into a duration once. For example, an endTime 90000 ms after
        // now gives start(90000), and a later change of the wall clock doesn't move the end.
        start(endTime - System.currentTimeMillis(), showSeconds);
    }

    public void stop() {
        running = false;
        removeCallbacks(this);
    }

    /**
     * One tick: shows the time left and posts the next tick at the moment the shown value
     * changes, e.g. 2300 ms left shows 00:03 and ticks again in 300 ms.
     */
    @Override
    public void run() {
        if (!running) {
            return;
        }
        long left = endRealtime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            showTimeLeft(0);
            // stop runs before the listener, so a listener that calls start begins a countdown
            // that this stop cannot cancel.
            stop();
            if (timeIsOverListener != null) {
                timeIsOverListener.onTimeIsOver(this);
            }
            return;
        }
        showTimeLeft(left);
        long step = showSeconds ? 1000 : 60000;
        // Minutes example: 125000 ms left shows 0:03, and the delay is 125000 % 60000 = 5000 ms,
        // after which 0:02 is shown.
        long delay = left % step;
        // On an exact boundary the remainder is 0, e.g. 3000 ms left shows 00:03, and waiting a
        // full step reaches 00:02 instead of reposting at once.
        postDelayed(this, delay == 0 ? step : delay);
    }

    /**
     * Partial units count as whole ones, so the text reaches 00:00 only when the time is over.
     */
    public void showTimeLeft(long millisLeft) {
        long step = showSeconds ? 1000 : 60000;
        // Ceiling division: 1 ms left is one whole unit, and a negative value counts as 0.
        long units = (Math.max(0, millisLeft) + step - 1) / step;
        String text;
        if (showSeconds) {
            // For example, 3725 units give 1 hour, 2 minutes and 5 seconds, shown as 1:02:05.
            long hours = units / 3600;
            long minutes = units / 60 % 60;
            long seconds = units % 60;
            text = hours > 0
                    ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                    : String.format(Locale.US, "%02d:%02d", minutes, seconds);
        } else {
            // Here the units are minutes, so 125 units show as 2:05, hours and minutes.
            text = String.format(Locale.US, "%d:%02d", units / 60, units % 60);
        }
        TextView target = timerLabel != null ? timerLabel : this;
        target.setText(text);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ticks were dropped while detached; a running countdown catches up at once.
        if (running) {
            removeCallbacks(this);
            run();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // running stays as it was, so a countdown resumes when the view is attached again.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
