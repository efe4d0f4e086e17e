/*
 * Relays send-chips data from the money service to the shell activity by posting a RunnableTask of
 * kind 20, which carries this holder and the data.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.money.ISendChipsData;

/**
 * Hears the money service's chips sent by friends for the lobby; the gifts badge shows how many
 * wait to be taken (RunnableTask kind 20 on the UI thread).
 */
public final class CashierDataHolder {
    public final ShellActivity activity;
    public ISendChipsData sendChipsData;

    public CashierDataHolder(ShellActivity activity) {
        this.activity = activity;
    }

    public final void onSendChipsDataChanged(ISendChipsData data) {
        // Posting keeps the badge update on the UI thread, whichever thread calls in.
        activity.runOnUiThread(new RunnableTask(20, this, data));
    }
}
