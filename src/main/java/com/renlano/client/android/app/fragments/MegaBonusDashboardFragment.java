/*
 * Dashboard showing progress toward a mega bonus: a row of simple bonus steps, a final mega step,
 * a countdown timer and a hint. When the app service connects, the fragment registers a
 * GiftInfoBinder with the action service so that gift-info and availability events reach the
 * GiftInfoListener callbacks; it unregisters on disconnect. onGiftInfoChanged sets each step's
 * background level from the current position and readiness. When the mega step is ready, a
 * repeating alpha animation pulses a highlight over it. A tap anywhere on the layout opens the
 * mega bonus screen.
 */
package com.renlano.client.android.app.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.utils.ShimmerFrameLayout;
import com.renlano.client.android.views.TimerView;

import unnamed.AppService3;
import unnamed.GiftInfoBinder;
import unnamed.IActionService;
import unnamed.GiftInfoListener;
import unnamed.IntentFactory;
import unnamed.LogUtils;
import unnamed.MediaInfoMessage;
import unnamed.MiscUtils3;
import unnamed.TransitionCallback;
import unnamed.ViewUtils;

public class MegaBonusDashboardFragment extends AppServiceFragment
        implements GiftInfoListener, View.OnClickListener {

    public TimerView      giftInfoTimer;
    public TextView       timerLabel;
    public TextView       hintText;
    public ViewGroup      simpleBonusStates;
    public View           megaBonusState;
    public View           megaBonusStateReadyForeground;
    public ShimmerFrameLayout shimmerLayout;
    public ObjectAnimator readyAnimator;

    /**
     * Created in onCreate, before any service connection, so it exists when onAppServiceConnected
     * assigns its listener.
     */
    public GiftInfoBinder giftInfoHolder;
    public IActionService giftInfoService;

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        try {
            giftInfoService = appService.getActionService();
            giftInfoHolder.listener = this;
            giftInfoService.registerGiftInfoCallback(giftInfoHolder);
        } catch(RemoteException e) {}
    }

    @Override
    public final void onServiceDisconnected() {
        // The listener is cleared before unregistering so that callbacks arriving meanwhile no
        // longer reach this fragment.
        try {
            giftInfoHolder.listener = null;
            giftInfoService.unregisterGiftInfoCallback(giftInfoHolder);
        } catch(RemoteException e) {}
        giftInfoService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        giftInfoHolder = new GiftInfoBinder();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.mega_bonus_dashboard, container, false);
        ViewUtils.setClickListenerById(contentView, R.id.mainLayout, this);
        hintText = (TextView) contentView.findViewById(R.id.hint);
        timerLabel = (TextView) contentView.findViewById(R.id.timerLabel);
        giftInfoTimer = (TimerView) contentView.findViewById(R.id.giftInfoTimer);
        giftInfoTimer.setTimerLabel(timerLabel);
        simpleBonusStates = (ViewGroup) contentView.findViewById(R.id.simpleBonusStates);
        megaBonusState = contentView.findViewById(R.id.megaBonusState);
        megaBonusStateReadyForeground = contentView.findViewById(R.id.megaBonusStateReadyForeground);
        // Fades the ready foreground from alpha 0 to 1 over 250 ms and back, repeating until it is
        // cancelled in onGiftInfoChanged or onDestroy.
        readyAnimator = ObjectAnimator.ofFloat(megaBonusStateReadyForeground, "alpha", 0, 1f);
        readyAnimator.setDuration(250);
        readyAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        readyAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        readyAnimator.setInterpolator(new LinearInterpolator());
        readyAnimator.addListener(new TransitionCallback(this, 4));
        shimmerLayout = (ShimmerFrameLayout) contentView.findViewById(R.id.shimmer);
        return contentView;
    }

    @Override
    public final void onDestroy() {
        // Cancelling before dropping the reference stops the animation from updating the view
        // after the fragment is destroyed.
        if (readyAnimator != null) {
            readyAnimator.cancel();
        }
        readyAnimator = null;
        super.onDestroy();
    }

    @Override
    public final void onGiftUnavailable() {
        // Uses the last gift info the binder holds and does nothing if none has arrived yet. The
        // countdown starts from the time left until the gift is ready.
        IGiftInfo giftInfo = giftInfoHolder.giftInfo;
        if (giftInfo != null) {
            timerLabel.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.INVISIBLE);
            giftInfoTimer.start(giftInfo.getTimeLeftToBeReady(), true);
        }
    }

    @Override
    public final void onGiftAvailable() {
        // Stops the countdown and swaps the timer label for the hint.
        giftInfoTimer.stop();
        timerLabel.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo giftInfo) {
        LogUtils.log(new StringBuilder("onGiftInfoChanged: ").append(MiscUtils3.protoParcelableToString(giftInfo)),
                giftInfo != null ? "\ngetTimeLeftToBeReady=" + giftInfo.getTimeLeftToBeReady() : "",
                "AppServiceFragment");
        if (giftInfo != null) {
            MediaInfoMessage mediaInfo = (MediaInfoMessage) giftInfo.message;
            // The bonus counts as ready once the time left is zero or negative.
            boolean isBonusLeft = giftInfo.getTimeLeftToBeReady() <= 0;
            // The last position is the mega bonus. For example, with count 5, position 4.
            boolean isMegaBonusState = mediaInfo.position == mediaInfo.count - 1;
            // Example with position 2 and the bonus ready: children 0 and 1 get level 3, child 2
            // gets level 2, and the later children get 0.
            for (int i = 0; i < simpleBonusStates.getChildCount(); ++i) {
                // background level of each step: 3 passed, 2 current and ready, 1 current and waiting, 0 upcoming
                int state;
                if (i < mediaInfo.position) {
                    state = 3;
                } else if (i == mediaInfo.position) {
                    state = isBonusLeft ? 2 : 1;
                } else {
                    state = 0;
                }
                simpleBonusStates.getChildAt(i).getBackground().setLevel(state);
            }
            megaBonusState.getBackground().setLevel(isMegaBonusState ? 2 : 0);

            if (isMegaBonusState && isBonusLeft) {
                // The animation is started only if it is not already running, so repeated info
                // updates do not restart the pulse.
                if (readyAnimator != null && !readyAnimator.isRunning()) {
                    readyAnimator.start();
                }
            } else {
                if (readyAnimator != null) {
                    readyAnimator.cancel();
                }
            }

            // The hint changes only when the bonus is ready; otherwise it keeps its previous text.
            if (isBonusLeft) {
                hintText.setText(getString(
                        isMegaBonusState ?
                        R.string.mega_bonus_dashboard_hint_take_mega_bonus :
                        R.string.mega_bonus_dashboard_hint_take_simple_bonus));
            }
        }
    }

    @Override
    public final void onClick(View v) {
        startActivity(IntentFactory.createIntent("ACTION_SHOW_MEGABONUS"));
    }
}
