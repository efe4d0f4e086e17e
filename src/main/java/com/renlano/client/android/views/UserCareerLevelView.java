/*
 * Shows a user's career level and progress in one text view: the career data is reduced to a level
 * and a fraction, which set the text and the background drawable's level. Changing the user resets
 * both until the new data arrives through setCareer.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import unnamed.EventRecord;
import unnamed.ICareerService;

/**
 * Shows a user's career level as its text and the progress towards the next level as the level
 * of its background drawable (0 to 10000, for a clip or level-list background).
 */
public class UserCareerLevelView extends TextView {

    /**
     * 0 until a user is set; setUserId compares against it.
     */
    public long userId;
    /** Set to have the next load of the level fetch it afresh rather than reuse what is known. */
    public boolean refreshing;
    /** The level shown; 0 while it is not known. */
    public int level;
    /** Gives the user's level; null while the screen is not bound. */
    public ICareerService userCareerService;

    public UserCareerLevelView(Context context) {
        super(context);
    }

    public UserCareerLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCareerLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUserCareerService(ICareerService service) {
        userCareerService = service;
    }

    /**
     * Another user clears the level shown until that user's is known.
     */
    public void setUserId(long userId) {
        // The same id again keeps the level shown.
        if (this.userId != userId) {
            this.userId = userId;
            setLevel(0, 0f);
        }
    }

    /** Shows the level and progress (percent) of a career the service sent; none leaves the view as it is. */
    public void setCareer(IUserCareerResponse career) {
        if (career != null) {
            // The level is read from errorCode and the percent from retryCount; for example,
            // retryCount 45 gives progress 0.45 and a background level of 4500.
            EventRecord data = (EventRecord) career.message;
            setLevel(data.errorCode, data.retryCount / 100f);
        }
    }

    /**
     * Shows level, and progress from 0 (just reached) to 1 (next level reached); level 0 shows
     * nothing.
     */
    public void setLevel(int level, float progress) {
        this.level = level;
        // Level 0 sets null, so the text is cleared.
        setText(level > 0 ? String.valueOf(level) : null);
        Drawable background = getBackground();
        if (background != null) {
            // Progress is clamped to 0..1 before scaling, so 1.3 gives 10000 and -0.2 gives 0.
            background.setLevel((int) (Math.max(0f, Math.min(1f, progress)) * 10000));
        }
    }
}
