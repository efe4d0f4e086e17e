/*
 * Bridges the action service's thread to SuperJackpotActivity: onMegaBonusInfos posts the list to
 * the activity's UI thread, where updateBonusInfos applies it.
 */
package unnamed;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;

import java.util.List;

/** The super jackpot screen's listener on the action service: its items, on the UI thread. */
public final class MegaBonusListener {
    public final SuperJackpotActivity activity;

    public MegaBonusListener(SuperJackpotActivity activity) {
        this.activity = activity;
    }

    /** Called by the action service on its own thread. */
    public final void onMegaBonusInfos(final List<IRoyalMegaBonusInfo> infos) {
        // Views may only be touched on the UI thread, so the update is posted. The same list
        // object is handed over, so the caller shouldn't change it afterwards.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.updateBonusInfos(infos);
            }
        });
    }
}
