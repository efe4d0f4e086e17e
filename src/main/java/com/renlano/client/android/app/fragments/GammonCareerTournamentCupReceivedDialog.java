/*
 * Shows the tournament-cup dialog, with a message naming the tournament in upper case. In
 * setupViews the award image fades in and grows with an overshoot over 750 ms, and a task is
 * posted on the message container. The reward is taken once, from the close button or
 * onPendingReady, and only after animationFinished is true. Taking it plays the cup sound and
 * shrinks the image away. The pulse on the cup view runs between onResume and onStop, so it plays
 * only while the dialog is started.
 */
package com.renlano.client.android.app.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;

import java.util.Random;

import unnamed.AnimatorListenerBase;
import unnamed.HttpResponseUtils;
import unnamed.RewardTakeListener;
import unnamed.SoundManager;
import unnamed.TaskRunnable3;
import unnamed.TransitionCallback;

public class GammonCareerTournamentCupReceivedDialog extends CareerTournamentCupReceivedDialog {

	public View cupView;
	/**
	 * Gate read by takeReward; no method of this class sets it.
	 */
	public boolean animationFinished;
	public boolean taken;
	public final Random random = new Random();

	@Override
	public final void onPendingReady() {
		takeReward();
	}

	@Override
	public final CharSequence getCupMessage() {
		// toUpperCase() uses the default locale's case rules for the tournament name.
		return getString(R.string.congratulations_cup,
				tournamentData.getTournament().name.toUpperCase());
	}

	@Override
	public final void setupViews(View dialogView) {
		super.setupViews(dialogView);
		// The view found by the sparkleView id; the pulse in onResume and onStop targets it.
		cupView = dialogView.findViewById(R.id.sparkleView);
		final View messageViewContainer = (ViewGroup) dialogView.findViewById(R.id.message_view_container);

		// Deferred through the view's message queue instead of running during setup.
		messageViewContainer.post(new TaskRunnable3(21, this, false, messageViewContainer));

		// Fades the award image's alpha from 0 to 255 over 750 ms, in step with the scale-in
		// below, which also lasts 750 ms.
		Animator animator = ObjectAnimator.ofInt(awardImage, "alpha", 0, 255).setDuration(750);	
		AnimatorListenerBase listener = new AnimatorListenerBase(awardImage);
		animator.addListener(listener);
		animator.start();

		awardImage.setScaleX(0f);
		awardImage.setScaleY(0f);
		// Grows from zero to full size and briefly overshoots before settling.
		awardImage.animate()
				.scaleX(1)
				.scaleY(1)
				.setInterpolator(new OvershootInterpolator())
				.setDuration(750)
				.setListener(new TransitionCallback(this, 3));
	}

	public final void takeReward() {
		// One-shot. It only acts once animationFinished is true, and taken stops repeated clicks or
		// onPendingReady calls.
		if (animationFinished && !taken) {
			taken = true;
			BaseApplication app = getBaseApplication();
			SoundManager.playSound(app, "take_cup");

			// Shrinks the image to zero over 500 ms after a small pull-back; the listener gets
			// code 2.
			awardImage.animate()
					.scaleX(0)
					.scaleY(0)
					.setInterpolator(new AnticipateInterpolator())
					.setListener(new RewardTakeListener(this, awardImage, app,
							2))
					.setDuration(500);
		}
	}

	@Override
	public final void onClick(View v) {
		takeReward();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back press cannot dismiss the cup dialog.
		setCancelable(false);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Started here and stopped in onStop, so the pulse is restarted each time the dialog comes
		// back into view.
		HttpResponseUtils.startPulseAnimation(cupView, true, 1, 1.5f, 0.3f, 0.5f, 15000, 1500, 1111, random).start();
	}

	@Override
	public final void onStop() {
		HttpResponseUtils.stopPulseAnimation(cupView);
		super.onStop();
	}
}
