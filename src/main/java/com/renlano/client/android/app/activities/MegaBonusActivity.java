/*
 * Runs a bonus chain screen with two scenes: a main scene of three simple items plus one mega
 * bonus item, and a wheel scene where earned spins are played. Gift info from the action service
 * arrives through stateHolder into onGiftInfoChanged, which redraws the item states, builds the
 * wheel adapter once and picks which scene to show. A spin runs through openWheelSpin, and the
 * prize it yields turns the wheel in onSpinResult; onWheelStopped then plays the end sound and
 * lets the adapter animate the landing. spinLocked is shared by the spin button and both back
 * handlers, so nothing can leave or restart the wheel while it turns.
 */
package com.renlano.client.android.app.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.TimerView;

import java.util.List;
import java.util.Random;

import unnamed.ActionDefinition;
import unnamed.ActiveScene;
import unnamed.ActivityCallbacks;
import unnamed.ActivityHost;
import unnamed.HttpResponseUtils;
import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.ChangeListener;
import unnamed.DispatchRunnable5;
import unnamed.GiftInfoBinder;
import unnamed.GiftInfoListener;
import unnamed.IActionService;
import unnamed.IntentFactory;
import unnamed.MediaInfoMessage;
import unnamed.MoneyFormatter;
import unnamed.MultiClickListener;
import unnamed.MultiTypeHandler;
import unnamed.NotificationParams;
import unnamed.PrizeCallback;
import unnamed.ProfileMessage;
import unnamed.RosterCallback;
import unnamed.SceneEnterAction;
import unnamed.SoundManager;
import unnamed.SoundManager2;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.WheelAdapter;
import unnamed.WheelStopListener;

