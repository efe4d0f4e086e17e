/*
 * Drives one player's seat at a gammon table. It places the seat's views into layout cells, picks
 * which of two containers hosts the seat, and refreshes the name, user, timers, ready state and
 * checker colour from a Bundle in update. Click handlers depend on whether the seat is vacant and
 * whether the fragment is only observing. Timer views show the time left through their background
 * drawable level. While the seat shows the local user it is registered with the application's
 * client state, and it handles those changes on the UI thread.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.LastUserAwardView;
import com.renlano.client.android.views.UserCareerLevelView;

public final class GammonPlayerSeatView extends GameState implements BackButtonListener {

    /**
     * Optional view. When it is set, update paints it with the black or white checker drawable
     * that matches the seat's color.
     */
    public View highlightView;

    /**
     * humanPlace of -1 means the user has no seat. Checker resources are looked up once here
     * and reused by update.
     */
    public GammonPlayerSeatView(GammonGameFragment gammonGameFragment, int i) {
        sitOut = false;
        humanPlace = -1;
        presence = PlayerPresence.ON_PLACE;
        // The Handler on which showMessage schedules its delayed message 0.
        handler = new ChatStateListener(this, 7);
        timerManager = new ChatManager();
        fragment = gammonGameFragment;
        placeNumber = i;
        // This is the application's client state. setUserId registers the seat with it while the
        // seat shows the local user, and update reads its nick.
        presenceNotifier = gammonGameFragment.getBaseApplication().getClientState();
        blackCheckerRes = gammonGameFragment.resolveResourceId("checkerBlackBig");
        whiteCheckerRes = gammonGameFragment.resolveResourceId("checkerWhiteBig");
    }

    @Override
    public final void hideTimer(int i) {
        // Timer ids 1 and 4 share timerViewA and id 2 uses timerViewB. Any other id is ignored.
        if (i == 1 || i == 4) {
            timerViewA.setVisibility(View.INVISIBLE);
        } else {
            if (i != 2) {
                return;
            }
            timerViewB.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void setTimerProgress(int i, long millisLeft, long duration) {
        if (i == 1 || i == 4) {
            // A drawable level runs from 0 to 10000, so the time left is scaled before the
            // division: 15000 ms left of 60000 gives level 2500. Multiplying first keeps integer
            // precision, and duration must be non-zero.
            timerViewA.getBackground().setLevel((int) ((millisLeft * 10000) / duration));
            return;
        }
        if (i != 2) {
            return;
        }
        timerViewB.getBackground().setLevel((int) ((millisLeft * 10000) / duration));
    }

    @Override
    public final void showTimer(int i, long millisLeft, long duration) {
        if (i == 1 || i == 4) {
            // Uses the same level mapping as setTimerProgress and also makes the chosen view
            // visible. Ids other than 1, 2 and 4 do nothing.
            timerViewA.getBackground().setLevel((int) ((millisLeft * 10000) / duration));
            timerViewA.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            timerViewB.getBackground().setLevel((int) ((millisLeft * 10000) / duration));
            timerViewB.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void bindToPlaceIndex(int placeIndex, SeatPlace seatPlace) {
        this.position = placeIndex;
        // Each entry maps a view id to a LoadInfo whose start and end become the cell column and
        // row. Views inside seatContainer use those values directly, while views outside it are
        // offset by the seat place's own column and row.
        for (int index = 0; index < seatPlace.views.size(); index++) {
            LoadInfo loadInfo = (LoadInfo) seatPlace.views.valueAt(index);
            int key = seatPlace.views.keyAt(index);
            View view = (View) views.get(key);
            // An id with no view here is logged and skipped, so binding still completes.
            if (view == null) {
                Log.d("cn1", "bindToPlaceIndex: view=null #" + Integer.toHexString(key));
            } else {
                CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) view.getLayoutParams();
                layoutParams.column = loadInfo.start;
                layoutParams.row = loadInfo.end;
                if (view.getParent() != seatContainer) {
                    layoutParams.column += seatPlace.column;
                    layoutParams.row += seatPlace.row;
                }
                view.setLayoutParams(layoutParams);
            }
        }
        // The container is detached from its previous parent first, because addView throws
        // IllegalStateException for a view that already has a parent.
        ViewGroup viewGroup = (ViewGroup) seatContainer.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(seatContainer);
        }
        // findSeatContainer chooses the new parent by seat, so rebinding can move the container
        // between the two slots.
        findSeatContainer().addView(seatContainer);
    }

    @Override
    public final void updateClickListeners() {
        // A vacant seat offers actionView, with listener variant 0 when humanPlace is set and 1
        // when it is -1, and disables the avatar. An occupied seat hides actionView and gives the
        // avatar listener variant 2. In observer mode, actionView keeps its current visibility but
        // stops taking clicks.
        if (vacant) {
            boolean hasPendingPlace = humanPlace != -1;
            if (!fragment.observerMode) {
                if (hasPendingPlace) {
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setOnClickListener(new SeatClickListener(this, 0));
                } else {
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setOnClickListener(new SeatClickListener(this, 1));
                }
            } else {
                actionView.setOnClickListener(null);
                actionView.setClickable(false);
            }
            avatarView.setOnClickListener(null);
            avatarView.setClickable(false);
            avatarView.setLongClickable(false);
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            actionView.setClickable(false);
            avatarView.setOnClickListener(new SeatClickListener(this, 2));
        }
        // Marks the container for relayout on the next pass after these visibility changes.
        seatContainer.forceLayout();
    }

    public final void update(Bundle bundle) {
        String string = bundle.getString("playerName");
        // An empty or missing playerName marks the seat free, and the remaining fields are read
        // only for an occupied seat.
        setFree(StringUtils.isEmpty(string));
        if (!vacant) {
            setUserId(bundle.getLong("userId"));
            // The local user's name is taken from the client state's nick rather than from the
            // bundle.
            if (userId == fragment.getUserId()) {
                setPlayerName(presenceNotifier.nick);
            } else {
                setPlayerName(string);
            }
            // Each timer type is read from its own nested bundle, and updateTimer skips any that
            // are absent.
            updateTimer(TimerType.MOVE, bundle);
            updateTimer(TimerType.PARTY, bundle);
            updateTimer(TimerType.QUORUM, bundle);
            boolean isSitOut = bundle.getBoolean("isSitOut");
            // The status text is recomputed only when the sit-out or ready flag actually changes.
            if (sitOut != isSitOut) {
                sitOut = isSitOut;
                updateStatusText();
            }
            bundle.getBoolean("sitOutFlag");
            boolean isReady = bundle.getBoolean("isReady");
            if (ready != isReady) {
                ready = isReady;
                updateStatusText();
            }
            String onlineStatus = bundle.getString("onlineStatus");
            // onlineStatus must match a PlayerPresence constant name, or valueOf throws
            // IllegalArgumentException. A missing value sets presence to null.
            PlayerPresence newPresence = onlineStatus != null ? PlayerPresence.valueOf(onlineStatus) : null;
            if (presence != newPresence) {
                presence = newPresence;
            }
            // A color of 1 selects the black checker drawable, and any other value selects the
            // white one.
            byte colorValue = bundle.getByte("color");
            color = colorValue;
            View view = highlightView;
            if (view != null) {
                view.setBackgroundResource(colorValue == 1 ? blackCheckerRes : whiteCheckerRes);
            }
            boolean playerPresent = bundle.getBoolean("hasPlayer");
            if (hasPlayer != playerPresent) {
                hasPlayer = playerPresent;
            }
        }
    }

    public final ViewGroup findSeatContainer() {
        int seat = placeNumber;
        GammonGameFragment gammonGameFragment = fragment;
        int mySeat = gammonGameFragment.selectedSeatIndex;
        int containerId;
        // With no chosen seat (-1), place 1 gets one container and every other place gets the
        // second. Once a seat is chosen, that seat takes place 1's container and the rest go to
        // the second. For example, selectedSeatIndex 2 puts place 2 there and place 1 in the
        // second.
        if (mySeat != -1) {
            containerId = mySeat == seat ? 2131428874 : 2131428875;
        } else if (seat == 1) {
            containerId = 2131428874;
        } else {
            containerId = 2131428875;
        }
        return (ViewGroup) gammonGameFragment.getView().findViewById(containerId);
    }

    public final void setPlayerName(String str) {
        // A null or empty name hides nameView but keeps its space, and a null name is still passed
        // to setText.
        if (StringUtils.isEmpty(str)) {
            nameView.setVisibility(View.INVISIBLE);
        } else {
            nameView.setVisibility(View.VISIBLE);
        }
        if (str != null) {
            // non-breaking hyphen and space keep the name on one line
            str = str.replace('-', '\u2011').replace(' ', '\u00a0');
        }
        nameView.setText(str);
    }

    public final void setWaiting(boolean active) {
        // The animator is started or cancelled only when its state differs, so repeated calls do
        // not restart the blink.
        ViewUtils.setVisibleOrInvisible(pulseView, active);
        if (active) {
            if (!blinkAnimator.isStarted()) {
                blinkAnimator.start();
            }
        } else {
            if (blinkAnimator.isStarted()) {
                blinkAnimator.cancel();
            }
        }
    }

    public final void setUserId(long id) {
        // On a change, the seat unregisters from the client state if it was showing the local
        // user, and registers if it now shows that user.
        if (userId != id) {
            long myUserId = fragment.getUserId();
            long oldUserId = userId;
            CareerInfo careerInfo = presenceNotifier;
            if (oldUserId == myUserId) {
                careerInfo.removeListener(this);
            }
            if (id == myUserId) {
                careerInfo.addListener(this);
            }
            // The avatar, award and level views are updated only when the id actually changes.
            avatarView.setUserId(id);
            awardView.setUserId(id);
            levelView.setUserId(id);
        }
        if (userId != id) {
            userId = id;
        }
    }

    public final void showMessage(String str) {
        ViewPropertyAnimator alphaAnimator;
        // A null message fades the view out with listener variant 1, and any text fades it in.
        if (str == null) {
            alphaAnimator = messageView.animate().alpha(0.0f).setListener(new SeatAnimatorListener(this, 1));
        } else {
            messageView.setText(str);
            alphaAnimator = messageView.animate().alpha(1.0f).setListener(null);
            // hide the message again after three seconds
            Handler handler = this.handler;
            // Removing the pending message first restarts the countdown, so each new message gets
            // its full delay.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 3000L);
        }
        alphaAnimator.start();
    }

    public final void updateStatusText() {
        boolean showReady;
        int level;
        GammonGameFragment gammonGameFragment = fragment;
        boolean isReady = ready;
        int colorRes = 2131099977;
        boolean showText = true;
        // The ready text appears only when the player is ready and the fragment is not observing.
        // In that case the background level is 1 and the second colour is used. Otherwise the
        // level is 0 and no text resource is chosen, so the view turns invisible.
        if (!isReady || gammonGameFragment.observerMode) {
            level = 0;
            showReady = false;
        } else {
            showReady = true;
            level = 1;
            colorRes = 2131099978;
        }
        int textRes = 0;
        if (showReady) {
            textRes = 2131952824;
        }
        String string = textRes == 0 ? null : gammonGameFragment.getResources().getString(textRes);
        statusView.setText(string);
        if (string == null) {
            showText = false;
        }
        ViewUtils.setVisibleOrInvisible(statusView, showText);
        statusView.getBackground().setLevel(level);
        statusView.setTextColor(statusView.getResources().getColor(colorRes));
    }

    public final void updateTimer(TimerType timerType, Bundle bundle) {
        // The nested key is "timerType" plus the enum name, for example "timerTypeMOVE".
        Bundle timerBundle = bundle.getBundle("timerType" + timerType.name());
        if (timerBundle == null) {
            return;
        }
        boolean started = timerBundle.getBoolean("timerIsStarted");
        long duration = timerBundle.getLong("timerDuration");
        long millisLeft = timerBundle.getLong("timerMillisUntilFinished");
        // A running timer restarts in timerManager from the elapsed time: a duration of 30000 with
        // 12000 left starts at 18000 of 30000. A stopped MOVE timer is stopped there, a stopped
        // PARTY timer shows its remaining fraction on timerViewB, and a stopped QUORUM timer is
        // left alone.
        if (started) {
            int id = timerType.number;
            timerManager.startTimer(id, (int) (duration - millisLeft), (int) duration, 25);
        } else if (timerType == TimerType.MOVE) {
            int id = timerType.number;
            timerManager.stopTimer(id);
        } else if (timerType == TimerType.PARTY) {
            setTimerProgress(2, millisLeft, duration);
        }
    }

    public final void setTurnActive(boolean highlighted) {
        // The pulse animator is cached in the indicator's tag, so it is built once for this
        // fragment's "your move" text.
        View view = fragment.yourMoveText;
        ObjectAnimator objectAnimator = (ObjectAnimator) view.getTag();
        // Showing the text starts an endless scale pulse between 0.95 and 1.0 each second, unless
        // the pulse is already running. Hiding it cancels a running pulse and keeps the cached
        // animator for reuse.
        if (highlighted) {
            view.setVisibility(View.VISIBLE);
            if (objectAnimator == null) {
                objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 0.95f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.95f, 1.0f));
                objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator.setRepeatCount(-1);
                objectAnimator.setDuration(1000);
                view.setTag(objectAnimator);
            }
            if (objectAnimator.isRunning()) {
                return;
            }
            objectAnimator.start();
            return;
        }
        view.setVisibility(View.INVISIBLE);
        if (objectAnimator != null) {
            if (objectAnimator.isRunning()) {
                objectAnimator.cancel();
            }
        }
    }

    @Override
    public final void onClientStateChanged(Object value, String key) {
        // Posting to seatContainer queues the handling on the view's UI thread, whichever thread
        // reports the change.
        seatContainer.post(new DispatchRunnable5(this, key, value, 5));
    }

    public ViewGroup seatContainer;
    public TextView nameView;
    public View pulseView;
    public View timerViewA;
    public View timerViewB;
    public AvatarView avatarView;
    public View actionView;
    public UserCareerLevelView levelView;
    public LastUserAwardView awardView;
    public TextView statusView;
    public View awardContainer;
    public TextView messageView;
    /**
     * Started and cancelled only through setWaiting.
     */
    public ObjectAnimator blinkAnimator;
    public AnimatorSet pulseAnimatorSet;
    public boolean hasPlayer;
    /** Shown while the table waits for this player's ready at the quorum. */
    public boolean quorumPending;
    public byte color;
    public final CareerInfo presenceNotifier;
    public final GammonGameFragment fragment;
    /**
     * Drawable ids resolved once in the constructor and applied to highlightView by update.
     */
    public final int blackCheckerRes;
    public final int whiteCheckerRes;

}
