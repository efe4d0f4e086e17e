/*
 * Process-wide registry that maps string keys to network requests. It is created lazily as a
 * singleton with double-checked locking. add, contains and remove each hold the same lock object
 * while they touch the HashMap.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.core.NetworkRequest;
import io.bidmachine.utils.BMError;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequestRegistry {

  /**
   * volatile, so a thread that sees a non-null instance also sees it fully constructed.
   */
  private static volatile NetworkRequestRegistry instance;
  private final Object lock = new Object();

  @NonNull
  public static NetworkRequestRegistry get() {
    if (instance == null) {
      synchronized (NetworkRequestRegistry.class) {
        if (instance == null) {
          instance = new NetworkRequestRegistry();
        }
        return instance;
      }
    }
    return instance;
  }

  @VisibleForTesting
  final Map<String, NetworkRequest<?, Response, BMError>> networkRequestMap = new HashMap<>();

  public void add(@NonNull String key, @NonNull NetworkRequest<?, Response, BMError> networkRequest) {
    synchronized (lock) {
      // A second add with the same key replaces the earlier request.
      networkRequestMap.put(key, networkRequest);
    }
  }

  public boolean contains(@NonNull String key) {
    synchronized (lock) {
      return networkRequestMap.containsKey(key);
    }
  }

  public NetworkRequest<?, Response, BMError> remove(@NonNull String key) {
    synchronized (lock) {
      // Returns the request that was removed, or null when the key was absent.
      return networkRequestMap.remove(key);
    }
  }
}
