// Stand-in for Play services' image loader (play-services-base is not on the class path): loads a
// drawable from a content or file Uri and answers on the main thread.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public final class ImageManager {
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageManager create(Context context) {
        return new ImageManager(context);
    }

    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        Drawable drawable = null;
        if (uri != null) {
            // The image is read on the caller's thread, blocking it; Play services' ImageManager
            // loads in the background and caches images.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                drawable = in == null ? null : Drawable.createFromStream(in, uri.toString());
            } catch (Exception e) {
                drawable = null;
            }
        }
        Drawable result = drawable;
        handler.post(() -> listener.onImageLoaded(uri, result, result != null));
    }
}
