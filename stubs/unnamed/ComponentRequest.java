// Stand-in for Firebase's component container, renamed by the build (Firebase is not served here): only the members
// the dispatchers call. The same name stands for the crash reporter's user metadata of a session (key, store).
package unnamed;

public abstract class ComponentRequest {
    /** The session id the metadata belongs to. */
    public Object key;
    /** The UserMetadataStore that writes it. */
    public Object store;
    /** The user id of the session, an AtomicMarkableReference. */
    public Object userId;

    public abstract Object get(Class type);

    public abstract Object getProvider(Class type);

    public abstract Object getDeferred(Class type);

    public abstract Object getQualified(Qualified qualified);

    /** Writes a non-fatal event for the session (the crash reporter's event recorder). */
    public abstract void persistEvent(Throwable error, Thread thread, String type, EventMetadata metadata,
            boolean isFatal);
}
