package unnamed;

import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.FriendsInviteActivity;

import it.sephiroth.android.library.widget.AbsHListView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * One object for several small callbacks; kind picks the callback and target is what it acts on.
 * A kind paired with the wrong target fails with ClassCastException only when called.
 */
public final class MultiTypeHandler implements ObjectFactory, ResultCallback, BillingClientStateListener,
        AbsHListView.OnItemClickListener {
    public final int kind;
    public Object target;
    public final boolean flag;

    public MultiTypeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = false;
    }

    /** A holder whose target is set afterwards (GammonTable keeps the application context in kind 14). */
    public MultiTypeHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** A plain holder of one value. */
    public MultiTypeHandler(Object target) {
        this.kind = -1;
        this.target = target;
        this.flag = false;
    }

    /** Kind 12: an empty EnumSet of the element type that target, the collection type, names. */
    @Override
    public final Object construct() {
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new IllegalStateException("Invalid EnumSet type: " + type);
    }

    /** Kind 19: the user the friends search found (null when none). */
    @Override
    public final void onResult(Object result) {
        ((FriendsInviteActivity) target).showSearchResult((UserSearchResult) result);
    }

    /** Kind 10: a tap on a contact in the chats roster opens the chat with that contact. */
    @Override
    public final void onItemClick(AbsHListView parent, View view, int position) {
        ChatsActivity activity = (ChatsActivity) target;
        ContactEntry contact = (ContactEntry) activity.rosterAdapter.getItem(position);
        if (contact != null) {
            ChatState chatState = activity.chatState;
            chatState.activity.runOnUiThread(new StateUpdateRunnable(chatState, contact, true, 0));
            activity.rosterAdapter.selectPosition(position);
        }
    }

    /**
     * Kind 22: the store connection of GooglePlayBillingProvider is set up. A dispose asked for
     * while it was connecting runs now.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        GooglePlayBillingProvider provider = (GooglePlayBillingProvider) target;
        provider.initInProgress = false;
        // 0 is BillingResponseCode.OK
        if (billingResult.getResponseCode() == 0) {
            Log.d("ko1", "Setup finished");
        } else {
            Log.e("ko1", "Setup failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
        provider.disposeBillingClient();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        GooglePlayBillingProvider provider = (GooglePlayBillingProvider) target;
        provider.initInProgress = false;
        Log.w("ko1", "Billing service disconnected");
    }
}
