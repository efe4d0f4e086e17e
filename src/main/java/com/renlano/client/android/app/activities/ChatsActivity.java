/*
 * Runs a chat screen with a horizontal roster of contacts, a chat list and a bottom bar holding
 * the message editor and the send, add-contact and smile buttons. onCreate builds all views, the
 * roster adapter and the shared ChatState. When the app service connects, the friends service is
 * fetched and the launching intent goes through newIntentInternal; later intents arrive there
 * through onNewIntent. Both that path and onRosterEntry build a ContactEntry, post a
 * StateUpdateRunnable for it and select it in the roster. newIntentInternal depends on chatState
 * and rosterAdapter, which only exist once onCreate has run.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppService3;
import unnamed.ChatManager;
import unnamed.ChatMessagesController;
import unnamed.ChatState;
import unnamed.ChatStateListener;
import unnamed.ClickListener;
import unnamed.ContactEntry;
import unnamed.EditorActionListener;
import unnamed.FriendsService;
import unnamed.LayoutChangeListener;
import unnamed.LayoutState;
import unnamed.MultiRoleHolder;
import unnamed.MultiTypeHandler;
import unnamed.RosterAdapter;
import unnamed.RosterChangeListener;
import unnamed.RosterEntryCallback;
import unnamed.StateUpdateRunnable;
import unnamed.StringUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class ChatsActivity extends BaseAppServiceActivity implements RosterEntryCallback,
        ClickListener {

    public static final int DEFAULT_ID = 0;
    public View bottomBar;
    public EditText messageEditor;
    public RosterAdapter rosterAdapter;
    /**
     * Filled in by onCreate and shared with StateUpdateRunnable and addListener. sendMessage reads
     * its current messagesController to find the target chat.
     */
    public ChatState chatState;
    /**
     * Non-null only between onAppServiceConnected and onServiceDisconnected. While it is null,
     * sendMessage does nothing.
     */
    public FriendsService messagingService;
    /**
     * Built once in onCreate around messageEditor and passed to every PickSmileDialog this
     * activity opens.
     */
    public ChatManager smileHelper;

    public ChatsActivity() {
        super();
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // If getFriendsService throws RemoteException, newIntentInternal is skipped and the
        // launching intent is not handled on this connect.
        try {
            messagingService = appService.getFriendsService();
            // onBind is true here and false from onNewIntent, so the launching intent and later
            // intents take the same route.
            newIntentInternal(getIntent(), true);
        } catch (RemoteException e) {}
    }

    @Override
    public final void onServiceDisconnected() {
        super.onServiceDisconnected();
        messagingService = null;
    }

    /**
     * Sends the editor text to the chat identified by chatState.messagesController.chatKey. It
     * returns without effect if the service is disconnected, the text is empty according to
     * StringUtils.isEmpty, or no chat is active.
     */
    public final void sendMessage() {
        if (messagingService != null) {
            String text = messageEditor.getText().toString();
            if (!StringUtils.isEmpty(text)) {
                ChatMessagesController chat = chatState.messagesController;
                if (chat != null) {
                    try {
                        messagingService.sendChatMessage(chat.chatKey, text);
                        // The text is cleared only after sendChatMessage returns, so if it throws
                        // RemoteException the typed text stays in the editor for another attempt.
                        messageEditor.getText().clear();
                        // Only on non-tablet devices, where onCreate picks ADJUST_PAN, is the
                        // keyboard hidden and a layout fix requested on the root view after a
                        // send.
                        if (!UiUtils.isTablet(this)) {
                            View editor = messageEditor;
                            ((InputMethodManager) editor.getContext().getSystemService("input_method"))
                                    .hideSoftInputFromWindow(editor.getWindowToken(), 0);
                            UiUtils.requestLayoutFix(editor.getRootView());
                        }
                    } catch (RemoteException e) {
                        Log.d("ChatsActivity", "Can't send message to contact: " + chat.chatKey, e);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed are ignored. onCreate also sets this activity as
        // rosterAdapter.clickListener.
        final int vid = v.getId();
        if (vid == R.id.sendMessage) {
            sendMessage();
        } else if (vid == R.id.addContact) {
            FragmentManager fm = this.getFragmentManager();
            PickContactDialog dialog = new PickContactDialog();
            Bundle args = new Bundle();
            // Limits the picker to friends without requiring them to be online.
            args.putBoolean("isOnlyFriends", true);
            args.putBoolean("isOnlyOnline", false);
            dialog.setArguments(args);
            dialog.show(fm, "pick_contact_dialog");
        } else if (vid == R.id.pickSmile) {
            FragmentManager fm = this.getFragmentManager();
            // Each click creates a new dialog, but all of them share the same smileHelper.
            PickSmileDialog dialog = new PickSmileDialog(smileHelper);
            dialog.show(fm, "pick_smile");
        }
    }

    @Override
    public final void onRosterEntry(IRosterEntry rosterEntry, Bundle extras) {
        // A null entry is ignored. Otherwise the contact is built from numberText and name, just
        // as newIntentInternal builds one from intent extras.
        if (rosterEntry != null) {
            ContactEntry contact = new ContactEntry(rosterEntry.numberText, rosterEntry.name);
            chatState.activity.runOnUiThread(new StateUpdateRunnable(chatState, contact, true, 0));
            // indexOf matches by ContactEntry equality and returns -1 when the contact is not in
            // items. runOnUiThread runs the update at once on the UI thread but queues it from any
            // other thread, so in that case this selection can happen before the state update.
            rosterAdapter.selectPosition(rosterAdapter.items.indexOf(contact));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int softInputMode;
        // Tablets resize the window for the keyboard and phones pan it. Both start with the
        // keyboard hidden.
        if (UiUtils.isTablet(this)) {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        } else {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        }
        getWindow().setSoftInputMode(softInputMode);
        setContentView(R.layout.chats);

        LayoutState layout = new LayoutState();
        layout.rect = new Rect();
        layout.activity = this;
        layout.animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        FrameLayout content = (FrameLayout)findViewById(android.R.id.content);
        // The first child of the android.R.id.content frame is the root of R.layout.chats. Its
        // params are cast to FrameLayout.LayoutParams below.
        layout.contentView = content.getChildAt(0);
        layout.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(layout, 0));
        layout.contentParams = (FrameLayout.LayoutParams)layout.contentView.getLayoutParams();

        bottomBar = findViewById(R.id.bottomBar);

        // Create contacts adapter
        rosterAdapter = new RosterAdapter(this, R.layout.contact_item);
        rosterAdapter.clickListener = this;
        rosterAdapter.changeListener = new RosterChangeListener(rosterAdapter, 0);
        rosterAdapter.rosterEntryCallback = this;

        // Create contacts view
        HListView rosterView = (HListView)findViewById(R.id.roster);
        rosterView.setOnItemClickListener(new MultiTypeHandler(this, 10));
        rosterView.setEmptyView(findViewById(android.R.id.empty));
        rosterView.setAdapter(rosterAdapter);

        // define message editor
        messageEditor = (EditText)findViewById(R.id.messageEditor);
        messageEditor.setOnEditorActionListener(new EditorActionListener(this, 0));

        // Create smiles plugin
        smileHelper = new ChatManager(11, messageEditor, false, new MultiRoleHolder(this, 20));

        // Get other views
        ListView chatView = (ListView)findViewById(R.id.chat);

        // Create chat state controller
        ChatState state = new ChatState();
        state.controllers = new HashMap<>();
        state.listener = new ChatStateListener(state, 1);
        // The placeholder contact has null number and name.
        state.emptyContact = new ContactEntry(null, null);
        state.activity = this;
        state.adapter = rosterAdapter;
        state.chatView = chatView;
        state.rosterView = rosterView;
        chatState = state;
        // The state is fully populated before addListener registers it.
        addListener(chatState);

        // add click listener for buttons
        findClickableView(R.id.sendMessage);
        findClickableView(R.id.addContact);
        findClickableView(R.id.pickSmile);
        // Runs once at create so the chat-dependent views start in the state that matches the
        // roster adapter.
        updateViewsEnabled();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        newIntentInternal(intent, false);
    }

    private void newIntentInternal(Intent intent, boolean onBind) {
        String action = intent.getAction();
        // A null action or any action not ending in ACTION_OPEN_CHAT leaves the chat state
        // unchanged. Missing extras give a ContactEntry with null fields.
        if (action != null && action.endsWith("ACTION_OPEN_CHAT")) {
            ContactEntry contact = new ContactEntry(intent.getStringExtra("contactJid"),
                    intent.getStringExtra("contactName"));
            chatState.activity.runOnUiThread(new StateUpdateRunnable(chatState, contact, true, 0));
            rosterAdapter.selectPosition(rosterAdapter.items.indexOf(contact));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Opening the options menu shows the smile picker instead, and only while the editor is
        // enabled. Returning false means no menu is displayed.
        if (messageEditor.isEnabled()) {
            FragmentManager fm = this.getFragmentManager();
            PickSmileDialog dialog = new PickSmileDialog(smileHelper);
            dialog.show(fm, "pick_smile");
        }
        return false;
    }

    @Override
    public final void updateViewsEnabled() {
        // Views under bottomBar tagged dependsOnActiveChat are enabled only while the roster
        // adapter has entries. With an empty roster, every tagged view is disabled and the editor
        // text is cleared.
        ArrayList<View> dependsOnChat = new ArrayList<>();
        ViewUtils.collectViewsByTag("dependsOnActiveChat", bottomBar, dependsOnChat);
        boolean enabled = !rosterAdapter.isEmpty();
        if (!enabled) {
            messageEditor.getText().clear();
        }
        for (View view : dependsOnChat) {
            view.setEnabled(enabled);
        }
    }

}
