/*
 * Defers a single call: each instance stores an action code, a target and an argument, and run()
 * switches on the code, casts both objects to the types that branch expects and forwards them.
 * Most branches pass straight through to a static helper on a library class. The app-side branches
 * invite a friend, leave or buy in to a table, set a table parameter, filter and post a
 * table-invitation notification, report a billing purchase to the server, consume purchases and
 * complete a Task from a loader. The fields are final, so one instance performs the same call each
 * time it runs. A target or argument of the wrong type fails with ClassCastException only when
 * run() executes, not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.G6;
import com.inmobi.media.I0;
import com.inmobi.media.Ic;
import com.inmobi.media.P7;
import com.inmobi.media.Q0;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.div.core.expression.variables.GlobalVariableController;
import com.yandex.div.data.Variable;

import io.appmetrica.analytics.impl.E0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.PlayerMessage;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.model.PrivacySheetParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred actions, chosen by {@code action}, on a target and an argument.
 */
public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 each pick a specific case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * First operand of the chosen call, usually the object acted on; its required type depends on
     * action, and for cases 9, 27 and 28 it is a String.
     */
    public final Object target;
    /**
     * Second operand, cast to the type the branch expects; case 25 passes it on uncast as a plain
     * Object.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing checks that they fit the chosen action until run()
     * casts them.
     */
    public DispatchRunnable6(int i, Object target, Object argument) {
        this.action = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        // Starts null so the billing branch (18) can tell afterwards whether the payload or the
        // account identifiers supplied a content name.
        String contentName = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) target, (WebView) argument);
                return;
            case 1:
                E0.a((E0) target, (PluginErrorDetails) argument);
                return;
            case 2:
                EventListenerNotifications.f((EventListenerNotifications) target, (InterstitialRequestError) argument);
                return;
            case 3:
                EventListenerNotifications.n((EventListenerNotifications) target, (Consumer) argument);
                return;
            case 4:
                io.bidmachine.media3.exoplayer.a.a(
                        (io.bidmachine.media3.exoplayer.a) target,
                        (ExoPlayerImplInternal.PlaybackInfoUpdate) argument);
                return;
            case 5:
                ExoPlayerImplInternal.c(
                        (ExoPlayerImplInternal) target, (PlayerMessage) argument);
                return;
            case 6:
                ((IntentHandler) target).handleIntent((Intent) argument);
                return;
            case 7:
                FilePreferences.a(
                        (FilePreferences) target,
                        (HashMap) argument);
                return;
            case 8:
                // The Class array must match the named lambda's parameters exactly, here Policy
                // then Violation, and the receiver is null; case 9 differs only in taking a String
                // first.
                PrivateCall.call(FragmentStrictMode.class, "handlePolicyViolation$lambda$0", null,
                        new Class<?>[] {FragmentStrictMode.Policy.class, Violation.class}, (FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 9:
                PrivateCall.call(FragmentStrictMode.class, "handlePolicyViolation$lambda$1", null,
                        new Class<?>[] {String.class, Violation.class}, (String) target, (Violation) argument);
                return;
            case 10:
                FriendsInviteActivity activity = (FriendsInviteActivity) target;
                FriendsService friendsService = (FriendsService) argument;
                // getClass() is called only for its null check, so a null activity throws
                // NullPointerException here rather than inside the try block.
                activity.getClass();
                try {
                    AccountInfo account = activity.searchResult.account;
                    // Uses the token and id of the account in the activity's last search result; a
                    // RemoteException is swallowed and run() simply returns.
                    friendsService.inviteFriends(account.token, account.id);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 11:
                FullScreenAd.l((FullScreenAd) target, (PrivacySheetParams) argument);
                return;
            case 12:
                G6.a((G6) target, (Context) argument);
                return;
            case 13:
                GameFragment fragment = (GameFragment) target;
                GameActionsService gameActions = (GameActionsService) argument;
                int[][] seatPositions = GameFragment.seatPositions;
                // getClass() fails fast on a null fragment. A RemoteException leaves the user at
                // the table, with no retry.
                fragment.getClass();
                try {
                    gameActions.leaveTable(fragment.tableId);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 14:
                // Decides whether a table invitation may be shown under the user's privacy setting
                // for table invites, and if so posts a notification that opens the
                // pending-invitation dialog.
                GameTableController controller = (GameTableController) target;
                TableEventInfo invitation = (TableEventInfo) argument;
                AppService appService = controller.appService;
                IUserPrivacyProperties userPrivacyProperties = appService.getUserProfileService().getPrivacyProperties();
                // When no privacy properties are available the method returns without showing
                // anything, so a missing profile suppresses every invitation.
                if (userPrivacyProperties != null) {
                    ProtoEnum inviteToTables = userPrivacyProperties.getPropertyValue(NotificationType.INVITE_TO_TABLES);
                    // ACCEPT_ALL bypasses the filter; ACCEPT_FRIEND lets the invitation through
                    // only for a qualifying roster entry; any other value leaves isFriend false
                    // and rejects the invitation.
                    if (inviteToTables != ProtoEnum.ACCEPT_ALL) {
                        // Friends-only invitations need a mutual roster subscription
                        boolean isFriend = false;
                        if (inviteToTables == ProtoEnum.ACCEPT_FRIEND) {
                            RosterMessagingService messagingService = appService.getMessagingService();
                            // The inviter id is turned into a full JID before the roster lookup; a
                            // missing roster entry counts as not a friend.
                            IRosterEntry rosterEntry = messagingService.getRosterEntry(messagingService.buildFullJid(invitation.inviterUserId));
                            isFriend = rosterEntry != null && rosterEntry.subscription == SubscriptionType.BOTH;
                        }
                        if (!isFriend) {
                            Log.d(
                                    "lj1",
                                    "Skipping invitation to table, cuz it's not allowed for this user: "
                                            + invitation.inviterUserId);
                            return;
                        }
                    }
                    String inviterNick = invitation.nick;
                    // The bundle carries the table info wrapped in a parcelable ITableInfo, the
                    // inviter's user id and the inviter's nick, each under a fixed key.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("tableInfo", new ITableInfo(invitation.tableInfo));
                    bundle.putLong("inviterUserIdKey", invitation.inviterUserId);
                    bundle.putString("inviterNick", inviterNick);
                    NotificationChannelUtils notificationHelper = appService.notificationHelper;
                    Resources resources = appService.getResources();
                    // The app maps PendingInvitationDialogFragment to the class the notification
                    // targets; the inviter's nick and the invitation text resource are passed
                    // along with the bundle.
                    notificationHelper.showNotification(
                            controller.getApp().mapActivityClass(PendingInvitationDialogFragment.class),
                            bundle,
                            inviterNick,
                            resources.getString(R.string.notification_text_invitation_to_table),
                            0,
                            0L);
                }
                return;
            case 15:
                // Asks the game service to add the given amount to the buy-in at this fragment's
                // table.
                GammonGameFragment fragment2 = (GammonGameFragment) target;
                Long amount = (Long) argument;
                Pattern pattern = GammonGameFragment.PLACEHOLDER_PATTERN;
                try {
                    ProtoParcelable response =
                            fragment2.gameActions.addBuyIn(fragment2.tableId, amount);
                    // A null response gives a null code, which never equals NOT_ENOUGH_CASH; the
                    // dialog appears only for that code and only when canShowDialogs() allows it,
                    // while other codes and RemoteException end silently.
                    if ((response == null ? null : ((OperationResultData) response.message).code) == ResultCode.NOT_ENOUGH_CASH
                            && fragment2.canShowDialogs()) {
                        fragment2.showNotEnoughCashDialog(null);
                        return;
                    }
                    return;
                } catch (RemoteException unused3) {
                    return;
                }
            case 16:
                // Sets one parameter on the table through the game service reached from the
                // table's own appService, keyed by its tableId; a RemoteException is ignored.
                Table table = (GammonTable) target;
                IParameter param = (IParameter) argument;
                try {
                    ((GameActionsService) table.appService.getGameService().getService())
                            .setTableParameter(table.tableId, param);
                    return;
                } catch (RemoteException unused4) {
                    return;
                }
            case 17:
                GlobalVariableController.a((GlobalVariableController) target, (Variable[]) argument);
                return;
            case 18:
                // Reports a completed store purchase to the app server, then calls
                // notifyPurchasesUpdated, passing true only when the server created the order.
                GooglePlayBillingProvider googlePlayBillingProvider = (GooglePlayBillingProvider) target;
                Purchase purchase = (Purchase) argument;
                IPaymentService service = googlePlayBillingProvider.paymentService;
                boolean isBuyContentSuccessful = false;
                // With no payment service bound, nothing is sent and notifyPurchasesUpdated
                // receives false.
                if (service != null) {
                    try {
                        // -1 marks the price id as not found; any negative value blocks the server
                        // call below.
                        int priceId = -1;
                        String sku = purchase.getDeveloperPayload();
                        // A non-empty developer payload is read as JSON, e.g.
                        // {"contentName":"coins","priceId":3} gives name coins and price 3; a
                        // missing field throws JSONException, which skips the server call.
                        if (!sku.isEmpty()) {
                            JSONObject obj = new JSONObject(sku);
                            contentName = obj.getString("contentName");
                            priceId = obj.getInt("priceId");
                        } else if (purchase.getAccountIdentifiers() != null) {
                            AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                            contentName = accountIdentifiers.getObfuscatedAccountId();
                            String priceIdStr = accountIdentifiers.getObfuscatedProfileId();
                            if (priceIdStr != null) {
                                try {
                                    priceId = Integer.parseInt(priceIdStr);
                                } catch (NumberFormatException unused5) {
                                    Log.e("ko1", "buyContentOnServer: can't parse priceId: " + priceIdStr);
                                }
                            }
                        }
                        // Both values must be present: a null name or a negative price id is
                        // logged and nothing is sent.
                        if (contentName == null || priceId < 0) {
                            Log.e("ko1", "buyContentOnServer: can't determine contentName or priceId for purchase: " + purchase);
                        } else {
                            Log.d("ko1", "buyContentOnServer: contentName: " + contentName + ", priceId: " + priceId);
                            // Sends the content name, the "googleplay" provider string, the price
                            // id and the pay-data parameters built from the purchase.
                            ProtoParcelable response = service.buyContent(contentName, "googleplay", priceId, GooglePlayBillingProvider.createPayDataParams(purchase));
                            // Only ORDER_CREATED_SUCCESSFUL counts as success; any other status
                            // shows the server's error message, while a null response or result
                            // fails without an alert.
                            if (response != null && ((BuyContentResponse) response.message).result != null) {
                                if (((BuyContentResponse) response.message).result.status == OrderStatus.ORDER_CREATED_SUCCESSFUL) {
                                    isBuyContentSuccessful = true;
                                } else {
                                    googlePlayBillingProvider.showAlert(((BuyContentResponse) response.message).result.errorMessage);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (RemoteException unused6) {
                    }
                }
                // Reached after a parse or remote failure as well, so the caller always learns the
                // outcome of those paths.
                googlePlayBillingProvider.notifyPurchasesUpdated(isBuyContentSuccessful);
                return;
            case 19:
                ((GooglePlayBillingProvider) target).consumePurchases((ArrayList) argument);
                return;
            case 20:
                // Handles a server purchase event: for a DECLINED or PROCESSED order it rebuilds
                // the store Purchase and consumes it; other states are ignored.
                GooglePlayBillingProvider googlePlayBillingProvider2 = (GooglePlayBillingProvider) target;
                PurchaseResult purchaseResult = (PurchaseResult) argument;
                googlePlayBillingProvider2.getClass();
                Log.d("ko1", "handling incoming purchase event: " + MiscUtils3.toDebugString(purchaseResult));
                OrderState obj2 = purchaseResult.state;
                if (obj2 == OrderState.DECLINED || obj2 == OrderState.PROCESSED) {
                    PaymentDataParameter orderData = null;
                    // Scans every parameter for the INAPP_PURCHASE_DATA key; if several carry it,
                    // the last one wins.
                    for (PaymentDataParameter paramPair : (List<PaymentDataParameter>) purchaseResult.params) {
                        if ("INAPP_PURCHASE_DATA".equals(paramPair.key)) {
                            orderData = paramPair;
                        }
                    }
                    if (orderData != null) {
                        String json = orderData.value;
                        try {
                            // The Purchase is built from the stored JSON with a null signature;
                            // invalid JSON is logged and nothing is consumed.
                            Purchase purchase2 = new Purchase(json, null);
                            Log.d("ko1", "PurchaseEvent: order for " + purchase2.getSkus() + " is " + obj2 + ", committing it...");
                            googlePlayBillingProvider2.consumePurchases(Collections.singletonList(purchase2));
                            return;
                        } catch (JSONException e2) {
                            Log.e("ko1", "onPurchaseEvent", e2);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 21:
                HlsSampleStreamWrapper.c((HlsSampleStreamWrapper) target, (io.bidmachine.media3.exoplayer.hls.a) argument);
                return;
            case 22:
                HyBidAdvertisingId.b((HyBidAdvertisingId) target, (HyBidAdvertisingId.Listener) argument);
                return;
            case 23:
                HyBidEndCardView.b((HyBidEndCardView) target, (CloseButtonListener) argument);
                return;
            case 24:
                I0.a((P7) target, (Q0) argument);
                return;
            case 25:
                // The argument goes to the helper as a plain Object, without a cast.
                Ic.a((Ic) target, argument);
                return;
            case 26:
                // Runs the loader on the current thread and completes the TaskCompletionSource
                // with its value, or with any exception the load threw, so listeners on the task
                // see success or failure.
                ValueLoader loader = (ValueLoader) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                try {
                    taskCompletionSource.setResult(loader.load());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    return;
                }
            case 27:
                ImageLoader.b((String) target, (Function2) argument);
                return;
            case 28:
                ImageLoader.a((String) target, (Function1) argument);
                return;
            default:
                // Reached for codes 29 and above and for negative codes.
                InMobiBanner.a((InMobiBanner) target, (Function0) argument);
                return;
        }
    }
}
