/*
 * Drives UI side effects from animator events for several screens. Each instance pairs a target
 * with a kind, and onStart, onEnd and onCancel cast the target to that kind's type and act on it.
 * Kinds a method does not list do nothing there. Only kind 4 has paired actions: it shows the mega
 * bonus foreground on start and hides it on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.MegaBonusDashboardFragment;
import com.renlano.client.android.app.fragments.WelcomeDialog;

public final class TransitionCallback extends AnimatorListenerBase {

    public final int kind;
    public final Object target;

    public TransitionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            // Visibility 4 is INVISIBLE, so the view keeps its space in the layout.
            case 4:
                ((MegaBonusDashboardFragment) target).megaBonusStateReadyForeground.setVisibility(4);
                return;
            default:
                return;
        }
    }

    @Override
    public void onEnd(final Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                ((GammonCareerTournamentCupReceivedDialog) target).animationFinished = true;
                return;
            case 5:
                ViewUtils.setSiblingsVisibility(((PlayerViewHolder) ((AnimatorAdapter) target).primary).avatarView, 0, 0);
                return;
            case 6:
                // The listener removes itself first, so a later run of the same animator does not
                // hide the view again. Visibility 8 is GONE, which also frees its layout space.
                animator.removeListener(this);
                ((View) target).setVisibility(8);
                return;
            case 8: {
                Scene scene = (Scene) target;
                // The fade-in transition begins before the visibility change, so showing the next
                // button animates over 200 ms.
                TransitionManager.beginDelayedTransition(scene.getSceneRoot(), new Fade(1).setDuration(200L));
                View sceneRoot = scene.getSceneRoot();
                int nextButtonId = R.id.btn_next;
                Handler handler = ViewUtils.mainHandler;
                View nextButton = sceneRoot.findViewById(nextButtonId);
                // Without a next button in the scene root nothing is shown, though the transition
                // has still begun.
                if (nextButton != null) {
                    ViewUtils.setVisibleOrInvisible(nextButton, true);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0: {
                BlackjackMiniGameFragment fragment = ((BlackjackFirstStep) this.target).fragment;
                SoundManager2 soundManager = fragment.soundPlayer;
                int soundId = fragment.firstSoundId;
                // getClass() makes a missing sound pool fail with NullPointerException before play
                // is called.
                soundManager.soundPool.getClass();
                // Kinds 0 and 2 differ only in which of the fragment's sound ids they play.
                soundManager.play(soundId, null, 0, 0L, 0.33F);
                return;
            }
            case 1: {
                CardItem cardItem = (CardItem) ((TaskRunnable3) this.target).payload;
                // Visibility 0 is VISIBLE; the card appears as the animation starts and is marked
                // dirty.
                cardItem.cardView.setVisibility(0);
                cardItem.dirty = true;
                return;
            }
            case 2: {
                BlackjackMiniGameFragment fragment = ((BlackjackSecondStep) this.target).fragment;
                SoundManager2 soundManager = fragment.soundPlayer;
                int soundId = fragment.secondSoundId;
                soundManager.soundPool.getClass();
                soundManager.play(soundId, null, 0, 0L, 0.33F);
                return;
            }
            case 4:
                ((MegaBonusDashboardFragment) this.target).megaBonusStateReadyForeground.setVisibility(0);
                return;
            case 7: {
                WelcomeDialog dialog = (WelcomeDialog) this.target;
                dialog.typingSoundPlayer.play(dialog.typingSoundId, null, 0, 0L, 0.25F);
                return;
            }
            default:
                return;
        }
    }
}
