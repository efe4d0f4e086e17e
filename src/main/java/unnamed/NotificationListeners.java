/*
 * Two static callbacks for PlayerNotificationManager listeners with empty bodies; calling either
 * does nothing, whatever listener, id, notification or flag is passed.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public abstract class NotificationListeners {
  public static void onNotificationPosted(
      PlayerNotificationManager.NotificationListener listener,
      int notificationId,
      Notification notification,
      boolean ongoing) {}

  public static void onNotificationCancelled(
      PlayerNotificationManager.NotificationListener listener,
      int notificationId,
      boolean dismissedByUser) {}
}
