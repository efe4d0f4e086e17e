/*
 * The activity side calls both methods. After onServiceDisconnected a listener should drop what it
 * took on connect, as ActivityHost does.
 */
package unnamed;

/**
 * Hears when the activity it is registered with binds or loses AppService. Activities, fragments
 * and dialog fragments register through ViewUtils.addActivityListener.
 */
public interface ActivityListener {
    void onAppServiceConnected(AppService3 appService);

    void onServiceDisconnected();
}
