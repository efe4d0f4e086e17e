/*
 * Runs a two-step display for a fragment: run calls onBeforeShow and then showResult, and a
 * subclass later calls finishAfter to schedule onFinish. The handler is bound to the main looper,
 * so onFinish runs on the UI thread whichever thread calls finishAfter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * One step shown by a fragment: onBeforeShow, then showResult; the step ends finishAfter's delay
 * later, when onFinish (if any) runs. Run it on the UI thread.
 */
public abstract class TimedFragmentTask implements Runnable {
    public final AppServiceFragment host;
    public final Runnable onFinish;
    public final int kind;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TimedFragmentTask(AppServiceFragment host, Runnable onFinish, int kind) {
        this.host = host;
        this.onFinish = onFinish;
        this.kind = kind;
    }

    public void onBeforeShow() {
    }

    public abstract void showResult();

    @Override
    public final void run() {
        onBeforeShow();
        showResult();
    }

    public final void finishAfter(long delayMillis) {
        // Without an onFinish nothing is posted and the delay has no effect.
        if (onFinish != null) {
            handler.postDelayed(onFinish, delayMillis);
        }
    }
}
