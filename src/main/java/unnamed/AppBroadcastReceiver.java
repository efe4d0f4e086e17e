/*
 * One receiver class serves two registrations. kind picks the handling and fixes what target must
 * be: the notification helper for 0, AppService for any other value, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.renlano.client.android.app.AppService;

/**
 * AppService's receivers: kind 0 hears ACTION_SHOW_DIALOG_CANCELED for the notification
 * helper, kind 1 hears CONNECTIVITY_ACTION for AppService.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {

    public final Object target;
    public final int kind;

    public AppBroadcastReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // the dialog a notification stood for was dismissed: its notification goes too
                NotificationChannelUtils helper = (NotificationChannelUtils) target;
                // A missing notificationId extra gives 0, so notification 0 is cancelled.
                helper.notificationManager.cancel(intent.getIntExtra("notificationId", 0));
                // the pending dialog on screen was closed: the queue moves on
                helper.onDialogClosed();
                return;
            default:
                AppService service = (AppService) target;
                ConnectionManager manager = service.clientConnection;
                // the network is back while reconnecting: try at once instead of waiting
                if (manager != null && manager.reconnecting && NetworkUtils.isNetworkAvailable(context)) {
                    manager.reconnect(false);
                }
        }
    }
}
