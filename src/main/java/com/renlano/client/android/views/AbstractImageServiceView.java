/*
 * Holds the image in a volatile field, so loaders on other threads can swap it in. Subclasses then
 * call postInvalidate. onDraw takes one read of the field and computes a centre-crop source
 * rectangle against the padded target rectangle. It then draws the bitmap over whatever the
 * ImageView itself drew. clearImage empties the field and redraws, and subclasses call it whenever
 * the thing they show changes.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageService;

/**
 * Base of the views that show an image from the server's image service: the loaded bitmap is put
 * into image, from any thread, and the view is then invalidated on the main thread. The bitmap is
 * drawn centred and cropped to fill the space inside the padding. An ImageView, so that a drawable
 * (a placeholder loaded by Picasso) can be shown instead.
 */
public abstract class AbstractImageServiceView extends ImageView {

    /** The image to show; null shows nothing but the background. */
    public volatile Bitmap image;
    /**
     * Bitmap filtering smooths the scaling from the crop to the target.
     */
    public final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Both rectangles are reused on every draw instead of being allocated in onDraw.
     */
    public final Rect sourceRect = new Rect();
    public final Rect targetRect = new Rect();
    /** The service the image comes from; null while the screen is not bound. */
    public ImageService imageService;

    public AbstractImageServiceView(Context context) {
        super(context);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
    }

    /**
     * Drops the image shown, as when the view is given another id to show.
     */
    public final void clearImage() {
        image = null;
        // Calls invalidate directly, so it is meant for the main thread.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The ImageView's own drawable, such as the placeholder, is drawn first, and the bitmap
        // then covers it.
        super.onDraw(canvas);
        // A single read of the volatile field, so a bitmap swapped in by another thread cannot
        // change partway through the draw.
        Bitmap bitmap = image;
        // A recycled bitmap cannot be drawn, so it is treated like no image.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        targetRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (targetRect.isEmpty()) {
            return;
        }
        // Centre crop: the largest part of the bitmap with the target's proportions, e.g. a
        // 200x100 bitmap in a square target shows its middle 100x100.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Compares aspect ratios by cross-multiplying in long, so large sides cannot overflow int.
        // A 200x100 bitmap in a 50x50 target gives 10000 > 5000, so it is too wide.
        if ((long) width * targetRect.height() > (long) height * targetRect.width()) {
            // For 200x100 into 50x50: 100 * 50 / 50 = 100 columns, taken from 50 to 150.
            int cropWidth = (int) ((long) height * targetRect.width() / targetRect.height());
            sourceRect.set((width - cropWidth) / 2, 0, (width + cropWidth) / 2, height);
        } else {
            // Taller bitmaps, or ones with equal proportions, lose rows instead: 100x300 into
            // 100x100 keeps rows 100 to 200.
            int cropHeight = (int) ((long) width * targetRect.height() / targetRect.width());
            sourceRect.set(0, (height - cropHeight) / 2, width, (height + cropHeight) / 2);
        }
        // The chosen part is scaled to fill the target exactly.
        canvas.drawBitmap(bitmap, sourceRect, targetRect, imagePaint);
    }
}
