package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ImageService;

/**
 * Shows the image service's image with the id given; an id of 0 or less shows none.
 */
public class ImageServiceView extends AbstractImageServiceView {

    public long imageId;
    /** Where the image is loaded from; null while the app service is disconnected. */
    public ImageService imageService;

    public ImageServiceView(Context context) {
        super(context);
    }

    public ImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
    }

    /**
     * A new id drops the image of the old one; the same id keeps what is shown.
     */
    public void setImageId(long imageId) {
        if (this.imageId != imageId) {
            this.imageId = imageId;
            clearImage();
        }
    }
}
