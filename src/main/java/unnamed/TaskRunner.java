/*
 * Requests an image for a URI through ImageManager and hands the result to a thread waiting on the
 * latch. The callback writes slot 0 of the shared array before counting down, so a waiter that
 * returns from await sees the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

import java.util.concurrent.CountDownLatch;

/** Kind 11: loads the account photo on the main thread into slot 0 and releases the waiter. */
public final class TaskRunner implements Runnable {
    public final ImageManager imageManager;
    public final Drawable[] result;
    public final CountDownLatch latch;
    public final Uri uri;
    public final int kind;

    public TaskRunner(ImageManager imageManager, Drawable[] result, CountDownLatch latch, Uri uri, int kind) {
        this.imageManager = imageManager;
        this.result = result;
        this.latch = latch;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void run() {
        // ImageManager delivers the callback on the main thread, so the waiting thread must not be
        // that thread, or the countdown would never run.
        imageManager.loadImage((loadedUri, drawable, isRequested) -> {
            result[0] = drawable;
            latch.countDown();
        }, uri);
    }

    /** Runs the task now: a DeferredRunnable's deferred call. */
    public final void runPending() {
        // Runs on the caller's thread, with no hand-off.
        run();
    }
}
