/*
 * Holds the tournament a card shows and wires the card's invite button. bind must run after the
 * children are inflated, because it looks the button up among them.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.TournamentInfoClickListener;

/**
 * Shows a tournament; its invite button (TournamentInfoClickListener) invites to the tournament
 * set here.
 */
public class TournamentInfoView extends LinearLayout {

    /** The click action (TournamentInfoClickListener) of the invite button: the invite screen. */
    public static final int INVITE = 3;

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
        View invite = findViewById(R.id.btn_invite);
        // A layout without btn_invite gets no click handler; each bind replaces the earlier
        // listener with a new one for this view.
        if (invite != null) {
            invite.setOnClickListener(new TournamentInfoClickListener(this, INVITE));
        }
    }
}
