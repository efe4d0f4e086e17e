// Stand-in for Play services' blocking image load listener (not served by any registry): puts the loaded drawable in
// the caller's array and releases the waiting thread.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

import java.util.concurrent.CountDownLatch;

public final class LatchImageListener implements ImageManager.OnImageLoadedListener {
    public final Drawable[] result;
    public final CountDownLatch latch;

    public LatchImageListener(Drawable[] result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        result[0] = drawable;
        latch.countDown();
    }
}
