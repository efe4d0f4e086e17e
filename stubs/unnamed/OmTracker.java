// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class OmTracker {
    public final OmSessionHolder sessionHolder;
    /** Whether the SDK's config lets the session run. */
    public final boolean isEnabled;
    /** The quartiles and the end already signalled. */
    public boolean firstQuartileSent;
    public boolean midpointSent;
    public boolean thirdQuartileSent;
    public boolean completeSent;

    public OmTracker(OmSessionHolder sessionHolder, boolean isEnabled) {
        this.sessionHolder = sessionHolder;
        this.isEnabled = isEnabled;
    }

    /** The media events to send the named signal through; null while disabled. */
    public OmEvents mediaEvents(String signal) {
        return isEnabled ? sessionHolder.mediaEvents : null;
    }

    public void stopSession() {
        if (sessionHolder.adSession != null) {
            sessionHolder.adSession.finished = true;
        }
    }
}
