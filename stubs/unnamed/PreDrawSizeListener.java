// Stand-in for a bundled image loader's pre-draw listener (SDK internal, not served by any registry): resumes the waiting size request once the view has a size.
package unnamed;

import android.util.Size;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewPreDrawAwaiter awaiter;
    public final ViewTreeObserver observer;
    public final CancellableContinuation<? super Size> continuation;
    private boolean resumed;

    public PreDrawSizeListener(ViewPreDrawAwaiter awaiter, ViewTreeObserver observer,
            CancellableContinuation<? super Size> continuation) {
        this.awaiter = awaiter;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        Size size = ActivityProgressHelper.sizeOf(awaiter.getView());
        if (size != null) {
            // A dead observer can't be used anymore, so go through the view's current one
            (observer.isAlive() ? observer : awaiter.getView().getViewTreeObserver()).removeOnPreDrawListener(this);
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(size);
            }
        }
        return true;
    }
}
