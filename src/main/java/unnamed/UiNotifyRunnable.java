package unnamed;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

/** Hands a client state change to the super jackpot screen; only the balance matters. */
public final class UiNotifyRunnable implements Runnable {
    public final SuperJackpotActivity activity;
    public final String property;
    public final Object value;
    public final int kind;

    public UiNotifyRunnable(SuperJackpotActivity activity, String property, Object value, int kind) {
        this.activity = activity;
        this.property = property;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if ("totalchips".equals(property)) {
            activity.setChips((Long) value);
        }
    }
}
