/*
 * Tracks the user whose last award is shown. On a user change it resets awardId to 0 and the
 * inherited image id to 0, so the view is empty until that user's award is known. highLevelAward
 * and the statistics service are only stored here.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PlayerStatisticsService;

/**
 * Shows the last award a user has won, or with highLevelAward the last of the high-level ones.
 */
public class LastUserAwardView extends ImageServiceView {

    public long userId;
    /** The award shown; info that arrives for another award is not shown. */
    public long awardId;
    /**
     * Chooses between the last award and the last high-level award; only stored here.
     */
    public boolean highLevelAward;
    /** Where the user's last award comes from; null while the app service is not bound. */
    public PlayerStatisticsService statisticsService;

    public LastUserAwardView(Context context) {
        super(context);
    }

    public LastUserAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastUserAwardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHighLevelAward(boolean highLevelAward) {
        this.highLevelAward = highLevelAward;
    }

    /**
     * Another user drops the award shown until that user's award is known.
     */
    public void setUserId(long userId) {
        if (this.userId != userId) {
            this.userId = userId;
            // Reset to 0, so info arriving for the previous user's award no longer matches.
            awardId = 0L;
            // An id of 0 shows no image.
            setImageId(0L);
        }
    }

    public void setPlayerStatisticsService(PlayerStatisticsService statisticsService) {
        this.statisticsService = statisticsService;
    }
}
