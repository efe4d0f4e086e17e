/*
 * Shows the career tournament-unlocked dialog, with a message naming the unlocked tournament in
 * upper case. Once the base class sets up the views, the level layout spins into view, the sparkle
 * view pulses and every view with the initially-hidden tag starts invisible. A TournamentAction is
 * posted on the crowns view, and another is set as the end action of the entrance animation. The
 * reward is taken once, from the close button or onPendingReady, and only while ready is true.
 * Taking it plays the new-level sound and spins the layout away, and onDestroy stops the pulse and
 * ends every tracked particle.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;

import com.calsatix.client.android.particlesystem.Particle;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.utils.CellLayout;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AnimatorListenerBase;
import unnamed.HttpResponseUtils;
import unnamed.RewardTakeListener;
import unnamed.SoundManager;
import unnamed.TournamentAction;
import unnamed.ViewUtils;

public class GammonCareerNewTournamentUnlockedDialog extends CareerNewTournamentUnlockedDialog {

	public CellLayout levelLayout;
	/**
	 * Views tagged as initially hidden, collected and made invisible in setupViews.
	 */
	public ArrayList crownViews;
	public View sparkleView;
	public ViewGroup footerView;
	public View crownsView;
	/**
	 * No method of this class assigns this gate, so takeReward does nothing until it is true.
	 */
	public boolean ready;
	/**
	 * Latched by the first takeReward that passes, so the sound and exit animation never repeat.
	 */
	public boolean taken;
	public final Random random = new Random();
	/**
	 * Particles owned by this dialog; onDestroy sets each one's life to zero and then clears the
	 * list.
	 */
	public final ArrayList particles = new ArrayList<>();

	@Override
	public final void onPendingReady() {
		takeReward();
	}

	@Override
	public final CharSequence getUnlockedMessage() {
		// toUpperCase() with no argument follows the device's default locale, so the case mapping
		// of the tournament name can vary by locale.
		return getString(R.string.congratulations_your_tournament_unlocked,
				tournamentData.getTournament().name.toUpperCase());
	}

	@Override
	public final void setupViews(View dialogView) {
		super.setupViews(dialogView);

		sparkleView = dialogView.findViewById(R.id.sparkleView);
		levelLayout = (CellLayout) dialogView.findViewById(R.id.levelLayout);

		footerView = (ViewGroup) dialogView.findViewById(R.id.footerView);
		crownsView = dialogView.findViewById(R.id.crownsView);
		crownViews = new ArrayList();
		ViewUtils.collectViewsByTag(getString(R.string.tag_initially_hidden), dialogView, crownViews);
		// INVISIBLE keeps each tagged view's layout space, so the dialog does not reflow when they
		// appear.
		for (View cv : (ArrayList<View>) crownViews) {
			cv.setVisibility(View.INVISIBLE);
		}

		View closeButton = dialogView.findViewById(R.id.closeButton);
		if (closeButton != null) {
			closeButton.setOnClickListener(this);
		}

		crownsView.post(new TournamentAction(this, 1));
		HttpResponseUtils.startPulseAnimation(sparkleView, true, 1, 1.5f, 0.3f, 0.5f, 15000, 1500, 1111, random).start();

		// The level layout grows from zero to full scale over 1000 ms, accelerating, while making
		// three full turns (1080 degrees) around the Y axis.
		levelLayout.setScaleX(0f);
		levelLayout.setScaleY(0f);
		ViewPropertyAnimator va = levelLayout.animate()
				.scaleX(1)
				.scaleY(1)
				.rotationYBy(1080)
				.setInterpolator(new AccelerateInterpolator())
				.setDuration(1000);
		AnimatorListenerBase listener = new AnimatorListenerBase(levelLayout);
		listener.endAction = new TournamentAction(this, 0);
		va.setListener(listener);
	}

	public final void takeReward() {
		// Sets taken before the animation, so clicks during the 750 ms exit are ignored.
		if (ready && !taken) {
			taken = true;
			BaseApplication app = getBaseApplication();
			SoundManager.playSound(app, "take_new_level");

			// Shrinks the level layout to nothing while turning 1080 degrees in-plane; the
			// anticipate interpolator with tension 1 first pulls back a little. The listener gets
			// code 1, where the new-level dialog passes 0.
			levelLayout.animate()
					.scaleX(0)
					.scaleY(0)
					.rotationBy(1080)
					.setInterpolator(new AnticipateInterpolator(1))
					.setListener(new RewardTakeListener(this, levelLayout,
							app, 1))
					.setDuration(750);
		}
	}

	@Override
	public final void onClick(View v) {
		takeReward();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back press cannot close this dialog.
		setCancelable(false);
	}

	@Override
	public final void onDestroy() {
		HttpResponseUtils.stopPulseAnimation(sparkleView);
		// Ends every tracked particle by setting its life to zero, then releases the references
		// before the base teardown.
		for (Object particle : particles) {
			((Particle) particle).life = 0L;
		}
		particles.clear();
		super.onDestroy();
	}

}
