/*
 * Shows the end-of-game results dialog. onCreate reads the table info and result list from the
 * arguments and logs the list. It then scans the results for the local player's outcome, the money
 * change, the loser's name and whether someone gave up, and derives a bonus from the table stake.
 * onCreateDialog picks the won, lost or spectator layout from those fields and fills in the money,
 * bonus and level views. It also plays the matching sound and starts the experience bar animation.
 * While the dialog exists it listens to client state changes; dismissing it cancels a running
 * animation and notifies the pending-dialog activity.
 */
package com.renlano.client.android.app.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.DialogShowListener2;
import unnamed.GameResult;
import unnamed.GameResultParameter;
import unnamed.GeneralizedParameters;
import unnamed.LevelUpdateListener;
import unnamed.LogUtils;
import unnamed.MiscUtils3;
import unnamed.MoneyFormatter;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.TableData;
import unnamed.TableParamUtils;
import unnamed.TaskRunnable3;
import unnamed.ViewUtils;

public class GammonGameResultsDialogFragment extends AppServiceDialogFragment
		implements PendingDialogAware, View.OnClickListener, BackButtonListener {

	public static final int NO_RESULT;

	/**
	 * Created in onCreate.
	 */
	public Handler handler;
	/**
	 * Notified from onDismiss when set.
	 */
	public PendingDialogActivity pendingActivity;
	public ITableInfo tableInfo;
	/**
	 * Parcelable results from the arguments; the scan in onCreate reads each element's proto as a
	 * GameResult.
	 */
	public ArrayList gameResults;
	/**
	 * Name from the last result marked "loose"; shown only when the player took no part.
	 */
	public String loserName;
	/**
	 * True once any result belongs to the current user.
	 */
	public boolean hasPlayerResult;
	public boolean giveUp;
	public boolean playerLost;
	/**
	 * Derived as hasPlayerResult and not playerLost, so a draw also counts as a win.
	 */
	public boolean isWinner;
	/**
	 * Signed amount from the player's "money" parameter: negative on a loss, 0 when missing.
	 */
	public long moneyChange;
	/**
	 * Half the table stake for public tables, otherwise 0.
	 */
	public long bonusAmount;
	public TextView levelText;
	public View progressView;
	/**
	 * Non-null once the experience animation has been built. onDismiss resets it after cancelling,
	 * which lets animateExperience build it again.
	 */
	public AnimatorSet animations;

	static {
		NO_RESULT = 0;
	}

	@Override
	public final void setPendingActivity(PendingDialogActivity pendingActivity) {
		this.pendingActivity = pendingActivity;
	}

	@Override
	public final void onClientStateChanged(Object source, String state) {
		// Hands the state string to the UI thread, because this callback can arrive from the
		// client state on any thread. The listener is registered in onCreateDialog and removed in
		// onDestroy.
		runOnUiThread(new TaskRunnable3(23, this, false, state));
	}

	/** The result is on screen: the dialog is built and showing. */
	public final boolean isResultReady() {
		return getDialog() != null && getDialog().isShowing();
	}

	/**
	 * Runs once per animation set, and only when the layout has a level text. Progress is a
	 * percentage scaled to the drawable level range 0..10000, so progress 37 becomes level 3700.
	 */
	public final void animateExperience() {
		if (animations != null) {
			return;
		}
		if (levelText == null) {
			return;
		}

		CareerInfo careerInfo = getBaseApplication().getClientState();
		Log.d("GammonGameResultsDialogFragment", "animateExperienceGetting: isCareerInfoChangeValid="
				+ (System.currentTimeMillis() - careerInfo.changeTime < 10000L));
		int oldLevel = careerInfo.fromLevel;
		int oldProgress = careerInfo.fromProgress;
		int newLevel = careerInfo.toLevel;
		int newProgress = careerInfo.toProgress;

		// the change is only animated shortly after it happened
		if (!(System.currentTimeMillis() - careerInfo.changeTime < 10000L)) {
			levelText.setText(String.valueOf(newLevel));
			progressView.getBackground().setLevel(newProgress * 10000 / 100);
			return;
		}

		levelText.setText(String.valueOf(oldLevel));
		progressView.getBackground().setLevel(oldProgress * 10000 / 100);

		// On a level gain, the bar fills to 10000, the level counts up, and then the bar refills
		// from 0. Going from 3 to 5, the counter animates 4..5 over 250 ms. Going from 3 to 4, it
		// is ofInt(4, 4) with 0 ms. With an equal or lower level, the bar moves straight from the
		// old progress to the new.
		animations = new AnimatorSet();
		if (newLevel > oldLevel) {
			ValueAnimator progress1 = ObjectAnimator.ofInt(progressView.getBackground(), "level",
					oldProgress * 10000 / 100, 10000);
			progress1.setDuration(1000);
			ValueAnimator level = ValueAnimator.ofInt(oldLevel + 1, newLevel);
			level.addUpdateListener(new LevelUpdateListener(this, 0));
			level.setDuration((newLevel - oldLevel - 1) * 250);
			ValueAnimator progress2 = ObjectAnimator.ofInt(progressView.getBackground(), "level",
					0, newProgress * 10000 / 100);
			progress2.setDuration(1000);
			animations.playSequentially(progress1, level, progress2);
		} else {
			ValueAnimator progress = ObjectAnimator.ofInt(progressView.getBackground(), "level",
					oldProgress * 10000 / 100, newProgress * 10000 / 100);
			progress.setDuration(1000);
			animations.play(progress);
		}
		animations.start();
	}

	@Override
	public final void onClick(View v) {
		// Closes only when the host is alive, so a click arriving after the host has gone is
		// ignored.
		if (v.getId() == R.id.closeButton && isHostAlive()) {
			dismiss();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		handler = new Handler();
		tableInfo = getArguments().getParcelable("tableInfo");
		gameResults = getArguments().getParcelableArrayList("gameResults");

		// log the contents of the result list
		StringBuilder logBuilder = new StringBuilder("onCreate: gameResultList=");
		List resultList = gameResults;
		StringBuilder listBuilder;
		if (resultList != null) {
			listBuilder = new StringBuilder();
			listBuilder.append(resultList.getClass().getSimpleName());
			listBuilder.append('@');
			listBuilder.append(Integer.toHexString(resultList.hashCode()));
			listBuilder.append(" {");
			for (int index = 0; index < resultList.size(); index++) {
				Object item = resultList.get(index);
				if (item instanceof ProtoParcelable) {
					MiscUtils3.appendMessage(((ProtoParcelable) item).proto, 1, listBuilder);
				} else if (item instanceof MessageMicro) {
					MiscUtils3.appendMessage((MessageMicro) item, 1, listBuilder);
				} else if (item instanceof IGeneralizedParameters) {
					IGeneralizedParameters parameters = (IGeneralizedParameters) item;
					GeneralizedParameters generalizedParameters;
					try {
						// Reads the private generalizedParameters field by reflection. If it is
						// missing or inaccessible, the stack trace is printed and null is appended
						// instead.
						Field declaredField = parameters.getClass().getDeclaredField("generalizedParameters");
						declaredField.setAccessible(true);
						generalizedParameters = (GeneralizedParameters) declaredField.get(parameters);
					} catch (NoSuchFieldException ex) {
						ex.printStackTrace();
						generalizedParameters = null;
					} catch (IllegalAccessException ex) {
						ex.printStackTrace();
						generalizedParameters = null;
					}
					MiscUtils3.appendMessage(generalizedParameters, 1, listBuilder);
				} else {
					// Null elements are logged as "null"; any other unsupported type aborts
					// onCreate with a RuntimeException.
					if (item != null) {
						throw new RuntimeException("Unsupported type");
					}
					MiscUtils3.appendIndentedLine(listBuilder, "null", 1);
				}
				if (index < resultList.size() - 1) {
					listBuilder.append(',');
				}
			}
			if (!resultList.isEmpty()) {
				listBuilder.append('\n');
			}
			listBuilder.append("}");
		} else {
			listBuilder = null;
		}
		LogUtils.log(logBuilder, listBuilder != null ? listBuilder.toString() : null,
				"GammonGameResultsDialogFragment");

		loserName = null;
		giveUp = false;
		playerLost = false;
		hasPlayerResult = false;
		Long money = null;
		// Only results whose userId matches getUserId() set hasPlayerResult or the money. The
		// first "money" parameter found is used, and it is negated for a loss: a loss with money
		// 500 gives moneyChange -500.
		for (IGameResult localGameResult : (List<IGameResult>) gameResults) {
			GameResult gameResult = (GameResult) localGameResult.proto;
			if ("giveup".equals(gameResult.reason)) {
				giveUp = true;
			}
			if ("loose".equals(gameResult.result)) {
				loserName = gameResult.userName;
				if (gameResult.userId == getUserId()) {
					hasPlayerResult = true;
					playerLost = true;
					for (GameResultParameter p : (List<GameResultParameter>) gameResult.params) {
						if ("money".equals(p.name)) {
							money = -p.value.value;
							break;
						}
					}
				}
			} else if ("win".equals(gameResult.result) || "draw".equals(gameResult.result)) {
				if (gameResult.userId == getUserId()) {
					hasPlayerResult = true;
					for (GameResultParameter p : (List<GameResultParameter>) gameResult.params) {
						if ("money".equals(p.name)) {
							money = p.value.value;
							break;
						}
					}
				}
			}
		}
		moneyChange = (money != null) ? money : 0;
		// For a public table with stake 101, integer division gives a bonus of 50; a table of any
		// other access type gets 0.
		bonusAmount = "public".equals(TableParamUtils.getStringParam("access", ((TableData) tableInfo.proto).settings.params)) ?
				TableParamUtils.getLongParam("stake", ((TableData) tableInfo.proto).settings.params) / 2 : 0;
		isWinner = hasPlayerResult && !playerLost;

		// The style must be set before super.onCreate so the dialog is created with it.
		setStyle(STYLE_NO_FRAME, R.style.Theme_Gammon_Dialog);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// The won or lost layout is used when the user played; the generic game-over layout is
		// used for a spectator.
		int dialogViewId;
		if (hasPlayerResult) {
			if (isWinner) {
				dialogViewId = R.layout.dialog_game_won;
			} else {
				dialogViewId = R.layout.dialog_game_lose;
			}
		} else {
			dialogViewId = R.layout.dialog_game_over;
		}
		// With a non-null root, inflate attaches the layout to that FrameLayout and returns the
		// FrameLayout, so the lookups below search through the wrapper.
		View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				dialogViewId, new FrameLayout(getActivity()));

		getBaseApplication().getClientState().addListener(this);

		ViewUtils.setClickListenerById(dialogView, R.id.closeButton, this);
		// The message is cleared for a participant; spectators see the quit text or the other
		// text, each formatted with loserName.
		ViewUtils.setTextById(dialogView, R.id.messageText, hasPlayerResult ? null
				: (giveUp ? getString(R.string.gammon_gameresults_player_quit, loserName)
						: getString(R.string.gammon_gameresults_player_won, loserName)));
		CharSequence moneyMessage = null;
		// A money line appears only for a positive change, so losses and zero results hide the
		// money container.
		if (moneyChange > 0) {
			moneyMessage = MoneyFormatter.format(getActivity(), R.string.game_results_won,
					StringUtils.numberFormat.format(moneyChange));
		}
		View moneyContainer = dialogView.findViewById(R.id.moneyContainer);
		if (moneyContainer != null) {
			ViewUtils.setVisibleOrGone(moneyContainer, moneyMessage != null);
		}
		ViewUtils.setTextById(dialogView, R.id.moneyText, moneyMessage);

		levelText = (TextView) dialogView.findViewById(R.id.levelText);
		progressView = dialogView.findViewById(R.id.progressView);
		// Must run after levelText and progressView are looked up; otherwise animateExperience
		// returns early.
		animateExperience();

		View bonusContainer = dialogView.findViewById(R.id.bonusContainer);
		if (bonusContainer != null) {
			ViewUtils.setVisibleOrGone(bonusContainer, bonusAmount > 0);
		}
		ViewUtils.setTextById(dialogView, R.id.bonusText, "+" + StringUtils.numberFormat.format(bonusAmount));

		// Spectators get resource id 0.
		int soundResId = 0;
		if (hasPlayerResult) {
			if (isWinner) {
				soundResId = R.raw.win;
			} else {
				soundResId = R.raw.lose;
			}
		}
		SoundManager.playSoundResource(getBaseApplication(), soundResId);

		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Gammon_Dialog);
		builder.view = dialogView;
		int delay = getResources().getInteger(R.integer.config_showCloseButtonDialogDelay);
		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		// The show listener is given the configured delay for the close button.
		dialog.setOnShowListener(new DialogShowListener2(this, delay));

		return dialog;
	}

	@Override
	public final void onDestroy() {
		getBaseApplication().getClientState().removeListener(this);
		super.onDestroy();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// skip animation on dismiss
		if (animations != null && animations.isStarted()) {
			animations.cancel();
			animations = null;
		}
		if (pendingActivity != null) {
			pendingActivity.onDismiss(dialog);
		}
		super.onDismiss(dialog);
	}
}
