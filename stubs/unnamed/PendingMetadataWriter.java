// Stand-in for the crash reporter's deferred writer of a session's custom keys, renamed by the build (Firebase is not served here): only the fields the dispatchers read.
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class PendingMetadataWriter {
    /** The queued write, cleared when it runs. */
    public final AtomicReference pending = new AtomicReference();
    /** The keys, marked while they have changes not yet written. */
    public final AtomicMarkableReference snapshot = new AtomicMarkableReference(new MetadataMap(), false);
    /** The session's metadata (key, store). */
    public ComponentRequest request;
    /** True for the reporter's internal keys, false for the app's. */
    public boolean userId;
}
