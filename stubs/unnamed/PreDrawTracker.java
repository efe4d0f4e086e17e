// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;

public class PreDrawTracker {
    public Job job;
    public final WeakReference<ViewTreeObserver> observerReference = new WeakReference<>(null);
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public Object callback;
}
