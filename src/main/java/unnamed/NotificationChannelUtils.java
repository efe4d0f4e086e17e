/*
 * Keeps AppService's notifications and a queue of dialogs. Notifications come from per-kind
 * NotificationCompat.Builders in builders, all switched to the single channel that
 * createNotificationChannels registers. Kind 0 is the ongoing status (refresh, buildNotification),
 * kind 1 is the id-1 notification that brings the hidden app back, and kinds 2 and 3 are the
 * application and chat builders. showNotification first offers a dialog to dialogListeners, then
 * queues it through DialogQueueTask on the service's handler, so dialogs and current change only
 * on that thread. Preference changes are forwarded to listeners that implement the preference
 * interface.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import androidx.core.app.NotificationCompat;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.AppNotificationActivity;

import java.util.ArrayList;

/**
 * AppService's notifications: the channels, one builder per notification kind (0 is the
 * ongoing status notification), and the preferences they follow.
 */
public final class NotificationChannelUtils implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The one channel id that builder() switches every builder to.
     */
    public static final String DEFAULT_CHANNEL = "default_channel";

    public Runnable updateTask;
    /**
     * A mixed list; onSharedPreferenceChanged forwards only to entries that implement
     * OnSharedPreferenceChangeListener.
     */
    public ArrayList listeners;
    public AppService service;
    public NotificationManager notificationManager;
    /** NotificationCompat.Builder by notification kind */
    public SparseArray builders;
    public ContextHelper contextHelper;
    public AppBroadcastReceiver dialogCanceledReceiver;
    public SharedPreferences preferences;
    /** The dialogs waiting for PendingDialogActivity (PendingDialog), and the one it shows now. */
    public final ArrayList dialogs = new ArrayList();
    public PendingDialog current;
    public final String tag = "NotificationHelper";
    /** Screens that show some dialogs themselves (IDialogNotificationListener); asked first. */
    public final ArrayList dialogListeners = new ArrayList();
    /**
     * Message 0 (obj: the channel) comes when the countdown a notification told of runs out; the
     * notification on id 0 is then taken down.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what is checked: msg.obj is never read, so any message 0 takes down id 0, on
            // the main thread the handler is bound to.
            if (msg.what == 0) {
                notificationManager.cancel(0);
            }
        }
    };

    /** From Android O a notification needs an existing channel. */
    public static void createNotificationChannels(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed, so repeated calls leave one
            // channel.
            notificationManager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** The builder of a channel's notifications, as AppService made them: 2 the application's, 3 chat. */
    public final NotificationCompat.Builder createBuilder(NotificationChannel2 channel) {
        // Every channel but CHAT maps to kind 2.
        return builder(channel == NotificationChannel2.CHAT ? 3 : 2);
    }

    /** The builder of a kind on the channel createNotificationChannels made: from Android O none is shown without it. */
    public final NotificationCompat.Builder builder(int kind) {
        // kind must have a builder in builders. The stored builder itself is returned, so settings
        // made on it carry over to later calls for the same kind.
        return ((NotificationCompat.Builder) builders.get(kind)).setChannelId(DEFAULT_CHANNEL);
    }

    /** The ongoing status notification. */
    public final Notification buildNotification() {
        // Built from the shared kind-0 builder, so it carries whatever progress refresh last set.
        return builder(0).build();
    }

    /** A preference changed: the listeners that follow preferences hear of it. */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        for (Object listener : listeners) {
            if (listener instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
                ((SharedPreferences.OnSharedPreferenceChangeListener) listener).onSharedPreferenceChanged(sharedPreferences, key);
            }
        }
    }

    /**
     * Queues a dialog fragment for PendingDialogActivity, unless a screen listening for dialogs
     * takes it: once no other dialog is shown, the one
     * of highest priority comes (ActionRunnable2 kind 26). lifetime in ms, 0 or less: no end.
     * While the app is hidden, a notification with the title and message brings it back.
     */
    public final void showNotification(Class fragmentClass, Bundle params, CharSequence title,
            CharSequence message, int priority, long lifetime) {
        // Listeners are asked in order; the first that returns true takes the dialog, and nothing
        // is queued or notified.
        for (Object listener : dialogListeners) {
            try {
                if (((IDialogNotificationListener) listener).showDialog(fragmentClass.getName(), params, title, message, priority, lifetime)) {
                    return;
                }
            } catch (android.os.RemoteException e) {
                // a listener that is gone takes no dialog
            }
        }
        PendingDialog dialog = new PendingDialog();
        dialog.fragmentClass = fragmentClass.getName();
        dialog.fragmentParams = params;
        dialog.title = title;
        dialog.message = message;
        dialog.priority = priority;
        // Any lifetime that is not positive is stored as Long.MAX_VALUE: -1 and 0 both become
        // MAX_VALUE, and 5000 stays 5000.
        dialog.lifetime = lifetime > 0 ? lifetime : Long.MAX_VALUE;
        // The queue change is posted rather than done here, so dialogs and current are only
        // touched on the service's handler thread.
        service.handler.post(new DialogQueueTask(this, dialog));
        // Both builders and its kind-1 entry are checked, so no notification is raised before the
        // builders exist.
        if (!UiUtils.isUiVisible(service) && builders != null && builders.get(1) != null) {
            // its tap takes the notification down and uncovers the app where the user left it
            Intent open = new Intent(service, AppNotificationActivity.class);
            NotificationCompat.Builder builder = builder(1);
            builder.setContentTitle(title).setContentText(message)
                    .setContentIntent(UiUtils.getActivityPendingIntent(service, open, PendingIntent.FLAG_UPDATE_CURRENT));
            // Goes out on id 1 and replaces any notification already there.
            setActiveNotification(builder.build());
        }
    }

    /** PendingDialogActivity closed the current dialog: the next one may come. */
    public final void onDialogClosed() {
        // The same task with a null dialog: current is cleared on the service's thread, and then
        // the next queued dialog may come.
        service.handler.post(new DialogQueueTask(this, null));
    }

    /** Changes the queue on the service's thread, then shows the next dialog if none is shown. */
    public static final class DialogQueueTask implements Runnable {
        public final NotificationChannelUtils helper;
        /** A dialog to add; null: the current one was closed. */
        public final PendingDialog dialog;

        public DialogQueueTask(NotificationChannelUtils helper, PendingDialog dialog) {
            this.helper = helper;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            if (dialog != null) {
                helper.dialogs.add(dialog);
            } else {
                helper.current = null;
            }
            // Runs in both cases, so a dialog added while none is shown can appear at once, and a
            // closed one is followed by the next.
            new ActionRunnable2(helper, 26).run();
        }
    }

    /** What the ongoing status notification shows. */
    public static final class StatusState {
        /** The session the status shows; null once it is cleared. */
        public Object session;
    }

    public final StatusState state = new StatusState();
    /** Set once the player logged out: the status notification stops following the session. */
    public boolean loggedOut;
    /**
     * The last notification set on id 1, or null once it was removed.
     */
    public Notification activeNotification;

    /** The notification that brings back the app (id 1); null removes it. */
    public final void setActiveNotification(Notification notification) {
        activeNotification = notification;
        // null cancels id 1 rather than posting anything.
        if (notification == null) {
            notificationManager.cancel(1);
        } else {
            notificationManager.notify(1, notification);
        }
    }

    /** Redraws the ongoing status notification (ids as AppService.onStartCommand posts it). */
    public final void refresh(boolean loading) {
        NotificationCompat.Builder builder = builder(0);
        // Max 0, progress 0 and indeterminate set to loading give a running bar while loading and
        // no bar otherwise; the setting stays on the shared builder for later builds.
        builder.setProgress(0, 0, loading);
        // Below Android O the status goes out on id 0, and from O through TIRAMISU on id 1; above
        // TIRAMISU nothing is posted here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManager.notify(0, builder.build());
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            notificationManager.notify(1, builder.build());
        }
    }
}
