/*
 * Loads one avatar bitmap at a requested size. startLoad sends a query through the loader's
 * service, decodes the reply and caches it under the key and size. In both branches it then hands
 * the bitmap, or null, to the callback through ImageLoader.deliverBitmap. onLoaded forwards a
 * bitmap it is given straight to the same delivery.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadTask implements BitmapCallback {
    public final ImageLoader cache;
    public final LoadCallback callback;

    public final int width;
    public final int height;

    public final long key;

    public final ErrorInfo request;

    public BitmapLoadTask(ImageLoader cache, LoadCallback callback, int width, int height, ErrorInfo request, long key) {
        this.cache = cache;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.request = request;
        this.key = key;
    }

    @Override
    public final void onLoaded(long j, Bitmap optimizedBitmap) {
        ImageLoader.deliverBitmap(this.callback, optimizedBitmap);
    }

    @Override
    public final void startLoad(long thcode) {
        ImageLoader cache = this.cache;
        ImageParams imageParams = new ImageParams(1);

        // Max size is the smaller side, e.g. 120x80 gives 80.
        final int getmaxsize = Math.min(this.width, this.height);

        imageParams.hasMaxSize = true;
        imageParams.maxSize = getmaxsize;

        ErrorInfo request = this.request;
        imageParams.hasRequest = true;
        imageParams.request = request;

        // Stays null when the request throws ServiceException; the empty catch turns that into the
        // failure branch below.
        ApiResponse response = null;
        try {
            RequestClient client = cache.service;
            AvatarQueryMessage builder = new AvatarQueryMessage();
            builder.hasParams = true;
            builder.params = imageParams;
            response = (ApiResponse) client.sendRequest(builder, ApiResponse.class);
        } catch (ServiceException e) {
        }
        LoadCallback pool = this.callback;
        if (response == null) {
            cache.notifyFailure();
            ImageLoader.deliverBitmap(pool, null);
        } else {
            byte[] bytes = response.body.toByteArray();
            Bitmap decoded = UiUtils.decodeBitmap(bytes);
            // Only a successful decode is cached, but delivery happens either way, so an
            // undecodable body reaches the callback as null.
            if (decoded != null) {
                AvatarCache cache2 = cache.cache;
                int width = this.width;
                int height = this.height;
                cache2.store(this.key, width, height, decoded, bytes);
            }
            ImageLoader.deliverBitmap(pool, decoded);
        }
    }
}
