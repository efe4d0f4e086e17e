// Stand-in for the transport library's uploader (a bundled copy, renamed by the build; not served by any registry):
// the store and the health recorder it writes to (both an EventStore).
package unnamed;

public class EventUploader {
    public Object eventStore;
    public Object healthRecorder;
}
