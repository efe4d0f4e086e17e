// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final Components components = new Components();

    public static final class Components {
        public TrackingComponent tracking() {
            return new TrackingComponent();
        }
    }

    public static final class TrackingComponent {
        public EventTracker eventTracker() {
            return null;
        }
    }
}
