/*
 * Thin static wrappers over Android calls: creating and reading the notification channel with id
 * offline_notification_channel, registering broadcast receivers with explicit export flags, and
 * building audio focus requests. The flags passed to registerReceiver are the platform's
 * Context.RECEIVER_EXPORTED (2) and Context.RECEIVER_NOT_EXPORTED (4).
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;

public abstract class AdNotificationHelper {

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 lets broadcasts from other apps reach the receiver.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // intent that matches the filter, or null if there is none.
        return context.registerReceiver(null, filter, 4);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        // 1 is AudioManager.AUDIOFOCUS_GAIN, a request for focus of unknown duration.
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder disableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static void hideChannelBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 4 limits the receiver to broadcasts from the app itself or the system.
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerExportedAdReceiver(Context context, com.yandex.mobile.ads.impl.id1 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders that hold the Play billing broadcast permission can deliver to this
        // receiver, and the null handler makes onReceive run on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

}
