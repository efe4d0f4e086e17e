package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PlayersActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.MessagingService;

import org.junit.Test;

import unnamed.BuddyEntry;
import unnamed.PresenceMessage;
import unnamed.PresenceStatus;
import unnamed.RunnableFactoryInput;
import unnamed.SubscriptionType;

/**
 * Issue 8, players and friends: a second account of the stand-in server, acting there as its client
 * would, is found by id, befriended and shown online; chats and chips between the two.
 */
public class FriendsJobTest extends JobTest {

    @Test
    public void playerFoundByIdAcceptsTheFriendRequestAndShowsOnline() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        Account ann = server.auth.addAccount("ann", "secret", "Ann");
        act(ann, presence(PresenceStatus.AVAILABLE, null));

        lobby.onGameFriendsPressed(null);
        PlayersActivity players = (PlayersActivity) open(next("ACTION_SHOW_FRIENDS"));
        BuddiesFragment buddies = (BuddiesFragment) players.getFragmentManager().findFragmentByTag("tab_buddies");
        waitFor(() -> buddies.inviteEmptyView.getVisibility() == View.VISIBLE);
        buddies.inviteEmptyView.findViewById(R.id.btn_invite).performClick();

        FriendsInviteActivity invite = (FriendsInviteActivity) open(next(FriendsInviteActivity.class.getName()));
        invite.userIdEditor.setText(String.valueOf(ann.userId));
        invite.findViewById(R.id.btn_find_by_id).performClick();
        waitFor(() -> invite.findViewById(R.id.btn_add_to_friends) != null);
        invite.findViewById(R.id.btn_add_to_friends).performClick();

        // Ann's client, asked, grants the request and asks back; the app grants hers
        Account me = guest();
        waitFor(() -> server.messaging.getItem(me, ann) != null && server.messaging.getItem(me, ann).hasAskState);
        act(ann, presence(PresenceStatus.SUBSCRIBED, me));
        act(ann, presence(PresenceStatus.SUBSCRIBE, me));
        waitFor(() -> server.messaging.getItem(ann, me).subscription == SubscriptionType.BOTH);

        waitFor(() -> buddies.buddiesAdapter.getCount() == 1 && ((BuddyEntry) buddies.buddiesAdapter.getItem(0)).online);
        assertEquals("Ann", ((BuddyEntry) buddies.buddiesAdapter.getItem(0)).name);
        assertTrue(buddies.inviteEmptyView.getVisibility() != View.VISIBLE);
    }

    /** The stanza as the account's own client would send it. */
    private void act(Account account, PresenceMessage presence) {
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasPresence = true;
        stanza.presence = presence;
        server.messaging.act(account, stanza);
    }

    private static PresenceMessage presence(PresenceStatus type, Account to) {
        PresenceMessage presence = new PresenceMessage(0);
        presence.hasType = true;
        presence.type = type;
        if (to != null) {
            presence.hasTo = true;
            presence.to = MessagingService.jid(to.userId);
        }
        return presence;
    }
}
