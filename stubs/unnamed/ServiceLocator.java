// Stand-in for a Chartboost ad SDK internal and for the transport library's runtime, both renamed to this name by the
// build (not served by any registry): only the members this code calls.
package unnamed;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final Components components = new Components();
    /** Schedules the upload of a backend's stored events. */
    public final UploadScheduler scheduler = new UploadScheduler();

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static final class UploadScheduler {
        public void schedule(RequestQueue request, int attempt) {
        }

        public void schedule(RequestQueue request, int attempt, boolean force) {
        }
    }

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
