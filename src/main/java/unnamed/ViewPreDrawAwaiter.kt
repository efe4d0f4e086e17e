package unnamed

import android.view.View

class ViewPreDrawAwaiter(public val view: View) : Resolver {

    /**
     * Returns the size directly when it is already known; otherwise the result comes from the
     * suspended continuation.
     */
    override fun resolve(continuation: ContinuationFrame): Any {
        val size = ActivityProgressHelper.sizeOf(view)
        if (size != null) {
            return size
        }

        // No size yet: suspend until the view's next pre-draw pass.
        val cancellable = CancellableContinuationHolder(1, CoroutineIntrinsics.intercepted(continuation))
        cancellable.initCancellability()
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = PreDrawSizeListener(this, viewTreeObserver, cancellable)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // The cancellation handler gets the same observer and listener that were registered.
        cancellable.invokeOnCancellation(DispatchingAction(this, viewTreeObserver, preDrawListener, 2))
        return cancellable.getResult()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewPreDrawAwaiter && view == other.view
    }

    /**
     * Hashes only view, consistent with equals.
     */
    override fun hashCode(): Int = 31 * view.hashCode() + 1231
}
