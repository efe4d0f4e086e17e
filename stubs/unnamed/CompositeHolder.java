// Stand-in for Crashlytics' session id persistence (renamed by the build; Firebase is not on Maven Central): a crash SDK's files, none written here.
package unnamed;

public final class CompositeHolder {
    public static void persist(FileStore store, String sessionId, String qualitySessionId) {
    }
}
