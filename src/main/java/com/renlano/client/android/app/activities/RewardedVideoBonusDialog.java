package com.renlano.client.android.app.activities;

/**
 * Shows the chips a watched rewarded video brought, counted up tick by tick; it closes a second
 * after the collected amount reaches the target.
 */
public class RewardedVideoBonusDialog extends AppServiceDialogFragment {
    /** The amount a count starts from. */
    public static final int DEFAULT_VALUE = 0;

    /** Chips counted so far. */
    public int collectedAmount = DEFAULT_VALUE;
    /** Chips the video brought; the count ends there. */
    public int targetAmount;
}
