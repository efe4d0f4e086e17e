// Stand-in for an ad SDK's impression event (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class ImpressionEvent {
    // The ad session the impression belongs to, null when there is none.
    public SessionContext sessionContext;

    public interface SessionContext {
        void reportClickFailure(String impressionId, ClickError error);
    }
}
