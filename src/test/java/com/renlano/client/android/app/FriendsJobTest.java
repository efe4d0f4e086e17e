/*
 * Drives the app's friends screens against second accounts on the test server, whose stanzas act
 * sends to the server as that account's own client would: presence for going online, subscribe and
 * subscribed, and chat text. Outcomes are read both from the app's adapters, stores and
 * notifications and from the server's roster items, message history, complaints and balances.
 * Dialogs the background service raises come up in a PendingDialogActivity, which answer builds,
 * checks by class and answers. befriend runs the full two-way subscription in order, so later
 * tests start with one mutual friend who is online.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.FriendsActivity;
import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.activities.PlayersActivity;
import com.renlano.client.android.app.activities.SendChipsActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonWelcomeDialog;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.RandomOnlinePlayersFragment;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.MessagingService;
import com.renlano.standin.server.MoneyService;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseRoom;
import unnamed.BuddyEntry;
import unnamed.ComplaintRequest;
import unnamed.ConfirmDialog;
import unnamed.ContactEntry;
import unnamed.MessageItem;
import unnamed.MessageType;
import unnamed.PresenceMessage;
import unnamed.PresenceStatus;
import unnamed.ResultCode;
import unnamed.RosterAdapter;
import unnamed.RunnableFactoryInput;
import unnamed.SubscriptionType;
import unnamed.TextMessage;

/**
 * Players and friends: a second account of the stand-in server, acting there as its client
 * would, is found by id, befriended and shown online; chats and chips between the two.
 */
public class FriendsJobTest extends JobTest {

    @Test
    public void playerFoundByIdAcceptsTheFriendRequestAndShowsOnline() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        Account ann = server.auth.addAccount("ann", "secret", "Ann");
        // Ann goes online before the app looks for her; the final check expects her buddy entry
        // marked online.
        act(ann, presence(PresenceStatus.AVAILABLE, null));

        lobby.onGameFriendsPressed(null);
        PlayersActivity players = (PlayersActivity) open(next("ACTION_SHOW_FRIENDS"));
        BuddiesFragment buddies = (BuddiesFragment) players.getFragmentManager().findFragmentByTag("tab_buddies");
        // the search by nick finds her too
        buddies.filterEditText.setText("ann");
        buddies.findBuddiesButton.performClick();
        // The global search returns exactly one user and shows the global search view. Clearing
        // the filter afterwards brings back the empty buddies list, whose invite view the test
        // then uses.
        waitFor(() -> buddies.usersAdapter.getCount() == 1 && buddies.globalSearchView.getVisibility() == View.VISIBLE);
        assertEquals("Ann", ((BuddyEntry) buddies.usersAdapter.getItem(0)).name);
        buddies.filterEditText.setText("");

        waitFor(() -> buddies.inviteEmptyView.getVisibility() == View.VISIBLE);
        buddies.inviteEmptyView.findViewById(R.id.btn_invite).performClick();

