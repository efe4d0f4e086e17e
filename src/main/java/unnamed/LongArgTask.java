/*
 * Runnable that passes its stored long to one of two static methods when run: Fc.a for action 0,
 * and UserSettingsManager.a for any other action value.
 */
package unnamed;

import com.facebook.UserSettingsManager;
import com.inmobi.media.Fc;

public final class LongArgTask implements Runnable
{
    public final long value;
    public final int action;

    public LongArgTask(long value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Fc.a(value);
                break;
            default:
                UserSettingsManager.a(value);
                break;
        }
    }
}
