// Stand-in for the transport library's schedule callback (a bundled copy, renamed by the build; not served by any
// registry): null when the event was stored, else the failure.
package unnamed;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