        FriendsInviteActivity invite = (FriendsInviteActivity) open(next(FriendsInviteActivity.class.getName()));
        // the share link names the user
        invite.findViewById(R.id.btn_invite).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The invite button raises a confirmation dialog. Its positive button produces a chooser
        // intent wrapping the send intent, whose text must end in the URL-encoded utm_medium and
        // uid parameters carrying the guest's own userId.
        Intent send = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("utm_medium%3Dbtn_invite%26uid%3D" + guest().userId));

        // The lookup is by Ann's numeric userId. The add-to-friends button is waited for because
        // it appears only after the lookup has answered.
        invite.userIdEditor.setText(String.valueOf(ann.userId));
        invite.findViewById(R.id.btn_find_by_id).performClick();
        waitFor(() -> invite.findViewById(R.id.btn_add_to_friends) != null);
        invite.findViewById(R.id.btn_add_to_friends).performClick();

        // Ann's client, asked, grants the request and asks back; the app grants hers
        Account me = guest();
        // The SUBSCRIBED answer is sent only after the user's roster item for Ann shows the asking
        // state, so it meets a pending request. BOTH on Ann's item for the user proves the app
        // granted her SUBSCRIBE by itself, with no tap from the test.
        waitFor(() -> server.messaging.getItem(me, ann) != null && server.messaging.getItem(me, ann).hasAskState);
        act(ann, presence(PresenceStatus.SUBSCRIBED, me));
        act(ann, presence(PresenceStatus.SUBSCRIBE, me));
        waitFor(() -> server.messaging.getItem(ann, me).subscription == SubscriptionType.BOTH);

        // Once mutual, Ann is the single buddy and online, and the invite view shown for an empty
        // list is gone.
        waitFor(() -> buddies.buddiesAdapter.getCount() == 1 && ((BuddyEntry) buddies.buddiesAdapter.getItem(0)).online);
        assertEquals("Ann", ((BuddyEntry) buddies.buddiesAdapter.getItem(0)).name);
        assertTrue(buddies.inviteEmptyView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aFriendRequestDeclinedForGoodIsDeclinedWhenAskedAgain() throws Exception {
        openLobby();
        Account me = guest();
        Account ann = server.auth.addAccount("ann", "secret", "Ann");
        act(ann, presence(PresenceStatus.AVAILABLE, null));
        // After login, the welcome dialog comes first. answer takes the next PendingDialogActivity
        // intent and asserts its exact class, so this dialog must be dismissed before the
        // friendship dialog can be reached.
        answer(GammonWelcomeDialog.class, dialog -> dialog.dismiss());

        act(ann, presence(PresenceStatus.SUBSCRIBE, me));
        // The negative button declines. Ann's roster item for the user leaving the asking state
        // shows that the refusal reached the server.
        answer(PendingFriendshipRequestDialogFragment.class, dialog -> ((ConfirmDialog) dialog).negativeButton.performClick());
        waitFor(() -> !server.messaging.getItem(ann, me).hasAskState);
        // declined now, then asked whether always
        answer(FriendshipRequestRejectDialogFragment.class, dialog -> ((ConfirmDialog) dialog).positiveButton.performClick());
        // Choosing to always decline stores Ann's jid in the LocalPrivacyList preference. Her
        // second SUBSCRIBE is then refused with no dialog, which is why no answer call follows and
        // her subscription stays NONE.
        assertTrue(app.prefs.getString("LocalPrivacyList", "").contains(MessagingService.jid(ann.userId)));

        // asked again, declined with no question
        act(ann, presence(PresenceStatus.SUBSCRIBE, me));
        waitFor(() -> !server.messaging.getItem(ann, me).hasAskState);
        assertEquals(SubscriptionType.NONE, server.messaging.getItem(ann, me).subscription);
    }

    @Test
    public void aFriendRemovedIsNoLongerAFriendOnEitherSide() throws Exception {
        openLobby();
        Account me = guest();
        Account ann = befriend(me, "Ann");
        // FriendsActivity is opened straight by class. Its list fragment is found by the
        // friendsList id and holds Ann once the roster from befriend has arrived.
        FriendsActivity friends = (FriendsActivity) open(new Intent(app, FriendsActivity.class));
        FriendsActivity.FriendsListFragment list = (FriendsActivity.FriendsListFragment)
                friends.getFragmentManager().findFragmentById(R.id.friendsList);
        waitFor(() -> list.friendsAdapter.getCount() == 1);

        // a long press on the friend's avatar offers the removal
        list.friendsAdapter.getView(0, null, list.listView).findViewById(R.id.avatar).performLongClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        // Removal deletes the user's roster item for Ann, so getItem returns null. Ann's item for
        // the user remains, but with subscription NONE.
        waitFor(() -> list.friendsAdapter.getCount() == 0);
        assertEquals(null, server.messaging.getItem(me, ann));
        assertEquals(SubscriptionType.NONE, server.messaging.getItem(ann, me).subscription);
    }

    @Test
    public void chatWithAFriendBothWaysAndAnUnreadChatCountsTillShown() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        Account me = guest();
        Account ann = befriend(me, "Ann");

        // a tap on the buddy opens the chat
        lobby.onGameFriendsPressed(null);
        PlayersActivity players = (PlayersActivity) open(next("ACTION_SHOW_FRIENDS"));
        BuddiesFragment buddies = (BuddiesFragment) players.getFragmentManager().findFragmentByTag("tab_buddies");
        waitFor(() -> buddies.buddiesAdapter.getCount() == 1);
        ListView list = buddies.buddiesList;
        // The buddies list carries header views, so the first buddy sits at the header count
        // rather than 0. The clicked view is built fresh from the adapter rather than taken from
        // the drawn list.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        ChatsActivity chats = (ChatsActivity) open(next("ACTION_OPEN_CHAT"));
        // Sending is tried only once the chat's messages controller exists.
        waitFor(() -> chats.chatState.messagesController != null);

        chats.messageEditor.setText("Hello Ann");
        chats.findViewById(R.id.sendMessage).performClick();
        // The first entry of the server's message history is the user's text, addressed to Ann's
        // jid with the body unchanged.
        waitFor(() -> !server.messaging.history.isEmpty());
        TextMessage sent = server.messaging.history.get(0);
        assertEquals(MessagingService.jid(ann.userId), sent.to);
        assertEquals("Hello Ann", sent.body);

        // Ann's answer shows in the open chat, read at once; Bob's chat counts one unread till shown
        server.messaging.act(ann, text(me, "Hi!"));
        // Bob is no friend of the user, yet his message still adds a second entry to the chat
        // strip.
        Account bob = server.auth.addAccount("bob", "secret", "Bob");
        server.messaging.act(bob, text(me, "Hey"));
        RosterAdapter strip = chats.rosterAdapter;
        // Strip order is Ann at 0, with 0 unread because her chat is the one open, and Bob at 1
        // with 1 unread, labelled "Bob (1)". The open chat holds two messages: the user's "Hello
        // Ann" and Ann's reply at index 1.
        waitFor(() -> strip.getCount() == 2 && ((ContactEntry) strip.getItem(1)).unreadCount == 1);
        assertEquals(2, chats.chatState.messagesController.adapter.getCount());
        assertEquals("Ann", ((MessageItem) chats.chatState.messagesController.adapter.getItem(1)).message.fromName);
        assertEquals(0, ((ContactEntry) strip.getItem(0)).unreadCount);
        assertEquals("Bob (1)", ((TextView) strip.getView(1, null, chats.chatState.rosterView).findViewById(R.id.name)).getText().toString());

        // Clicking strip position 1 switches to Bob's chat. His unread count falls to 0, and his
        // "Hey" is the first message shown.
        chats.chatState.rosterView.performItemClick(null, 1, 0);
        waitFor(() -> ((ContactEntry) strip.getItem(1)).unreadCount == 0);
        assertEquals("Hey", ((MessageItem) chats.chatState.messagesController.adapter.getItem(0)).message.body.toString());
    }

    @Test
    public void messageWhileAwayIsNotifiedAndKeptUnreadInTheStoreTillTheChatShowsIt() throws Exception {
        // The lobby is built by Robolectric from a login intent instead of through openLobby, so
        // the test holds its controller and can pause and stop it to send the app to the
        // background.
        ActivityController<GammonLobbyActivity> lobby = Robolectric.buildActivity(GammonLobbyActivity.class,
                logIn(new Intent(app.getPackageName() + ".ACTION_LOGIN"))).setup();
        Account me = guest();
        Account bob = server.auth.addAccount("bob", "secret", "Bob");
        waitFor(() -> server.messaging.isOnline(me));
        lobby.pause().stop();
        waitFor(() -> !app.isAppInForeground());

        server.messaging.act(bob, text(me, "Are you there?"));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The chat notification is read at id 3. Its title is the sender's nick, and its saved
        // content intent is kept to open the chat later.
        waitFor(() -> notifications.getNotification(3) != null);
        assertEquals("Bob", shadowOf(notifications.getNotification(3)).getContentTitle().toString());
        Intent tap = shadowOf(notifications.getNotification(3).contentIntent).getSavedIntent();

        // the store keeps the message unread when the app starts again
        service.destroy();
        // Destroying the service and starting a new one stands for the app starting again. The new
        // service's message store must still hold one row in unread_messages, and Bob's chat must
        // count one unread.
        service = null;
        startService();
        SQLiteDatabase store = service.get().getMessagingService().messageStore.database;
        assertEquals(1, DatabaseUtils.queryNumEntries(store, "unread_messages"));
        BaseRoom chat = service.get().getMessagingService().messageStore.findChat(MessagingService.jid(bob.userId), null);
        assertEquals(1, chat.unreadCount);

        // Opening the notification's saved intent shows Bob's chat. The chat object fetched from
        // the store before is the one awaited at 0 unread, and the unread_messages table empties
        // too.
        ChatsActivity chats = (ChatsActivity) open(tap);
        waitFor(() -> chats.chatState.messagesController != null && chat.unreadCount == 0);
        assertEquals("Are you there?", ((MessageItem) chats.chatState.messagesController.adapter.getItem(0)).message.body.toString());
        assertEquals(0, DatabaseUtils.queryNumEntries(store, "unread_messages"));
    }

    @Test
    public void chipsSentToAFriendLeaveTheBalanceAndChipsReceivedAreTaken() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        Account me = guest();
        Account ann = befriend(me, "Ann");
        SendChipsActivity gifts = openGifts(lobby);
        SendChipsActivity.SendChipsFriendsListFragment friends = (SendChipsActivity.SendChipsFriendsListFragment)
                gifts.getFragmentManager().findFragmentById(R.id.sendChipsFriendsList);
        waitFor(() -> friends.friendsAdapter.getCount() == 1);
        // Sending takes MoneyService.GIFT from the 10000 start. The screen stores the new balance
        // as a Long in the chips view's tag, which is awaited before the server account is
        // checked.
        sendChips(friends);
        waitFor(() -> Long.valueOf(10000 - MoneyService.GIFT).equals(gifts.cashChipsView.getTag()));
        assertEquals(10000 - MoneyService.GIFT, me.balance);

        // Ann's gift waits in the received list till taken
        assertEquals(ResultCode.OK, server.money.send(ann, me.userId));
        // Ann's gift, sent on the server, shows as one row of the received list. Clicking row 0
        // takes it, which empties the list and adds GIFT back, so the balance is exactly 10000
        // again.
        SendChipsActivity.ReceiveChipsListFragment received = (SendChipsActivity.ReceiveChipsListFragment)
                gifts.getFragmentManager().findFragmentById(R.id.receiveChipsList);
        waitFor(() -> received.adapter2.getCount() == 1);
        received.listView.performItemClick(null, 0, 0);
        waitFor(() -> received.adapter2.getCount() == 0 && me.balance == 10000);
    }

    @Test
    public void chipsBeyondTheBalanceAreRefused() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        Account me = guest();
        befriend(me, "Bob");
        // One chip short of a gift. The balance is set after befriending and before the gifts
        // screen opens, so the screen starts from GIFT - 1.
        me.balance = MoneyService.GIFT - 1;
        SendChipsActivity gifts = openGifts(lobby);
        SendChipsActivity.SendChipsFriendsListFragment friends = (SendChipsActivity.SendChipsFriendsListFragment)
                gifts.getFragmentManager().findFragmentById(R.id.sendChipsFriendsList);
        waitFor(() -> friends.friendsAdapter.getCount() == 1);
        // Clearing the toast record means the awaited toast comes from this send. It must be
        // operation_error, and the server balance stays GIFT - 1.
        ShadowToast.reset();
        sendChips(friends);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(gifts.getString(R.string.operation_error), ShadowToast.getTextOfLatestToast());
        assertEquals(MoneyService.GIFT - 1, me.balance);
    }

    @Test
    public void anOnlinePlayerPickedAtRandomGetsAComplaintFromTheProfile() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // The OtherPlayer's id is looked up as an account so the filed complaint can be matched to
        // it. It is the single player the random online list is expected to show.
        Account ann = server.auth.findAccount(new OtherPlayer(server, "ann's device").userId);

        lobby.onGameFriendsPressed(null);
        PlayersActivity players = (PlayersActivity) open(next("ACTION_SHOW_FRIENDS"));
        players.tabHost.setCurrentTabByTag("tab_online_players");
        RandomOnlinePlayersFragment online = (RandomOnlinePlayersFragment) players.getFragmentManager().findFragmentByTag("tab_online_players");
        waitFor(() -> online.playersAdapter.getCount() == 1);
        // Row 0 of the random list opens that player's profile. The complaint button is waited for
        // until it is both present and enabled.
        online.onItemClick2(online.listView, 0);
        Activity profile = open(next("ACTION_USER_PROFILE"));
        waitFor(() -> profile.findViewById(R.id.btnComplain) != null && profile.findViewById(R.id.btnComplain).isEnabled());
        profile.findViewById(R.id.btnComplain).performClick();

        ComplaintToUserActivity complaint = (ComplaintToUserActivity) open(next(ComplaintToUserActivity.class.getName()));
        // Send starts disabled. The type is chosen as the group's second child, which the server
        // then records as type 2, along with Ann's id and the comment unchanged.
        assertTrue(!complaint.sendButton.isEnabled());
        complaint.complaintTypeGroup.check(complaint.complaintTypeGroup.getChildAt(1).getId());
        complaint.commentEditor.setText("rude in the chat");
        complaint.sendButton.performClick();
        waitFor(complaint::isFinishing);
        ComplaintRequest filed = server.directory.complaints.get(0);
        assertEquals(ann.userId, filed.userId);
        assertEquals(2, filed.type);
        assertEquals("rude in the chat", filed.comment);
    }

    /** A tap on the first friend's send chips button. */
    private static void sendChips(SendChipsActivity.SendChipsFriendsListFragment friends) {
        // The row is built by getView for position 0, so it need not be drawn on screen.
        friends.friendsAdapter.getView(0, null, friends.listView).findViewById(R.id.sendChipsIcon).performClick();
    }

    /** The lobby's gifts button: the send chips screen. */
    private SendChipsActivity openGifts(GammonLobbyActivity lobby) throws Exception {
        lobby.findViewById(R.id.gifts).performClick();
        return (SendChipsActivity) open(next("ACTION_SHOW_GIFTS"));
    }

    /** The next dialog the service shows, of the class, answered; its screen then closes. */
    private void answer(Class<?> type, Consumer<Dialog> answer) {
        // The dialog's class is compared exactly, so a subclass would fail. The callback gets the
        // fragment's dialog, and the host is waited out until finishing, then paused, stopped and
        // destroyed so the next answer starts from a fresh PendingDialogActivity.
        ActivityController<PendingDialogActivity> host = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        assertEquals(type, host.get().dialogFragment.getClass());
        answer.accept(host.get().dialogFragment.getDialog());
        waitFor(host.get()::isFinishing);
        host.pause().stop().destroy();
    }

    /** A new account, online, that is the user's friend: asked, granted and asking back as a client would. */
    private Account befriend(Account me, String nick) {
        // Order matters: the friend goes online, the user subscribes, and the friend grants and
        // asks back. The app grants that last request by itself, and the BOTH subscription on the
        // friend's item for the user is the proof awaited before returning.
        Account friend = server.auth.addAccount(nick.toLowerCase(), "secret", nick);
        act(friend, presence(PresenceStatus.AVAILABLE, null));
        act(me, presence(PresenceStatus.SUBSCRIBE, friend));
        act(friend, presence(PresenceStatus.SUBSCRIBED, me));
        act(friend, presence(PresenceStatus.SUBSCRIBE, me));
        waitFor(() -> server.messaging.getItem(friend, me).subscription == SubscriptionType.BOTH);
        return friend;
    }

    /** The stanza as the account's own client would send it. */
    private void act(Account account, PresenceMessage presence) {
        // Only the presence pair of the stanza is set, with its has flag; the server receives it
        // as coming from the given account.
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasPresence = true;
        stanza.presence = presence;
        server.messaging.act(account, stanza);
    }

    /**
     * Builds a CHAT stanza to the account's jid, with each field's has flag set beside it. The
     * sender is the account later passed to server.messaging.act with this stanza.
     */
    private static RunnableFactoryInput text(Account to, String body) {
        TextMessage message = new TextMessage();
        message.hasTo = true;
        message.to = MessagingService.jid(to.userId);
        message.hasType = true;
        message.type = MessageType.CHAT;
        message.hasBody = true;
        message.body = body;
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasTextMessage = true;
        stanza.textMessage = message;
        return stanza;
    }

    /**
     * Builds a presence of the given type. With a null account it has no recipient, as for going
     * AVAILABLE; otherwise it is addressed to that account's jid.
     */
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
