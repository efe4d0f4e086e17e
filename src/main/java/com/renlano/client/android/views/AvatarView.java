/*
 * Keeps the shown user's id and asks the ImageService for that user's avatar. It asks whenever the
 * id changes or a service is bound, and only once both are known. The answer arrives through
 * onAvatarLoaded on any thread. Only an answer for the current id is stored in image, and the
 * redraw is posted. The premium flag is reset on each user change and set separately. onDraw
 * stretches premiumFrame over the view after the inherited avatar drawing.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.renlano.client.android.app.base.R;

import unnamed.AuthService2;
import unnamed.AvatarListener;
import unnamed.ImageService;

/**
 * Shows a user's avatar (the photo service's avatar of the user's id), with the layout's premiumFrame
 * drawn over it while the user has a premium account.
 */
public class AvatarView extends AbstractImageServiceView implements AvatarListener {

    /** the side of the avatars asked for, in pixels (as MakeAvatarActivity uploads them) */
    public static final int AVATAR_SIZE = 256;

    /**
     * 0 or less means no user; loadAvatar then asks for nothing.
     */
    public long userId;
    public boolean premium;
    /** Drawn over the whole view for premium users; none when the layout gives none. */
    public Drawable premiumFrame;
    /** Where the user's profile is read from; null while the app service is disconnected. */
    public AuthService2 userProfileService;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads the styleable with the default style attribute passed in; the TypedArray is
        // recycled in finally even when reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, defStyle, 0);
        try {
            premiumFrame = a.getDrawable(R.styleable.AvatarView_premiumFrame);
        } finally {
            a.recycle();
        }
    }

    /**
     * Another user drops the avatar and premium mark shown until that user's are known.
     */
    public void setUserId(long userId) {
        // Setting the same id again sends no new request and keeps what is shown.
        if (this.userId != userId) {
            this.userId = userId;
            // The premium mark must be set again for the new user through setIsPremium.
            premium = false;
            clearImage();
            loadAvatar();
        }
    }

    @Override
    public void setImageService(ImageService imageService) {
        super.setImageService(imageService);
        // Binding a service asks for the current user's avatar straight away, if one is set.
        loadAvatar();
    }

    /** Asks the photo service for the shown user's avatar, once both are known. */
    public final void loadAvatar() {
        if (imageService != null && userId > 0) {
            try {
                // This view is the listener, so the answer comes back through onAvatarLoaded. A
                // failing remote call leaves the view without an avatar until the next request.
                imageService.requestAvatar(userId, AVATAR_SIZE, this);
            } catch (RemoteException e) {
            }
        }
    }

    /** An avatar arrived (on any thread): it is shown if it is still this view's user's. */
    @Override
    public void onAvatarLoaded(long avatarId, int width, int height, Bitmap avatar) {
        // An answer for a previous user arriving late does not match and is dropped. A null avatar
        // keeps whatever is shown.
        if (avatarId == userId && avatar != null) {
            image = avatar;
            // postInvalidate, because this may run off the main thread.
            postInvalidate();
        }
    }

    public void setUserProfileService(AuthService2 userProfileService) {
        // Only stored here; nothing in this class reads it.
        this.userProfileService = userProfileService;
    }

    public void setIsPremium(boolean premium) {
        // A repeated value causes no redraw.
        if (this.premium != premium) {
            this.premium = premium;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (premium && premiumFrame != null) {
            // Bounds are set on each draw, so the frame follows size changes.
            premiumFrame.setBounds(0, 0, getWidth(), getHeight());
            // Drawn after super.onDraw, so the frame lies on top of the avatar.
            premiumFrame.draw(canvas);
        }
    }
}
