/*
 * Base for mini game fragments: it keeps a stake that steps along a fixed table of levels and is
 * always clamped to what the player's chips allow. Each time chips change, updateStake runs again,
 * so the stake and the playable flag follow the balance, and subclasses react through
 * onStakeChanged and onPlayableChanged. It also subscribes the subclass's event listener to the
 * service's game events on connect and posts the matching unsubscribe on disconnect.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.BaseApplication;

import java.util.Arrays;

import unnamed.AppService3;
import unnamed.BackButtonListener;
import unnamed.ClickCallback;
import unnamed.GameEventSubscription;
import unnamed.GameFlowManager;
import unnamed.MiscUtils2;
import unnamed.ServiceCallback2;
import unnamed.ServiceDispatchRunnable;
import unnamed.ServiceEvent;
import unnamed.SoundManager2;
import unnamed.ViewUtils;

public abstract class MiniGameFragment extends AppServiceFragment implements View.OnClickListener, BackButtonListener {

    /**
     * Sorted ascending, as Arrays.binarySearch requires; stakeSteps[i] is the increment used
     * within the band that starts at stakeLevels[i], and the last band's step of 0 means no
     * further growth.
     */
    public static final long[] stakeLevels = new long[] {1000, 10000, 30000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000, 50000000, 100000000};
    public static final long[] stakeSteps = new long[] {1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 0};

    public final GameFlowManager logger = new GameFlowManager("MINI");

    public ServiceCallback2 gameEvents;
    public ServiceEvent eventListener;
    public BaseApplication application;
    public SoundManager2 soundPlayer;

    /**
     * Starts at 0; the first updateStake call raises it to at least the minimum level.
     */
    public long stake;

    public abstract String getGameName();
    public abstract ServiceEvent createEventListener();

    public final boolean hasEnoughChips() {
        final long minStake = stakeLevels[0];
        // A player below the lowest level cannot play at all.
        return getBaseApplication().getClientState().chips >= minStake;
    }

    public final void offsetStake(boolean forward) {
        final long currentStake = stake;
        int index = 0;
        // Going back searches one below the stake, so a stake sitting exactly on a level uses the
        // lower band's step: 10000 back gives index 0 and 9000, while 10000 forward gives index 1
        // and 12000.
        long searchStake = currentStake + (forward ? 0 : -1);
        int searchResult = Arrays.binarySearch(stakeLevels, searchStake);
        if (searchResult < 0) {
            // take the level just below the insertion point, clamped to the table
            searchResult = -searchResult - 1 - 1;
            if (searchResult > stakeLevels.length - 1) {
                searchResult = stakeLevels.length - 1;
            }
            if (searchResult >= 0) {
                index = searchResult;
            }
        } else {
            index = searchResult;
        }
        long stakeStep = stakeSteps[index];
        if (!forward) {
            stakeStep = -stakeStep;
        }
        long oldStake = stake;
        // The new value goes through updateStake, so it is clamped to the limits just like any
        // other change.
        updateStake(oldStake + stakeStep);
        Log.d("MiniGameFragment", MiscUtils2.buildLongSequence(oldStake, "offsetCurrentStake: oldStake=", " newStake=")
            .append(stake).append(" stakeStep=").append(stakeStep).toString());
    }

    public void onPlayableChanged(boolean playable) {
    }

    public void onStakeChanged() {
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        Log.d("MiniGameFragment", "onServiceBound");
        this.appService = appService;
        try {
            gameEvents = appService.getGameEvents();
            // The listener is created once and reused until a disconnect clears it.
            if (eventListener == null) {
                eventListener = createEventListener();
            }
            // The subscription is posted as a runnable rather than run inline; any failure is only
            // logged.
            postRunnable(new GameEventSubscription(gameEvents, eventListener, 0));
        } catch (Exception e) {
            Log.e("MiniGameFragment", "Can't subscribe to minigame events", e);
        }
    }

    public void onChipsChanged(long chips) {
        // Re-clamps the current stake because the affordable maximum depends on chips.
        updateStake(stake);
    }

    @Override
    public final void onClientStateChanged(Object event, String eventType) {
        runOnUiThread(new ServiceDispatchRunnable(this, eventType, event));
    }

    public final void updateStake(long stake) {
        long minStake = stakeLevels[0];
        long maxStake = application.getClientState().chips;
        int index = 0;
        // The band is found from the chips rather than the stake, since the top of the range is
        // set by the balance.
        int searchResult = Arrays.binarySearch(stakeLevels, maxStake);
        if (searchResult < 0) {
            // take the level just below the insertion point, clamped to the table
            searchResult = -searchResult - 1 - 1;
            if (searchResult > stakeLevels.length - 1) {
                searchResult = stakeLevels.length - 1;
            }
            if (searchResult >= 0) {
                index = searchResult;
            }
        } else {
            index = searchResult;
        }
        long maxLimit = stakeLevels[index];
        long stakeStep = stakeSteps[index];
        if (stakeStep > 0) {
            long possibleStake;
            // Example: 47000 chips fall in the 30000 band with step 5000, so the limit climbs
            // 35000, 40000, 45000 and stops below 47000; the step > 0 check keeps the last band's
            // 0 step from looping forever.
            while ((possibleStake = maxLimit + stakeStep) <= maxStake) {
                maxLimit = possibleStake;
            }
        }
        maxLimit = Math.min(maxLimit, stakeLevels[stakeLevels.length - 1]);
        if (stake > maxLimit) {
            stake = maxLimit;
        }
        // Raising to the minimum comes after the upper clamp, so with fewer than 1000 chips the
        // stake still ends at 1000 and the game reports not playable.
        if (stake < minStake) {
            stake = minStake;
        }
        if (this.stake != stake) {
            this.stake = stake;
            onStakeChanged();
        }
        // Playable is reported on every call, even when the stake is unchanged.
        onPlayableChanged(hasEnoughChips());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        application = getBaseApplication();
        super.onCreate(savedInstanceState);

        // The listener added here is removed in onDestroy.
        application.getClientState().addListener(this);
        soundPlayer = new SoundManager2(application, 4, true);
    }

    @Override
    public void onDestroy() {
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        getBaseApplication().getClientState().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.setClickListenerById(view, R.id.btn_open_cashier, new ClickCallback(this, 4));
        // Runs once the view exists so the initial stake and playable state can be pushed to it.
        onChipsChanged(getBaseApplication().getClientState().chips);
    }

    @Override
    public final void onServiceDisconnected() {
        Log.d("MiniGameFragment", "onServiceUnbound");
        try {
            if (eventListener != null) {
                // Unsubscribes the same listener that was subscribed, then clears it so the next
                // connect makes a new one.
                postRunnable(new GameEventSubscription(gameEvents, eventListener, 1));
                eventListener = null;
            }
            gameEvents = null;
        } catch (Exception e) {
            Log.e("MiniGameFragment", "Can't unsubscribe from minigame events", e);
        }
        appService = null;
    }

}
