package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Shows a tournament; its invite button (TournamentInfoClickListener) invites to the tournament
 * set here.
 */
public class TournamentInfoView extends LinearLayout {

    /** The tournament shown; null until one is set. */
    public ITournamentInfo tournament;

    public TournamentInfoView(Context context) {
        super(context);
    }

    public TournamentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ITournamentInfo tournament) {
        this.tournament = tournament;
    }
}
