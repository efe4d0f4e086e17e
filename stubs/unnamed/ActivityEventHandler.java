// Stand-in for an ad SDK's activity event handler (renamed by the build, served nowhere): only the member the SDK dispatchers call.
package unnamed;

public interface ActivityEventHandler {
    void onEvent(Object event);
}
