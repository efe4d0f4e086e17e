/*
 * Drives a label that counts down to the everyday bonus. refreshBonus cancels any pending tick,
 * derives the remaining time from the server's value and the info's arrival time, and then shows
 * either the countdown or the take-bonus text. While time remains it reschedules itself every
 * second on the main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IEverydayBonusInfo;

/**
 * A screen's bonus hint: bonusLabel shows the time left until the everyday bonus can be taken,
 * then "take bonus". Work for it is posted to the main thread.
 */
public class Refreshable {
    /**
     * Everything posted here, including the once-a-second tick, runs on the main thread, where the
     * TextView may be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView bonusLabel;
    public IEverydayBonusInfo bonusInfo;
    /** Redraws the time left each second while the bonus is not ready. */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshBonus();
        }
    };

    public final boolean post(Runnable action) {
        return handler.post(action);
    }

    public final void refreshBonus() {
        // Removing the pending tick first keeps at most one tick scheduled, however often
        // refreshBonus is called.
        handler.removeCallbacks(refreshTask);
        if (bonusLabel == null) {
            return;
        }
        if (bonusInfo == null) {
            bonusLabel.setText(null);
            return;
        }
        // The server's time left counts from when the info arrived.
        long left = ((EverydayBonusMessage) bonusInfo.proto).timeLeft - (System.currentTimeMillis() - bonusInfo.receivedTime);
        // When the time has run out, no tick is rescheduled, so the countdown stops.
        if (left <= 0) {
            bonusLabel.setText(R.string.label_take_bonus);
            return;
        }
        // Integer division truncates: 59999 ms shows as 00:59.
        bonusLabel.setText(DateUtils.formatElapsedTime(left / 1000));
        handler.postDelayed(refreshTask, 1000);
    }
}
