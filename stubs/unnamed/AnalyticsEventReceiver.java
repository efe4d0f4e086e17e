// Stand-in for a bundled library's analytics event receiver, renamed by the build and served nowhere: no members are called.
package unnamed;

public interface AnalyticsEventReceiver {
}
