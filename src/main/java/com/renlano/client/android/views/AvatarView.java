package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.renlano.client.android.app.base.R;

import unnamed.AuthService2;

/**
 * Shows a user's avatar, with the layout's premiumFrame drawn over it while the user has a
 * premium account.
 */
public class AvatarView extends AbstractImageServiceView {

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
        if (this.userId != userId) {
            this.userId = userId;
            premium = false;
            clearImage();
        }
    }

    public void setUserProfileService(AuthService2 userProfileService) {
        this.userProfileService = userProfileService;
    }

    public void setIsPremium(boolean premium) {
        if (this.premium != premium) {
            this.premium = premium;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (premium && premiumFrame != null) {
            premiumFrame.setBounds(0, 0, getWidth(), getHeight());
            premiumFrame.draw(canvas);
        }
    }
}
