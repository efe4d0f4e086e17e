// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public class OmAdSession {
    public OmAdSessionEvents events;
    /** The session's state publisher: its web view, id and ad events. */
    public SessionWebViewHolder statePublisher = new SessionWebViewHolder();
    public final Object configuration;
    public final Object context;
    public WeakReference<View> adView = new WeakReference<>(null);
    public boolean started;
    public boolean finished;
    public boolean loadedEventSent;

    public OmAdSession(Object configuration, Object context) {
        this.configuration = configuration;
        this.context = context;
    }

    public void registerAdView(View view) {
        adView = new WeakReference<>(view);
    }

    public void start() {
        started = true;
    }
}
