// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

/** The ad's and the media's events of a session. */
public class OmEvents {
    public final OmAdSession adSession;

    public OmEvents(OmAdSession adSession) {
        this.adSession = adSession;
    }

    public void sendLoaded(VastProperties properties) {
    }

    public void sendStart(float duration, float volume) {
    }

    public void sendVolumeChange(float volume) {
    }
}
