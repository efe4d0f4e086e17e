/*
 * Keeps the award name as the key for which info is accepted. Changing it resets the inherited
 * image id to -1, so nothing is shown until the award's info supplies an image id.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PlayerStatisticsService;

/**
 * Shows an award, named by its award id; the award's info gives the image to show.
 */
public class AwardInfoView extends ImageServiceView {

    /** The award shown, by name; info that arrives for another name is not shown. */
    public String awardId;
    /** Gives the award's info; null while the screen is not bound. */
    public PlayerStatisticsService playerStatisticsService;

    public AwardInfoView(Context context) {
        super(context);
    }

    public AwardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwardInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayerStatisticsService(PlayerStatisticsService service) {
        playerStatisticsService = service;
    }

    /**
     * Another award drops the image of the one shown until its own info arrives.
     */
    public void setAwardName(String awardName) {
        // A null-safe comparison: null against null counts as unchanged, while a name against
        // null, or null against a name, counts as a change.
        if (awardName == null ? awardId != null : !awardName.equals(awardId)) {
            awardId = awardName;
            // An id of 0 or less shows no image.
            setImageId(-1L);
        }
    }
}
