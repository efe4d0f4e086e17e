// Stand-in for Firebase Sessions' subscriber entry (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

public class SubscriberEntry {
    public Subscriber subscriber;

    public interface Subscriber {
        boolean isEnabled();
    }
}
