/*
 * Fetches an image URL and decodes the body into a Bitmap, shrinking it to fit maxWidth and
 * maxHeight under the given ScaleType. The network layer calls parseNetworkResponse, which runs
 * decodeResponse under one lock shared by all instances and turns an OutOfMemoryError into an
 * error Response. A successful result then reaches deliverResponse, which reads the listener under
 * listenerLock, so once cancel has cleared the listener the bitmap is dropped. Requests report LOW
 * priority and get their retry policy in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class ImageResizeRequest extends TaggedItem {
    /**
     * Static, so only one decode runs at a time across every request, which limits the memory held
     * by decoded bitmaps at once.
     */
    public static final Object DECODE_LOCK = new Object();

    /**
     * Guards listener, because cancel and deliverResponse can run on different threads.
     */
    public final Object listenerLock = new Object();
    public ResponseListener listener;
    public final Bitmap.Config decodeConfig;
    public final int maxWidth;
    public final int maxHeight;
    public final ImageView.ScaleType scaleType;

    public ImageResizeRequest(String url, ResponseListener listener, int maxWidth,
                              int maxHeight, ImageView.ScaleType scaleType,
                              Bitmap.Config decodeConfig, ErrorListener errorListener) {
        super(0, url, errorListener);
        setRetryPolicy(
                new RetryPolicyConfig(1000, 2, 2f));
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    /**
     * Returns the size of one axis and is called twice with its arguments swapped. Example, a
     * 400x200 image in a 100x100 box: with CENTER_CROP the width call gets scale 0.5,
     * 100*0.5=50<100, so 200, and the height call gets scale 2 and keeps 100, giving 200x100,
     * which covers the box. With any other non-FIT_XY type, width stays 100, and for height
     * 100*2=200>100 gives 100/2=50, so 100x50 fits inside.
     */
    public static int computeTargetSize(int targetDimension, int secondaryTargetDimension,
                                        int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        // With no bounds at all, the image keeps its natural size on this axis.
        if (targetDimension == 0 && secondaryTargetDimension == 0) {
            return actualPrimary;
        }
        // FIT_XY stretches, so each axis takes its own bound and the aspect ratio is ignored.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (targetDimension == 0) {
                return actualPrimary;
            }
            return targetDimension;
        }

        if (targetDimension == 0) {
            // Only the other axis is bounded, so this axis scales by the same factor, e.g. a
            // secondary bound of 100 on an actual 200 turns a 400 primary into 200.
            return (int) (actualPrimary * ((double) secondaryTargetDimension / (double) actualSecondary));
        }

        if (secondaryTargetDimension == 0) {
            return targetDimension;
        }

        double actualScale = (double) actualSecondary / (double) actualPrimary;
        int newPrimary = targetDimension;

        // If ScaleType.CENTER_CROP, fill the entire target rectangle:

        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (newPrimary * actualScale < secondaryTargetDimension) {
                newPrimary = (int) (secondaryTargetDimension / actualScale);
            }

        } else {
            // Otherwise, resize within the target rectangle:
            if (newPrimary * actualScale > secondaryTargetDimension) {
                newPrimary = (int) (secondaryTargetDimension / actualScale);
            }
        }

        return newPrimary;
    }

    /**
     * Decodes the response body into a bitmap, scaled down to the requested bounds if any are set.
     */
    public final Response decodeResponse(HttpResponse2 response) {
        byte[] data = response.body;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        Bitmap bitmap;
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            // If we have to resize this image, first get the natural bounds.
            decodeOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this pass allocates no pixels and only fills outWidth
            // and outHeight.
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            // Then compute the dimensions we would ideally like to decode to.
            int desiredWidth = computeTargetSize(maxWidth, maxHeight,
                    actualWidth, actualHeight, scaleType);
            int desiredHeight = computeTargetSize(maxHeight, maxWidth,
                    actualHeight, actualWidth, scaleType);

            // Decode to the nearest power of two scaling factor.
            decodeOptions.inJustDecodeBounds = false;
            // The smaller ratio picks the sample, so neither axis drops below its target. The loop
            // doubles while it still fits, e.g. a ratio of 3.5 gives 1, then 2, and stops before
            // 4, so inSampleSize is 2.
            double ratio = Math.min((double) actualWidth / desiredWidth,
                    (double) actualHeight / desiredHeight);
            float sampleSize = 1.0f;
            while (sampleSize * 2 <= ratio) {
                sampleSize *= 2;
            }
            decodeOptions.inSampleSize = (int) sampleSize;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

            // If necessary, scale down to the maximal acceptable size.
            if (bitmap != null && (bitmap.getWidth() > desiredWidth ||
                    bitmap.getHeight() > desiredHeight)) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                        desiredWidth, desiredHeight, true);
                bitmap.recycle();
                bitmap = scaledBitmap;
            }
        }
        // A null bitmap means BitmapFactory could not decode the bytes, and the caller gets an
        // error wrapping the raw response.
        if (bitmap == null) {
            VolleyError volleyError = new VolleyError(response);
            return new Response(volleyError);
        }
        return new Response(bitmap, HeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void cancel() {
        super.cancel();
        // Clearing the listener under the lock means a deliverResponse that locks afterwards reads
        // null and skips the callback.
        synchronized (listenerLock) {
            listener = null;
        }
    }

    @Override
    public final void deliverResponse(Object response) {
        Bitmap bitmap = (Bitmap) response;
        ResponseListener listener;
        synchronized (listenerLock) {
            // The listener is copied under the lock but called outside it, so a slow callback does
            // not block cancel.
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(bitmap);
        }
    }

    @Override
    public final RequestPriority getPriority() {
        return RequestPriority.LOW;
    }

    @Override
    public final Response parseNetworkResponse(HttpResponse2 response) {
        // All decodes are serialized on a global lock.
        synchronized (DECODE_LOCK) {
            try {
                return decodeResponse(response);
            } catch (OutOfMemoryError e) {
                // Catching the error keeps the shared decode lock from being left by a thrown
                // OutOfMemoryError and reports it as a normal failure.
                VolleyLog.logError("Caught OOM for %d byte image, url=%s", response.body.length, getUrl());
                return new Response(new VolleyError(e));
            }
        }
    }
}
