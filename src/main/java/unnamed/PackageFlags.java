/*
 * Helpers that build Android PackageManager flag objects and read a Messenger extra with the typed
 * getParcelableExtra overload. ResolveInfoFlags.of(0) requests no flags.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;

public abstract class PackageFlags {

  public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
    return PackageManager.ComponentInfoFlags.of(8L);
  }

  public static PackageManager.ResolveInfoFlags getDefaultResolveFlags() {
    return PackageManager.ResolveInfoFlags.of(0);
  }

  public static Object getClientCallbackMessenger(Intent intent) {
    // Returns null when the intent has no extra under this key.
    return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
  }

  public static PackageManager.ResolveInfoFlags getDefaultOnlyResolveFlags() {
    // MATCH_DEFAULT_ONLY
    return PackageManager.ResolveInfoFlags.of(65536L);
  }
}
