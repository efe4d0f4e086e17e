/*
 * Builds the match title from a string resource, passing the win count ahead of the game count.
 */
package com.renlano.client.android.app.activities;

public class GammonTournamentInfoActivity extends TournamentInfoActivity2 {
    @Override
    public final String getMatchTitle(int games, int win) {
        return getString(2131951998, win, games);
    }
}
