/*
 * Adds an image id to the image-service base. Changing the id clears the shown bitmap, while
 * setting the same id leaves it alone. getDrawable is overridden to hand back the view's
 * background.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Shows the image service's image with the id given; an id of 0 or less shows none.
 */
public class ImageServiceView extends AbstractImageServiceView {

    /**
     * 0 or less means no image.
     */
    public long imageId;

    public ImageServiceView(Context context) {
        super(context);
    }

    public ImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The background, a level list where no image id is given. */
    public Drawable getDrawable() {
        // Returns the background rather than the ImageView's own drawable.
        return getBackground();
    }

    /**
     * A new id drops the image of the old one; the same id keeps what is shown.
     */
    public void setImageId(long imageId) {
        if (this.imageId != imageId) {
            this.imageId = imageId;
            // Only the bitmap is cleared here; loading the image for the new id is not started in
            // this class.
            clearImage();
        }
    }
}