public class MegaBonusActivity extends BaseAppServiceActivity
	implements ChangeListener, BackButtonListener, GiftInfoListener, ActivityCallbacks {

	public WheelVerticalView wheelView;
	public WheelAdapter wheelAdapter;
	public int wheelSoundId;
	public int wheelEndSoundId;
	public SoundManager2 soundPlayer;
	public IActionService service;
	public GiftInfoBinder stateHolder;

	public ViewGroup sceneRoot;
	public TextView chipsAmountLabel;
	public TimerView giftTimer;
	public ActiveScene mainScene;
	public View megaBonusView;
	public View[] simpleItemViews;
	public ActiveScene megaBonusScene;
	public TextView spinButton;
	public BuyContentFragment buyContentFragment;
	public TextView spinFrameView;
	public View superJackpotButton;
	public ObjectAnimator jackpotAnimator;

	public ObjectAnimator wheelAnimator;
	/**
	 * True from the moment a prize turns the wheel until setSpinLock(false); while set, spin
	 * clicks and both back paths are ignored.
	 */
	public boolean spinLocked;
	public final MultiTypeHandler spinListener = new MultiTypeHandler(this, 26);
	public final Random random = new Random();
	public final NotificationParams updateTask = new NotificationParams(this, 20);

	@Override
	public final void onAppServiceConnected(AppService3 service) {
		super.onAppServiceConnected(service);
		try {
			this.service = service.getActionService();
			// The listener is set before registering so the first callback the service sends
			// already reaches this activity.
			this.stateHolder.listener = this;
			this.service.registerGiftInfoCallback(this.stateHolder);
		} catch (RemoteException e) {}
	}

	@Override
	public final void onClientStateChanged(Object event, String eventType) {
		// Client state events can arrive off the main thread, so handling is posted to the UI
		// thread.
		runOnUiThread(new DispatchRunnable5(this, eventType, event, 6));
	}

	public final void showMainScene() {
		// The two light animations are cleared only when leaving the wheel scene, which is where
		// those views live.
		if (megaBonusScene.isActive()) {
			HttpResponseUtils.clearAnimation(megaBonusScene.view.findViewById(R.id.mainLight));
			HttpResponseUtils.clearAnimation(megaBonusScene.view.findViewById(R.id.auxLight));
		}
		TransitionManager.go(mainScene, new Fade(Fade.IN).setDuration(500));
	}

	public final void showMegaBonusScene() {
		// Returning early keeps the open sound from replaying when the wheel scene is already
		// shown.
		if (megaBonusScene.isActive()) {
			return;
		}
		SoundManager.playSound(app, "mega_bonus_open_mega_bonus");
		TransitionManager.go(megaBonusScene, new Fade(Fade.IN).setDuration(500));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate so it is already set if the service binds during it;
		// onAppServiceConnected dereferences it.
		stateHolder = new GiftInfoBinder();
		super.onCreate(savedInstanceState);
		// Sound resources are looked up by name and preloaded so the first spin plays without a
		// load delay.
		wheelSoundId = app.getServiceManager().getResourceId("snd", "snd_mega_bonus_wheel");
		wheelEndSoundId = app.getServiceManager().getResourceId("snd", "snd_mega_bonus_wheel_end");
		soundPlayer = new SoundManager2(app, 1, false);
		soundPlayer.loadSound(wheelSoundId);
		soundPlayer.loadSound(wheelEndSoundId);

		setContentView(R.layout.mega_bonus);
		sceneRoot = (ViewGroup) findViewById(R.id.scene_root);

		CareerInfo clientState = app.getClientState();
		chipsAmountLabel = (TextView) findViewById(R.id.cashChips);
		clientState.addListener(this);
		// The label is filled from the current chips at once; later changes come through the
		// client state listener added just above.
		updateChipsAmount(clientState.chips);

		giftTimer = (TimerView) findViewById(R.id.giftInfoTimer);

		// Both scenes are inflated up front but stay detached until TransitionManager.go enters
		// one of them.
		mainScene = createScene(sceneRoot, R.layout.mega_bonus_scene_main, this);
		simpleItemViews = new View[] {
				mainScene.view.findViewById(R.id.simpleItem1),
				mainScene.view.findViewById(R.id.simpleItem2),
				mainScene.view.findViewById(R.id.simpleItem3)};
		megaBonusView = mainScene.view.findViewById(R.id.megaBonus);
		ViewUtils.setClickListenerById(mainScene.view, R.id.btn_buy_spins, this);
		spinFrameView = (TextView) ViewUtils.setClickListenerById(mainScene.view, R.id.btn_spin_frame, this);

		megaBonusScene = createScene(sceneRoot, R.layout.mega_bonus_scene_mega_bonus, this);
		spinButton = (TextView) ViewUtils.setClickListenerById(megaBonusScene.view, R.id.btn_spin, this);
		wheelView = (WheelVerticalView) megaBonusScene.view.findViewById(R.id.fortuneWheel);
		// The wheel scene's enter action is set here, so it runs each time that scene is entered.
		megaBonusScene.enterAction = new SceneEnterAction(this, 1);

		superJackpotButton = mainScene.view.findViewById(R.id.btnSuperJackpot);
		// Layouts that carry a super jackpot button get a pulsing highlight on it, and several
		// later branches check this field to switch behaviour.
		if (superJackpotButton != null) {
			superJackpotButton.setOnClickListener(this);
			// This chain casts the background to a StateListDrawable and its second state to a
			// LayerDrawable; only the normal2 layer's alpha is animated.
			StateListDrawable stateListDrawable = (StateListDrawable) superJackpotButton.getBackground();
			DrawableContainer.DrawableContainerState constantState =
					(DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
			if (constantState != null) {
				final Drawable[] children = constantState.getChildren();
				if (children != null && children.length >= 2) {
					Drawable drawable2 = children[1];
					LayerDrawable layerDrawable = (LayerDrawable) drawable2;
					Drawable drawable = layerDrawable.findDrawableByLayerId(R.id.normal2);
					if (drawable != null) {
						// Alpha runs 0 to 100 over 300 ms, then reverses, forever, giving a steady
						// pulse until onDestroy cancels it.
						jackpotAnimator = ObjectAnimator.ofInt(drawable, "alpha", 0, 100);
						jackpotAnimator.setDuration(300);
						jackpotAnimator.setRepeatMode(ValueAnimator.REVERSE);
						jackpotAnimator.setRepeatCount(ValueAnimator.INFINITE);
						jackpotAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
					}
				}
			}

			if (jackpotAnimator != null && !jackpotAnimator.isRunning()) {
				jackpotAnimator.start();
			}
		}
	}

	public static ActiveScene createScene(ViewGroup parent, int layoutId, Context context) {
		// Passing attachToRoot false keeps the view detached, so the scene can add it to the
		// parent itself when entered.
		View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
		return new ActiveScene(parent, view);
	}

	@Override
	public final void onDestroy() {
		app.getClientState().removeListener(this);
		// This undoes the setActive(false) made by openWheelSpin, so client state is active again
		// even if the activity closes during a spin.
		app.getClientState().setActive(true);
		soundPlayer.release();
		if (wheelAnimator != null) {
			wheelAnimator.cancel();
			wheelAnimator = null;
		}
		if (jackpotAnimator != null) {
			jackpotAnimator.cancel();
		}
		super.onDestroy();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (buyContentFragment != null) {
			// The buy fragment has no view of its own, so purchase results must be forwarded to it
			// by hand.
			buyContentFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackButtonPressed(View v) {
		if (spinLocked) {
			return;
		}
		// On the wheel scene with no spins left, back returns to the main scene instead of closing
		// the activity.
		if (megaBonusScene.isActive() && !hasSpins()) {
			showMainScene();
			return;
		}
		super.onBackButtonPressed(v);
	}

	@Override
	public final void onBackPressed() {
		if (spinLocked) {
			return;
		}
		// Same rules as onBackButtonPressed, applied to the system back key.
		if (megaBonusScene.isActive() && !hasSpins()) {
			showMainScene();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.btn_buy_spins) {
			if (buyContentFragment != null) {
				// buyContentFragment is only created when there is no super jackpot button, so on
				// those layouts this click does nothing.
				buyContentFragment.buy(new ActionDefinition(25));
			}
		} else if (id == R.id.btn_spin) {
			if (spinLocked) {
				return;
			}
			// With spins left the wheel is played; with none, the spin button works as a buy
			// button.
			if (hasSpins()) {
				openWheelSpin(null, spinListener);
			} else {
				if (buyContentFragment != null) {
					buyContentFragment.buy(new ActionDefinition(25));
				}
			}
		} else if (id == R.id.btn_spin_frame) {
			showMegaBonusScene();
		} else if (id == R.id.btnSuperJackpot) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_SUPERJACKPOT"));
		}
	}

	public final boolean hasSpins() {
		IGiftInfo gift = stateHolder.giftInfo;
		// False until the first gift info arrives, since giftInfo stays null until then.
		return gift != null && ((MediaInfoMessage) gift.message).spins > 0;
	}

	public final void setSpinLock(boolean locked) {
		// The button state is always applied, but the label and scene updates below run only when
		// the lock actually flips.
		spinButton.setEnabled(!locked);
		if (spinLocked != locked) {
			spinLocked = locked;
			if (!locked) {
				// On unlock the buy-spins hint shows only when spins ran out and there is no super
				// jackpot button; with that button, running out sends the user back to the main
				// scene.
				ViewUtils.setVisibilityById(megaBonusScene.view,
						R.id.buySpinsLabel, !hasSpins() && superJackpotButton == null);
				if (!hasSpins() && superJackpotButton != null) {
					showMainScene();
				}
			}
		}
	}

	public final void openWheelSpin(final View sourceView, final RosterCallback spinListener) {
		CareerInfo clientState = app.getClientState();
		final AppService3 service = appService;
		IGiftInfo gift = stateHolder.giftInfo;

		PrizeCallback wheelSpin = new PrizeCallback(this, service);
		// Client state is made inactive for the whole spin and made active again in onDestroy.
		clientState.setActive(false);
		AsyncTaskRunner wheelSpinHost = new AsyncTaskRunner(
				getFragmentManager(), wheelSpin, null);
		// The spin task can't be cancelled, so the prize request is not dropped halfway.
		wheelSpinHost.cancelable = Boolean.FALSE;
		wheelSpinHost.listener = new ActivityHost(
				this, spinListener, sourceView, clientState);
		wheelSpinHost.execute();
	}

	/**
	 * The prize the server played (the taken chain's amount) turns the wheel to an item of that
	 * prize; without one the spin button is free again.
	 */
	public final void onSpinResult(Object result) {
		Integer prize = result == null ? null : Integer.valueOf(((MediaInfoMessage) ((IGiftInfo) result).message).amount);
		// Example: with positions [500, 1000, 5000] and a prize of 1000, item is 1; a prize that
		// is not on the wheel gives -1 and simply unlocks the button.
		int item = (prize == null || wheelAdapter == null) ? -1 : wheelAdapter.positions.indexOf(prize);
		if (item < 0) {
			setSpinLock(false);
			return;
		}
		setSpinLock(true);
		if (SoundManager.isSoundEnabled(app)) {
			soundPlayer.play(wheelSoundId, null, 0, 500, 0.33f);
		}
		// A wheel already resting there doesn't turn, so it stops at once.
		if (item == wheelView.getCurrentItem()) {
			onWheelStopped(wheelView);
		} else {
			wheelView.setCurrentItem(item, true);
		}
	}

	@Override
	public final void onPriceLoaded(IPaymentSystemPrice price) {
		String spinsCount;
		String priceString;
		if (price != null) {
			// The wheel scene's buy label is updated whenever a price is known; the main scene
			// labels below follow only on layouts without a super jackpot button.
			spinsCount = String.valueOf(((ProfileMessage) price.message).quantity);
			priceString = price.getPriceString(this);
			ViewUtils.setTextById(megaBonusScene.view, R.id.buySpinsLabel,
					getString(R.string.mega_bonus_machine_buy_spins_label, spinsCount, priceString));
		} else {
			priceString = null;
			spinsCount = null;
		}
		if (superJackpotButton != null) {
			return;
		}
		// A null text hides the label, so when no price is loaded both main scene buy labels
		// disappear.
		ViewUtils.setTextOrHideById(mainScene.view, R.id.megaBonusSpinsCostLabel,
				priceString != null ? getString(R.string.mega_bonus_item_spins_cost_label, priceString) : null);
		ViewUtils.setTextOrHideById(mainScene.view, R.id.btn_buy_spins,
				spinsCount != null ? getString(R.string.mega_bonus_item_btn_buy_spins, spinsCount) : null);
	}

	@Override
	public final void onGiftInfoChanged(IGiftInfo gift) {
		// Updates that arrive before creation finishes, or with no gift, are dropped because the
		// views may not exist yet.
		if (!created || gift == null) {
			return;
		}

		MediaInfoMessage giftInfo = (MediaInfoMessage) gift.message;
		// The buy fragment is added once, and only when the gift names a product and there is no
		// super jackpot button; commitAllowingStateLoss lets it be added even after state was
		// saved.
		if (buyContentFragment == null) {
			String name = giftInfo.name;
			if (!StringUtils.isEmpty(name) && superJackpotButton == null) {
				buyContentFragment = BuyContentFragment.newInstance(name, false);
				getFragmentManager().beginTransaction().add(buyContentFragment, "buySpinsFragment").commitAllowingStateLoss();
			}
		}

		TextView timerLabel;
		int state;
		boolean timerExpired = gift.getTimeLeftToBeReady() <= 0;
		// The mega bonus counts as reached when position is the last slot, e.g. count 4 and
		// position 3, in which case all three simple items read as played.
		final boolean jackpotReady = giftInfo.position == giftInfo.count - 1;
		// update simple items
		for (int i = 0; i < simpleItemViews.length; i++) {
			View itemView = simpleItemViews[i];
			ViewUtils.setTextById(itemView, R.id.prizeInfo, getString(R.string.mega_bonus_simple_item_prize_info,
					StringUtils.formatAmount(this, 3, giftInfo.amount)));
			// 3 - played, 2 - ready, 1 - timer running, 0 - disabled
			if (i < giftInfo.position) {
				state = 3;
			} else if (i == giftInfo.position) {
				if (timerExpired) {
					state = 2;
				} else {
					state = 1;
				}
			} else {
				state = 0;
			}
			View stateView = itemView.findViewById(R.id.state);
			View readyLabelView = itemView.findViewById(R.id.readyLabel);
			// Layouts with a ready label use visibility for played and ready; others show the
			// state through the background drawable's level.
			if (readyLabelView != null) {
				ViewUtils.setVisibleOrInvisible(stateView, state == 3);
				ViewUtils.setVisibleOrInvisible(readyLabelView, state == 2);
			} else if (stateView != null) {
				stateView.getBackground().setLevel(state);
			}
			View disabledLayer = itemView.findViewById(R.id.itemDisabledLayer);
			if (disabledLayer != null) {
				ViewUtils.setVisibleOrGone(disabledLayer, state == 0);
			}
			View chipsPack = itemView.findViewById(R.id.chipsPack);
			View.OnClickListener listener = new MultiClickListener(1, this, chipsPack);
			View consumeButton = itemView.findViewById(R.id.btn_consume);
			if (consumeButton != null) {
				consumeButton.setOnClickListener(listener);
			}
			ViewUtils.setVisibleOrGone(consumeButton, state == 2);
			timerLabel = (TextView) itemView.findViewById(R.id.timerLabel);
			// The ready sound plays only when the timer label was visible, that is when this item
			// just went from counting down to ready, and not while paused.
			if (!paused && timerLabel.getVisibility() == View.VISIBLE && state == 2) {
				SoundManager.playSound(app, "snd_mega_bonus_simple_item_ready");
			}
			if (state == 1) {
				giftTimer.setTimerLabel(timerLabel);
				timerLabel.setVisibility(View.VISIBLE);
			} else {
				timerLabel.setVisibility(View.INVISIBLE);
			}
		}

		List<Integer> items = giftInfo.items;
		// The wheel shows the chain's prizes, once the first gift info names them.
		if (wheelAdapter == null && wheelView != null && !items.isEmpty()) {
			wheelAdapter = new WheelAdapter(this, items);
			wheelView.setViewAdapter(wheelAdapter);
			wheelView.setCyclic(true);
			wheelView.p.add(wheelAdapter);
		}
		int simpleItemMinAmount = Integer.MAX_VALUE;
		int jackpotAmount = Integer.MIN_VALUE;
		// One pass finds the smallest prize, shown as the simple item value, and the largest,
		// shown as the jackpot amount.
		for (Integer item : items) {
			int amount = item;
			if (simpleItemMinAmount > amount) {
				simpleItemMinAmount = amount;
			}
			if (jackpotAmount < amount) {
				jackpotAmount = amount;
			}
		}
		TextView valueView = (TextView) megaBonusView.findViewById(R.id.value1);
		if (valueView != null) {
			valueView.setText(StringUtils.numberFormat.format(simpleItemMinAmount));
		}
		valueView = (TextView) megaBonusView.findViewById(R.id.value2);
		// The second value is the chain's third prize and is set only when there are at least
		// three.
		if (valueView != null && items.size() > 2) {
			Object thirdItem = items.get(2);
			valueView.setText(StringUtils.numberFormat.format(thirdItem));
		}

		timerLabel = (TextView) megaBonusView.findViewById(R.id.timerLabel);
		TextView jackpotHintView = (TextView) megaBonusView.findViewById(R.id.hint);
		TextView jackpotSpinHintView = (TextView) megaBonusView.findViewById(R.id.spin_frame_hint);
		// This local view is the spin frame in the main scene and shadows the wheelView field for
		// the rest of the method.
		View wheelView = megaBonusView.findViewById(R.id.spin_frame);
		if (!jackpotReady) {
			jackpotHintView.setText(getString(R.string.mega_bonus_item_hint,
					StringUtils.formatAmount(this, 3, jackpotAmount)));
			jackpotHintView.setVisibility(View.VISIBLE);
			timerLabel.setVisibility(View.INVISIBLE);
			ViewUtils.setVisibleOrInvisible(wheelView, false);
		} else {
			int spins = giftInfo.spins;
			String btnText;
			if (spins > 1) {
				btnText = getString(R.string.mega_bonus_machine_btn_spin_many, Integer.valueOf(spins));
			} else {
				btnText = getString(R.string.mega_bonus_machine_btn_spin);
			}
			spinButton.setText(btnText);

			jackpotHintView.setVisibility(View.INVISIBLE);
			if (timerExpired) {
				ViewUtils.setVisibilityById(megaBonusScene.view, R.id.buySpinsLabel, !hasSpins() && superJackpotButton == null);
				// When the timer label was just visible and not paused, the ready sound plays and
				// the scene stays put; otherwise the wheel scene opens directly.
				if (!paused && timerLabel.getVisibility() == View.VISIBLE) {
					SoundManager.playSound(app, "snd_mega_bonus_mega_bonus_item_ready");
				} else {
					showMegaBonusScene();
				}
				timerLabel.setVisibility(View.INVISIBLE);
				if (jackpotSpinHintView != null) {
					jackpotSpinHintView.setText(getString(R.string.mega_bonus_item_hint,
							StringUtils.formatAmount(this, 3, jackpotAmount)));
				}
				if (spinFrameView != null) {
					spinFrameView.setText(btnText);
				}
				ViewUtils.setVisibleOrInvisible(wheelView, true);
			} else {
				giftTimer.setTimerLabel(timerLabel);
				timerLabel.setVisibility(View.VISIBLE);
				ViewUtils.setVisibleOrInvisible(wheelView, false);
			}
		}

		// On the first update neither scene is active yet, so the main scene is entered here.
		if (!megaBonusScene.isActive() && !mainScene.isActive()) {
			showMainScene();
		}
	}

	@Override
	public final void onGiftAvailable() {
		if (!created) {
			return;
		}
		giftTimer.stop();
	}

	@Override
	public final void onGiftUnavailable() {
		if (!created) {
			return;
		}
		IGiftInfo gift = stateHolder.giftInfo;
		if (gift != null) {
			// The countdown restarts from the last gift info's remaining time; with no gift info
			// yet the timer stays as it is.
			giftTimer.start(gift.getTimeLeftToBeReady(), true);
		}
	}

	@Override
	public final void onServiceDisconnected() {
		try {
			// The listener is cleared first, so no callback reaches this activity even if
			// unregistering throws.
			stateHolder.listener = null;
			service.unregisterGiftInfoCallback(stateHolder);
		} catch (RemoteException e) {}
		service = null;
		super.onServiceDisconnected();
	}

	public final void updateChipsAmount(long chips) {
		// A negative amount hides the label; the tag keeps the raw number so other code can read
		// it without parsing text.
		ViewUtils.setVisibleOrGone(chipsAmountLabel, chips >= 0);
		chipsAmountLabel.setText(MoneyFormatter.format(this,
				getString(R.string.mega_bonus_chips_amount_label, StringUtils.numberFormat.format(chips))));
		chipsAmountLabel.setTag(Long.valueOf(chips));
	}

	@Override
	public final void resetWheel() {
		// Notifying the adapter redraws the wheel items.
		wheelAdapter.notifyChanged();
	}

	@Override
	public final void onWheelStopped(final AbstractWheel wheel) {
		// The value stored in positions at the stopped slot is handed to the stop listener, which
		// is attached to the adapter's animator.
		int index = (Integer) wheelAdapter.positions.get(wheel.b);
		int currentItem = wheel.b;
		WheelStopListener animationListener = new WheelStopListener(this, index, 1);
		wheelAdapter.wheel = wheel;
		wheelAdapter.currentItem = currentItem;
		wheelAdapter.animator.addListener(animationListener);
		List<DataSetObserver> observers = wheelAdapter.observers;
		// Observers are told of the change so the wheel redraws the landed item.
		if (observers != null) {
			for (DataSetObserver observer : observers) {
				observer.onChanged();
			}
		}

		int soundId = wheelEndSoundId;
		if (SoundManager.isSoundEnabled(app)) {
			soundPlayer.play(soundId, null, 0, 500, 0.33f);
		}
	}
}
