// Stand-in for Crashlytics' sessions subscriber (renamed by the build; Firebase is not on Maven Central): the store of its session ids.
package unnamed;

public class CrashlyticsSessionSubscriber {
    public final Store sessionStore = new Store();

    public static class Store {
        public Object qualitySessionId;
        public Object sessionId;
        // Where the ids are persisted (a FileStore).
        public Object store;
    }
}
