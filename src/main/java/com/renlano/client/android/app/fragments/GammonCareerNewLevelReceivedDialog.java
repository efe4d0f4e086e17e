/*
 * Shows the career new-level reward dialog. After the base class sets up the content, the badge
 * spins into view, the sparkle view pulses and every view with the initially-hidden tag starts
 * invisible. A LevelAction is posted on the crowns view, and another is set as the end action of
 * the badge's entrance animation. The reward is taken at most once, from the close button or
 * onPendingReady, and only while ready is true. Taking it plays a sound and spins the badge away,
 * and onDestroy stops the pulse and ends every tracked particle.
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
import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AnimatorListenerBase;
import unnamed.HttpResponseUtils;
import unnamed.LevelAction;
import unnamed.RewardTakeListener;
import unnamed.SoundManager;
import unnamed.ViewUtils;

public class GammonCareerNewLevelReceivedDialog extends CareerNewLevelReceivedDialog {

	/**
	 * Every view under the dialog that carries the initially-hidden tag; filled and hidden in
	 * setupContent.
	 */
	public ArrayList crownViews;
	public View sparkleView;
	public View badgeView;
	public ViewGroup footerView;
	public View crownsView;
	/**
	 * Gate for takeReward. No method of this class assigns it, so clicks and onPendingReady do
	 * nothing until it becomes true.
	 */
	public boolean ready;
	/**
	 * Set by the first takeReward that passes the gate, so the sound and exit animation run once.
	 */
	public boolean taken;
	public final Random random = new Random();
	/**
	 * Particles tied to this dialog; onDestroy zeroes each one's life and empties the list.
	 */
	public final ArrayList particles = new ArrayList<>();

	@Override
	public final void onPendingReady() {
		takeReward();
	}

	@Override
	public final void setupContent(View dialogView) {
		super.setupContent(dialogView);

		sparkleView = dialogView.findViewById(R.id.sparkleView);
		badgeView = dialogView.findViewById(R.id.badgeView);

		footerView = (ViewGroup) dialogView.findViewById(R.id.footerView);
		crownsView = dialogView.findViewById(R.id.crownsView);
		crownViews = new ArrayList();
		// INVISIBLE rather than GONE keeps the space of each collected view, so the layout does
		// not shift when they are shown later.
		ViewUtils.collectViewsByTag(getString(R.string.tag_initially_hidden), dialogView, crownViews);
		for (View cv : (ArrayList<View>) crownViews) {
			cv.setVisibility(View.INVISIBLE);
		}

		View closeButton = dialogView.findViewById(R.id.closeButton);
		if (closeButton != null) {
			closeButton.setOnClickListener(this);
		}

		// start animations
		crownsView.post(new LevelAction(this, 1));
		HttpResponseUtils.startPulseAnimation(sparkleView, true, 1, 1.5f, 0.3f, 0.5f, 15000, 1500, 1111, random).start();

		// The badge starts at zero scale and grows to full size over 1000 ms while making 1080
		// degrees, three full turns, around its Y axis, speeding up toward the end.
		badgeView.setScaleX(0f);
		badgeView.setScaleY(0f);
		ViewPropertyAnimator va = badgeView.animate()
				.scaleX(1)
				.scaleY(1)
				.rotationYBy(1080)
				.setInterpolator(new AccelerateInterpolator())
				.setDuration(1000);
		AnimatorListenerBase listener = new AnimatorListenerBase(badgeView);
		listener.endAction = new LevelAction(this, 0);
		va.setListener(listener);
	}

	public final void takeReward() {
		// Marks taken before the animation starts, so a second click during the 750 ms shrink is
		// ignored.
		if (ready && !taken) {
			taken = true;
			BaseApplication app = getBaseApplication();
			SoundManager.playSound(app, "take_new_level");

			// Shrinks the badge to zero while turning it 1080 degrees in its own plane; the
			// anticipate interpolator first pulls it back slightly. ViewPropertyAnimator starts by
			// itself, so no start call is needed.
			badgeView.animate()
					.scaleX(0)
					.scaleY(0)
					.rotationBy(1080)
					.setInterpolator(new AnticipateInterpolator(1))
					.setListener(new RewardTakeListener(this, badgeView,
						app, 0))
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
		// Back press cannot dismiss this dialog, so it closes only through the paths the shown
		// listeners and helpers provide.
		setCancelable(false);
	}

	@Override
	public final void onDestroy() {
		HttpResponseUtils.stopPulseAnimation(sparkleView);
		// Sets each particle's life to zero, then drops the references before the base teardown
		// runs.
		for (Object particle : particles) {
			((Particle) particle).life = 0L;
		}
		particles.clear();
		super.onDestroy();
	}

}
