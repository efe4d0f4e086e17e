/*
 * Forwards the captured bitmap to the callback's save dialog when it is run.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Hands the captured screen to its callback once the flash is over.
 */
public final class ScreenshotRunnable implements Runnable {
    public final NotificationParams callback;
    public final Bitmap bitmap;

    public ScreenshotRunnable(NotificationParams callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        callback.showSaveScreenshotDialog(bitmap);
    }
}
