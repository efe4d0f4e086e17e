/*
 * Receives Firebase Cloud Messaging pushes and turns each one that has a body into a system
 * notification. onMessageReceived takes the body from the notification section or, overriding it,
 * from the "msg" data entry, along with optional url, avatarId and pushName; when avatarId is set
 * it downloads an avatar from the first configured server, blocking the calling thread, to use as
 * the large icon. showNotification builds a tap intent to HandlePushActivity with the deep link
 * and push name, uses a custom sound when the application's service manager resolves one, and
 * posts under a tag from a stored counter so notifications do not replace each other.
 * copyDeepLinkExtras moves those same two extras from one intent to another.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renlano.client.android.app.activities.HandlePushActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import unnamed.UiUtils;
import unnamed.NotificationChannelUtils;
import unnamed.StringUtils;

public class FcmService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Looked up again on each showNotification call before it is used.
     */
    public NotificationManager notificationManager;

    @Override
    public final void onNewToken(String token) {
        // Only logged; the token is not stored or sent anywhere here.
        Log.d("FcmService", "onNewToken(): " + token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // pull out the notification payload
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // the body comes either from the notification section or from "msg" in the data section
        String notificationBody = null;
        if (notification != null) {
            notificationBody = notification.getBody();
            Log.d("FcmService", "Message notification body: " + notificationBody);
        }

        // pull out the data payload
        Map<String, String> map = remoteMessage.getData();

        String url = null;
        String avatarId = null;
        String pushName = null;
        if (!map.isEmpty()) {
            Log.d("FcmService", "Message data payload: " + map);
            // A "msg" entry in the data section takes precedence over the notification body.
            if (map.containsKey("msg"))
                notificationBody = map.get("msg");
            url = map.get("url");
            avatarId = map.get("avatarId");
            pushName = map.get("pushName");
        }

        // A push with no body from either section shows nothing.
        if (notificationBody != null) {
            if (StringUtils.isNullOrEmpty(avatarId)) {
                showNotification(pushName, notificationBody, url, null);
            } else {
                Bitmap bitmap = null;
                IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.getInstance((BaseApplication) this.getApplication());
                // The image URL is formatted from the host of the first configured server, the
                // avatar id and the notification image size in pixels; an empty server list would
                // throw here.
                String url2 = getString(R.string.take_image_url, ((Uri) connectionConfiguration.getServers().get(0)).getHost(), avatarId,
                        this.getResources().getDimensionPixelSize(R.dimen.avatar_notification_image_size));
                InputStream is = null;
                try {
                    is = new URL(url2).openStream();
                    bitmap = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    Log.e("dn4", "Can't load image from url (" + url2 + ")", e);
                } finally {
                    // Runs whether or not the stream was opened, so it is given null when
                    // openStream failed.
                    UiUtils.closeQuietly(is);
                }
                showNotification(pushName, notificationBody, url, bitmap);
            }
        }
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    public final void showNotification(String name, String messageBody, String url, Bitmap bitmap) {
        notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this.getApplicationContext(), HandlePushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("push_" + System.nanoTime());
        if (!StringUtils.isNullOrEmpty(url))
            intent.putExtra("deepLinkingUrl", url);
        intent.putExtra("pushName", name);
        // Intents that differ only in extras count as matching, so each push's intent has its own
        // action: FLAG_CANCEL_CURRENT then leaves the pending intents of earlier notifications alone.
        PendingIntent contentIntent = UiUtils.getActivityPendingIntent(this.getApplicationContext(), intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Uri soundUri;
        // getServiceManager must return a non-null manager here; a result of 0 or less means no
        // custom sound is used.
        int soundId = ((BaseApplication) getApplication()).getServiceManager().getResourceId("snd", "push_message");
        // Channels are created before building a notification for "default_channel".
        NotificationChannelUtils.createNotificationChannels((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext(), "default_channel")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_status_icon)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));
        if (soundId > 0) {
            soundUri = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                            getPackageName() + "/" + soundId
            );
            // The default sound flag is removed so the android.resource URI built above is what
            // plays.
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL & ~(Notification.DEFAULT_SOUND))
                    .setSound(soundUri);
        } else
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
            notificationBuilder.setLargeIcon(bitmap);
        }
        notificationBuilder.setContentIntent(contentIntent);

        // every notification gets its own tag from a persistent counter
        SharedPreferences sharedPreferences = getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
        long pushId = sharedPreferences.getLong("push_id", 0L);
        // Example: a stored 7 gives the tag "7" and stores 8; commit writes it synchronously
        // before the notification is posted.
        sharedPreferences.edit().putLong("push_id", pushId + 1L).commit();
        String notificationTag = String.valueOf(pushId);
        Log.d("FcmService", "notificationTag=" + notificationTag);
        Notification notification = notificationBuilder.build();
        Log.d("FcmService", "notification.contentIntent=" + notification.contentIntent);
        Log.d("FcmService", "#2 intent=" + intent);
        // The id is fixed at 4, so the tag alone keeps each notification separate instead of
        // replacing the previous one.
        notificationManager.notify(notificationTag, 4, notification);
    }

    /**
     * The deep link is copied only when it is non-empty, and the push name whenever the extra
     * exists, even if its value is null.
     */
    public static void copyDeepLinkExtras(Intent source, Intent destination) {
        String url = source.getStringExtra("deepLinkingUrl");
        if (!StringUtils.isNullOrEmpty(url)) {
            destination.putExtra("deepLinkingUrl", url);
        }
        if (source.hasExtra("pushName"))
            destination.putExtra("pushName", source.getStringExtra("pushName"));
    }
}
