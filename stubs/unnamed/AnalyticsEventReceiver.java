// Stand-in for a bundled library's analytics event receiver, renamed by the build and served nowhere: told of each analytics event.
package unnamed;

public interface AnalyticsEventReceiver {
    void onEvent(String name, android.os.Bundle params);
}
