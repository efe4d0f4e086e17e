/*
 * One callback object whose kind field picks which of its interface methods do work; the methods
 * with work do nothing for any other kind, so one class stands in for many listeners. target holds
 * that kind's owner and is cast to the owner's type in the matching branch, so kind and target
 * must agree when a handler is built. Only the (kind, flag) constructor sets flag, and it leaves
 * target null.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.gson.JsonIOException;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.messaging.IMessage;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * One callback object for several screens and helpers; kind picks the owner and the work:
 * 7 the OK sign-in's permission check (LoginCallback), 10 a tap in the chats' contact strip,
 * 12 gson's maker of an EnumSet field (target is the field's type), 14 the table's holder of the
 * application context, 19 the friend search by id, 20 the table chat's foreground changes,
 * 21 a table chat message shown by its sender's seat, 22 the billing client's connection,
 * 26 the mega bonus wheel's spin outcome.
 */
public final class MultiTypeHandler implements JsonResponseListener, AdapterView.OnItemClickListener,
        ObjectFactory, ResultCallback, ChatMessagesListener, ChatMessageCallback,
        BillingClientStateListener, RosterCallback {
    public final int kind;
    /** Kind 14 gets it after construction. */
    public Object target;
    public final boolean flag;

    /**
     * flag is left false; target must already be of the type that the kind's branch casts it to.
     */
    public MultiTypeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.flag = false;
    }

    /** An outside SDK's holder of a value (kind 0: no work here). */
    public MultiTypeHandler(Object target) {
        this(target, 0);
    }

    /**
     * target starts null here, so a branch that casts target must not run before target is
     * assigned.
     */
    public MultiTypeHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    // 7: the OK sign-in ////////////////////////////////////////////////////////

    @Override
    public final void onSuccess(JSONObject response) {
        // Kind 7 reaches the activity through the LoginCallback held in target.
        if (kind == 7) {
            ((LoginCallback) target).activity.onLoginSucceeded();
        }
    }

    @Override
    public final void onError(String error) {
        if (kind == 7) {
            // The refusal text is only logged; the activity is told of the failure without it.
            Log.w("MultiTypeHandler", "OK sign-in refused: " + error);
            ((LoginCallback) target).activity.onLoginFailed();
        }
    }

    // 10: the chats' contact strip /////////////////////////////////////////////

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 10) {
            ChatsActivity activity = (ChatsActivity) target;
            // The adapter's item at the tapped position is taken to be a ContactEntry.
            ContactEntry contact = (ContactEntry) parent.getItemAtPosition(position);
            // The same steps as opening a chat from an intent: the state switches to the contact
            // and the strip marks it.
            activity.chatState.activity.runOnUiThread(new StateUpdateRunnable(activity.chatState, contact, true, 0));
            activity.rosterAdapter.selectPosition(position);
        }
    }

    // 12: gson's EnumSet maker /////////////////////////////////////////////////

    @Override
    public final Object construct() {
        // Unlike the other methods, construct does not check kind: target must be a Type. For
        // EnumSet<Suit> the first type argument is the class Suit, which gives an empty EnumSet of
        // it. A raw EnumSet, or a wildcard argument, falls through to the exception.
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }

    // 19: the friend search by id //////////////////////////////////////////////

    @Override
    public final void onResult(Object result) {
        // The result is cast to UserSearchResult and passed on unchanged.
        if (kind == 19) {
            ((FriendsInviteActivity) target).showSearchResult((UserSearchResult) result);
        }
    }

    // 20: the table chat's foreground //////////////////////////////////////////

    @Override
    public final void onForegroundChanged(boolean foreground) {
        if (kind == 20) {
            ((GameFragment) target).onChatForegroundChanged(foreground);
        }
    }

    // The table chat shows no contact's state: these don't concern it.
    @Override
    public final void onPendingKeyChanged(ChatMessagesController controller, String lastActiveTime) {
    }

    @Override
    public final void onRestoreModeChanged(ChatMessagesController controller, int newMessagesCount) {
    }

    @Override
    public final void onLastSeenTimeChanged(ChatMessagesController controller, long time) {
    }

    // 21: a table chat message by its sender's seat ////////////////////////////

    @Override
    public final void onChatMessage(IMessage message) {
        // Every kind but 21, and any message without a sender or a body, is ignored.
        if (kind != 21 || message.from == null || message.body == null) {
            return;
        }
        GammonGameFragment fragment = (GammonGameFragment) target;
        // A player's address starts with the user id: "12345@host/resource".
        String from = message.from;
        // Without '@' the whole address is parsed as the id; an address whose part before '@' is
        // not a number, such as "guest@host", is dropped.
        int end = from.indexOf('@');
        long senderId;
        try {
            senderId = Long.parseLong(end >= 0 ? from.substring(0, end) : from);
        } catch (NumberFormatException e) {
            return;
        }
        // Seats are read by index through valueAt. The first seat that holds a player with that id
        // shows the body, and no later seat is checked.
        for (int i = 0; i < fragment.seats.size(); i++) {
            GammonPlayerSeatView seat = (GammonPlayerSeatView) fragment.seats.valueAt(i);
            if (seat.hasPlayer && seat.userId == senderId) {
                seat.showMessage(message.body.toString());
                return;
            }
        }
    }

    // 22: the billing client's connection //////////////////////////////////////

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (kind != 22) {
            return;
        }
        GooglePlayBillingProvider provider = (GooglePlayBillingProvider) target;
        Log.d("ko1", "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // Setup is no longer pending whatever the result; only a response code equal to
        // RESPONSE_OK marks billing ready.
        provider.initInProgress = false;
        provider.setBillingReady(billingResult.getResponseCode() == GooglePlayBillingProvider.RESPONSE_OK);
        // A dispose asked for during setup is done now; otherwise the purchases made while the
        // client was away are looked up once the payment service is there.
        provider.disposeBillingClient();
        // Checked after disposeBillingClient, so the lookup runs only when billing is ready, a
        // client is still there at that point, and paymentService is set.
        if (provider.billingReady && provider.billingClient != null && provider.paymentService != null) {
            provider.onPaymentServiceBound(provider.paymentService);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        if (kind == 22) {
            GooglePlayBillingProvider provider = (GooglePlayBillingProvider) target;
            Log.d("ko1", "onBillingServiceDisconnected");
            // A lost connection clears both flags, as a failed setup does, so billing counts as
            // not ready until onBillingSetupFinished reports OK again.
            provider.initInProgress = false;
            provider.setBillingReady(false);
        }
    }

    // 26: the mega bonus wheel /////////////////////////////////////////////////

    @Override
    public final void onSpinResult(Object result) {
        if (kind == 26) {
            ((MegaBonusActivity) target).onSpinResult(result);
        }
    }
}
