package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.SparseArray;
import androidx.core.app.NotificationCompat;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * AppService's notifications: the channels, one builder per notification kind (0 is the
 * ongoing status notification), and the preferences they follow.
 */
public final class NotificationChannelUtils implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String DEFAULT_CHANNEL = "default_channel";

    public Runnable updateTask;
    public ArrayList listeners;
    public AppService service;
    public NotificationManager notificationManager;
    /** NotificationCompat.Builder by notification kind */
    public SparseArray builders;
    public ContextHelper contextHelper;
    public AppBroadcastReceiver dialogCanceledReceiver;
    public SharedPreferences preferences;

    /** From Android O a notification needs an existing channel. */
    public static void createNotificationChannels(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** The ongoing status notification. */
    public final Notification buildNotification() {
        return ((NotificationCompat.Builder) builders.get(0)).build();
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
}
