// Stand-in for an ad SDK's logger (renamed by the build; not served by any registry): writes to the Android log.
package unnamed;

public class Logger2 {
    public void log(String message) {
        android.util.Log.i("AdSdk", message);
    }
}
