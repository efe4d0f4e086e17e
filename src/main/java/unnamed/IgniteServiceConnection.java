/*
 * Combines an Android ServiceConnection with IgniteServiceListener. It declares binding state,
 * callback registration and removal, and the package name, action and session settings. It also
 * covers availability checks (installed, enabled, ready) and access to the bound
 * IIgniteServiceAPI. handleServiceConnected takes the same ComponentName and IBinder pair that
 * onServiceConnected receives.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public interface IgniteServiceConnection extends ServiceConnection, IgniteServiceListener {

  void setCallback(ServiceCallback serviceCallback);

  void setServiceAction(String serviceAction);

  boolean isBound();

  void unbind();

  void removeCallback(ServiceCallback serviceCallback);

  void setPackageName(String packageName);

  void setSessionId(String sessionId);

  boolean isReady();

  String getPackageName();

  void destroy();

  String getAction();

  void handleServiceConnected(ComponentName name, IBinder service);

  boolean isServiceAvailable();

  Context getContext();

  boolean isInstalled();

  String getServiceVersion();

  boolean isEnabled();

  IIgniteServiceAPI getServiceApi();

}
