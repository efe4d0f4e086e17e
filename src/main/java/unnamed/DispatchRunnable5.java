/*
 * Defers one of many small UI and callback actions. The three untyped slots and the opcode are
 * fixed at construction, and run() casts the slots to the types its opcode expects. The caller
 * must pass objects of exactly those types, or run() fails with ClassCastException. Many opcodes
 * react to a changed key such as "totalchips" or "nick" by updating one screen; others deliver
 * responses, register listeners or wait out a delay. Listeners created in cases 1 and 11 to 14 are
 * built with this runnable as an argument.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.explorestack.iab.mraid.MraidAdView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.MiniGamesActivity;
import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.app.activities.SendChipsActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.views.CardsLayout;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.views.UserCareerLevelView;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable5 implements Runnable {

    public final Object target;
    public final Object value;
    public final Object extra;
    public final int opcode;

    /**
     * Slots are stored as given; what each one holds depends entirely on opcode.
     */
    public DispatchRunnable5(Object target, Object value, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void run() {
        int opcode = this.opcode;
        Object target = this.target;
        Object value = this.value;
        Object extra = this.extra;

        switch (opcode) {
            // Clears the pressed state on both the touched child and the list; the runnable in
            // extra runs only while view.l is false.
            case 0: {
                final AbsHListView view = (AbsHListView) target;
                view.g0 = -1;
                final View motionView = (View) value;
                motionView.setPressed(false);
                view.setPressed(false);

                if (!view.l) {
                    DelayedRunnable runnable = (DelayedRunnable) extra;
                    runnable.run();
                }
                return;
            }

            // Registers each phone with the name at the same index, so names must be at least as
            // long as phones; then picks which adapter row to select.
            case 1: {
                final ChatState chatState = (ChatState) target;
                Activity activity = chatState.activity;
                RosterAdapter adapter = chatState.adapter;
                List phones = (List) value;
                List names = (List) extra;

                int index = 0;
                for (int i = phones.size(); index < i; ++index) {
                    chatState.putChat((String) phones.get(index), (String) names.get(index));
                }
                adapter.listener = new AdapterListener(this, 3);

                // Starts from the current selection's row, or -1 when nothing is selected or the
                // entry is no longer in items.
                int selectedIndex = -1;
                ContactEntry selectedEntry = adapter.selected;
                if (selectedEntry != null) {
                    selectedIndex = adapter.items.indexOf(selectedEntry);
                }

                // For the open-chats action, the first row with unread messages wins and discards
                // the saved last chat. Otherwise the saved chat is selected if its controller and
                // row still exist, and if not the earlier index stays. A null intent action would
                // throw here.
                if (activity.getIntent().getAction().endsWith("ACTION_OPEN_CHATS")) {
                    String lastChat = PreferenceManager.getDefaultSharedPreferences(activity)
                            .getString("lastSelectedChat", null);
                    int j = 0;
                    while (j < adapter.items.size()) {
                        if (((ContactEntry) adapter.items.get(j)).unreadCount > 0) {
                            lastChat = null;
                            selectedIndex = j;
                            break;
                        }
                        j += 1;
                    }
                    if (lastChat != null) {
                        // Controllers are looked up by the part before '/', lower-cased. The row
                        // is found with an entry built from the controller's chatKey, so it only
                        // matches if ContactEntry equality compares that key.
                        ChatMessagesController chat = (ChatMessagesController) chatState.controllers.get(SharedUtils.beforeSlash(lastChat).toLowerCase());
                        if (chat != null) {
                            ContactEntry entry = new ContactEntry(chat.chatKey, null);
                            int chatIndex = adapter.items.indexOf(entry);
                            if (chatIndex != -1) {
                                selectedIndex = chatIndex;
                            }
                        }
                    }
                }

                adapter.selectPosition(selectedIndex);

                // Sends message 0 only when none is queued, so repeated batches collapse into one
                // pending update.
                Handler handler = chatState.listener;
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0);
                }
                return;
            }

            case 2:
                ((ChatState) target).putChat((String) value, (String) extra);
                return;

            // target is the animator, value the layout, and extra the card whose uniqueHash is
            // passed along.
            case 3: {
                CardsLayout cardsLayout = (CardsLayout) value;
                long uniqueHash = ((CardItem) extra).uniqueHash;
                cardsLayout.startCardAnimation((ValueAnimator) target, uniqueHash);
                return;
            }

            // A canceled request is finished without delivery. Otherwise response.c decides
            // between delivering response.a and delivering the error. When response.d is set, the
            // request is marked instead of finished. The optional runnable in target runs after
            // delivery.
            case 4: {
                fj3 response = (fj3) extra;
                ai3 request = (ai3) value;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                } else {
                    if (response.c == null) {
                        request.deliverResponse(response.a);
                    } else {
                        request.deliverError(response.c);
                    }
                    if (response.d) {
                        request.addMarker("intermediate-response");
                    } else {
                        request.finish("done");
                    }
                    Runnable runnable = (Runnable) target;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }

            // Acts only when the fragment can post and the seat's userId equals the fragment's
            // user. For "careerInfo", a changed career level makes the level view set refreshing
            // and reset its user id to 0 and back, so setUserId sees a change both times. For
            // "nick", the seat's name is set from extra.
            case 5: {
                String key = (String) value;
                final GammonPlayerSeatView seatView = (GammonPlayerSeatView) target;
                final AppServiceFragment fragment = seatView.fragment;
                if (fragment.canPostRunnable()) {
                    final long playerId = fragment.getUserId();
                    if (seatView.userId == playerId) {
                        if ("careerInfo".equals(key)) {
                            CareerInfo info = fragment.getBaseApplication().getClientState();
                            if (info.careerLevel != info.previousLevel) {
                                UserCareerLevelView levelView = seatView.levelView;
                                long userToken = levelView.userId;
                                levelView.refreshing = true;
                                levelView.setUserId(0L);
                                levelView.setUserId(userToken);
                            }
                        } else if ("nick".equals(key)) {
                            String playerName = (String) extra;
                            seatView.setPlayerName(playerName);
                        }
                    }
                }
                return;
            }

            // Cases 6, 7, 9 and 15 react only to "totalchips", with extra holding the Long amount;
            // other keys are ignored.
            case 6: {
                String key = (String) value;
                final MegaBonusActivity megaBonusActivity = (MegaBonusActivity) target;
                if ("totalchips".equals(key)) {
                    megaBonusActivity.updateChipsAmount((Long) extra);
                }
                return;
            }

            case 7: {
                final MiniGamesActivity miniGamesActivity = (MiniGamesActivity) target;
                String key = (String) value;
                if ("totalchips".equals(key)) {
                    miniGamesActivity.updateCashChips((Long) extra);
                }
                return;
            }

            // Hands the content view to the ad view, then runs the optional runnable in extra.
            case 8: {
                MraidAdView adView = (MraidAdView) target;
                View contentView = (View) value;
                adView.c(contentView);
                Runnable runnable = (Runnable) extra;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }

            case 9: {
                final PlayOffTableFragment playOffTableFragment = (PlayOffTableFragment) target;
                String key = (String) value;
                if ("totalchips".equals(key)) {
                    Long chips = (Long) extra;
                    long longValue = chips;
                    // Shows the formatted amount and keeps the raw Long as the label's tag.
                    playOffTableFragment.dateLabel.setText(StringUtils.numberFormat.format(longValue));
                    playOffTableFragment.dateLabel.setTag(chips);
                }
                return;
            }

            // Passes the report and task to queue.b and resets the AtomicInteger at queue.i.d to
            // 0. It then blocks the running thread for the computed delay, which can be up to an
            // hour.
            case 10: {
                uh3 queue = (uh3) target;
                fn report = (fn) value;
                TaskCompletionSource task = (TaskCompletionSource) extra;
                queue.b(report, task);
                ((AtomicInteger) queue.i.d).set(0);
                // The delay is 60000 divided by queue.a, multiplied by queue.b raised to
                // queue.a(), and capped at 3600000 ms; e.g. 60000 / 20 = 3000, times 2^3 = 24000
                // ms, logged as "24.00 s".
                double delayTime = 60000.0 / queue.a;
                delayTime = Math.min(3600000.0, Math.pow(queue.b, queue.a()) * delayTime);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delayTime / 1000.0))
                        + " s for report: " + report.b;
                // Logs only when debug level (3) is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                // An interrupt ends the wait early and is swallowed, leaving the thread's
                // interrupt flag cleared.
                try {
                    Thread.sleep((long) delayTime);
                } catch (InterruptedException e) {
                }
                return;
            }

            // Cases 11 to 14 each attach a new listener or callback, built around this runnable
            // with a fixed code, to the holder in value.
            case 11:
                ((ListenerHolder) value).addListener(new AdapterListener(this, 26));
                return;

            case 12:
                ((AdValue2) value).addCallback(new NotificationParams(this, 28));
                return;

            case 13:
                ((ListenerHolder) value).addListener(new EventDispatcher(this, 5));
                return;

            case 14:
                ((AdValue2) value).addCallback(new AdapterListener(this, 27));
                return;

            case 15: {
                final SendChipsActivity sendChipsActivity = (SendChipsActivity) target;
                String key = (String) value;
                if ("totalchips".equals(key)) {
                    sendChipsActivity.showCashChips((Long) extra);
                }
                return;
            }

            // Routes each known key to its own update. The nick label may be absent, and
            // String.valueOf shows a null nick as "null".
            case 16: {
                final ShellActivity shellActivity = (ShellActivity) target;
                String key = (String) value;
                if ("nick".equals(key)) {
                    TextView textView = shellActivity.nickLabel;
                    if (textView != null) {
                        textView.setText(String.valueOf(extra));
                    }
                } else if ("totalchips".equals(key)) {
                    shellActivity.updateCashChips((Long) extra);
                } else if ("careerInfo".equals(key)) {
                    shellActivity.updateCareerLabel();
                } else if ("leagueInfo".equals(key)) {
                    shellActivity.updateLeagueInfo();
                } else if ("premiumAccountInfo".equals(key)) {
                    shellActivity.avatarView.setIsPremium(shellActivity.app.getClientState().isPremium);
                }
                return;
            }

            // Nothing happens unless the fragment can post; chip and premium updates also need the
            // service to be ready, otherwise the key is dropped.
            case 17: {
                final UserProfileInfoFragment userProfileInfoFragment = (UserProfileInfoFragment) target;
                if (userProfileInfoFragment.canPostRunnable()) {
                    String key = (String) value;
                    if ("totalchips".equals(key) && userProfileInfoFragment.isServiceReady()) {
                        userProfileInfoFragment.updateTotalChips((Long) extra);
                    } else if ("premiumAccountInfo".equals(key) && userProfileInfoFragment.isServiceReady()) {
                        userProfileInfoFragment.updatePremiumInfo();
                        boolean premium = userProfileInfoFragment.getBaseApplication().getClientState().isPremium;
                        userProfileInfoFragment.avatarView.setIsPremium(premium);
                    }
                }
                return;
            }

            // Any opcode above 17, or below 0, forwards a service connection to the connector in
            // target.
            default:
                ((ServiceConnector) target).onServiceConnected((ComponentName) value, (IBinder) extra);
                return;

        }
    }

    /**
     * Sets the same fields from another argument order; flag is not stored.
     */
    public DispatchRunnable5(Object value, Object extra, Object target, boolean flag, int opcode) {
        this.opcode = opcode;
        this.value = value;
        this.extra = extra;
        this.target = target;
    }
}
