/*
 * Reuses the random online players list but turns a tap into a pick: the host activity, if it is a
 * RosterPickListener, receives the player's id and nick, and otherwise nothing happens.
 */
package com.renlano.client.android.fragments;

import unnamed.RosterPickListener;

/**
 * The random online players as a picker: a tap hands the player to the hosting screen (the invite
 * picker) instead of opening the profile.
 */
public class PickRandomOnlinePlayerFragment extends RandomOnlinePlayersFragment {

    @Override
    public final void onPlayerClick(long userId, String nick) {
        if (getActivity() instanceof RosterPickListener) {
            ((RosterPickListener) getActivity()).onPlayerPicked(userId, nick);
        }
    }
}
