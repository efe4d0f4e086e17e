package unnamed

import android.util.Size
import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewPreDrawAwaiter(public val view: View) : Resolver {

    /**
     * Returns the size directly when it is already known; otherwise the result comes from the
     * suspended continuation.
     */
    override suspend fun resolve(): Any {
        val size = ActivityProgressHelper.sizeOf(view)
        if (size != null) {
            return size
        }

        // No size yet: suspend until the view's next pre-draw pass.
        return suspendCancellableCoroutine<Size> { cancellable ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawSizeListener(this, viewTreeObserver, cancellable)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // The cancellation handler gets the same observer and listener that were registered.
            // A dead observer can't be used anymore, so it goes through the view's current one.
            cancellable.invokeOnCancellation {
                (if (viewTreeObserver.isAlive) viewTreeObserver else view.viewTreeObserver)
                    .removeOnPreDrawListener(preDrawListener)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewPreDrawAwaiter && view == other.view
    }

    /**
     * Hashes only view, consistent with equals.
     */
    override fun hashCode(): Int = 31 * view.hashCode() + 1231
}
