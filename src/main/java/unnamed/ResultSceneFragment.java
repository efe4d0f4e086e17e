/*
 * Scene step that shows a player's play-off result. The constructor reads member, tournament,
 * award and career data from a Bundle and derives the rank, the prize and the career points. show
 * builds and animates a result scene whose layout, texts, visibility and sound depend on rank,
 * prize and whether the round is composite. onClosed clears the particles, notifies the tournament
 * service for ranks after first, and passes the finish callback to UiUtils.runDeferred.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultSceneFragment extends SceneStep implements View.OnClickListener
{
    public final PlayOffTableFragment fragment;
	public final IMemberInfo memberInfo;
	public final Runnable onFinish;
	public final String tag = ResultSceneFragment.class.getSimpleName();
    public final ITournamentInfo tournamentInfo;
    public final IAwardInfo awardInfo;
    public final ICareerTournamentData careerData;
    public final boolean compositeRound;
    public final int rank;
    public final long prizeAmount;
    /**
     * Stays 0 unless the tournament has a careerpoints attribute.
     */
    public long totalPoints;

	public ActiveScene resultScene;
    public ViewGroup container;
    public View placeholderView;

    // Particle effects shown in the scene
    public final ArrayList particles = new ArrayList<com.calsatix.client.android.particlesystem.Particle>();

	/**
	 * The Bundle must hold tournamentInfo, memberInfo and ctData. Each is dereferenced here, so a
	 * missing entry makes the constructor throw NullPointerException.
	 */
	public ResultSceneFragment(PlayOffTableFragment fragment, Bundle args, Runnable onFinish) {
		super(1);
        this.fragment = fragment;

		String careerTournamentName = args.getString("careerTournamentName");
		memberInfo = args.getParcelable("memberInfo");
		tournamentInfo = args.getParcelable("tournamentInfo");
		awardInfo = args.getParcelable("awardInfo");
		careerData = args.getParcelable("ctData");

		List attributes = ((TournamentInfoMessage) tournamentInfo.message).attributes;
		// The round counts as composite only when the compositetournamentround attribute equals 2.
		compositeRound = TableParamUtils.getIntParam("compositetournamentround", attributes).intValue() == 2;
		MemberResult result = ((MemberInfoMessage) memberInfo.message).result;
		rank = result.rank;
		prizeAmount = result.prize;
		careerData.getTournament();
		Long careerPoints = TableParamUtils.getLongParam("careerpoints", attributes);
		if (careerPoints != null) {
            int totalPlayers = TournamentUtils.getPlayersCount(attributes);
			// Points scale with how many players placed at or below this rank. With careerpoints
			// 10, 8 players and rank 3, the total is 10 * (8 - 3 + 1) = 60; first place among 8
			// players gets 80.
			totalPoints = careerPoints * (totalPlayers - rank + 1);
        }

		this.onFinish = onFinish;
	}
	
    @Override
    public final void onClosed()
    {
        // Each particle's life is set to 0 before the list is cleared.
        for (Iterator iterator = particles.iterator(); iterator.hasNext();
            ((com.calsatix.client.android.particlesystem.Particle)iterator.next()).life = 0L);
        particles.clear();

        // Only ranks after first notify the tournament service. A RemoteException from that call
        // is ignored, so onFinish is still scheduled.
        if (rank > 1) {
            try {
                fragment.tournamentInfoService.notifyResultClosed();
            } catch (RemoteException unused) {
            }
        }
        UiUtils.runDeferred(onFinish);
    }


	@Override
	public final void show() {
		Context ctx;
		((View) fragment.pendingActions.view).setVisibility(View.VISIBLE);
		ctx = ((View) fragment.pendingActions.view).getContext();
		// The rank picks one of three scene layouts: one for first, one for second, and one for
		// every other rank.
		if (rank == 1) {
			this.resultScene = MegaBonusActivity.createScene(fragment.contentView, 2131624517, ctx);
		} else if (rank == 2) {
			this.resultScene = MegaBonusActivity.createScene(fragment.contentView, 2131624516, ctx);
		} else {
			this.resultScene = MegaBonusActivity.createScene(fragment.contentView, 2131624515, ctx);
		}
		ViewUtils.setVisibilityById((View) fragment.pendingActions.view, 2131428762, false);
		ViewUtils.setVisibilityById((View) fragment.pendingActions.view, 2131428763, false);
		// The scene's enter action is a ResultSceneAction bound to this step with code 0.
		resultScene.enterAction = new ResultSceneAction(this, 0);
        View sceneView = resultScene.view;
        Context context = sceneView.getContext();
        // The close button may be absent from the layout; when it is present, this step receives
        // its clicks.
        View closeButton = sceneView.findViewById(2131427723);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        String title;
        // The headline depends on whether the round is composite and whether the rank is first,
        // which gives four possible strings.
        if (compositeRound) {
            if (rank == 1) {
                title = context.getString(2131953289);
            } else {
                title = context.getString(2131953288);
            }
        } else {
            if (rank == 1) {
                title = context.getString(2131953291);
            } else {
                title = context.getString(2131953290);
            }
        }

        ViewUtils.setTextById(sceneView, R.id.message, title);
        boolean hasPrize = false;
        long prize = prizeAmount;
        CharSequence prizeText;
        // Only a positive prize is formatted, with digit grouping, and wrapped by MoneyFormatter.
        // Otherwise prizeText stays null, so the prize row is hidden and its text set to null.
        if (prize > 0L) {
            Object[] formatArgs = new Object[1];
            formatArgs[0] = StringUtils.numberFormat.format(prize);
            prizeText = MoneyFormatter.format(context, context.getString(2131953275, formatArgs));
        } else {
            prizeText = null;
        }

        if (prizeText != null) {
            hasPrize = true;
        }

        View prizeLayout = sceneView.findViewById(2131428927);
        if (prizeLayout != null) {
            ViewUtils.setVisibleOrGone(prizeLayout, hasPrize);
        }

        ViewUtils.setTextById(sceneView, 2131428926, prizeText);
        ViewUtils.setTextById(sceneView, 2131428060, StringUtils.formatAmount(context, 3, totalPoints));

        String congrats;
        // Composite rounds choose by prize first: no prize gives one message whatever the rank,
        // then first place and the other ranks each have their own. Non-composite rounds choose
        // only by rank.
        if (compositeRound) {
            if (prize <= 0L) {
                congrats = context.getString(2131953268);
            } else if (rank == 1) {
                congrats = context.getString(2131953269);
            } else {
                congrats = context.getString(2131953267);
            }
        } else if (rank == 1) {
            congrats = context.getString(2131953277);
        } else {
            congrats = context.getString(2131953276);
        }
        ViewUtils.setTextOrHideById(sceneView, 2131428826, congrats);

        int buttonText;
        // A rank after first with no prize gets its own button text. Otherwise the default text
        // applies, but first place gets a text that differs for composite and non-composite
        // rounds. For example, rank 2 with a prize keeps the default, while rank 1 with no prize
        // still gets the first-place text.
        if (prize <= 0L && rank > 1) {
            buttonText = 2131953272;
        } else {
            buttonText = 2131953270;
            if (compositeRound) {
                if (rank == 1) {
                    buttonText = 2131953271;
                }
            } else if (rank == 1) {
                buttonText = 2131953273;
            }
        }

        ViewUtils.setTextById(sceneView, 2131427723, context.getString(buttonText));

        container = (ViewGroup) sceneView.findViewById(2131427877);
        placeholderView = sceneView.findViewById(2131427876);
        // Only first place in a composite round posts the code 1 action. It goes to the
        // placeholder's message queue, so it runs later on the UI thread instead of during show.
        if (rank == 1 && compositeRound) {
            placeholderView.post(new ResultSceneAction(this, 1));
        }

        int soundId;
        // Sound is chosen by priority: first place, then any positive prize, then no prize.
        if (rank == 1) {
            soundId = 2131886122;
        } else if (prize > 0L) {
            soundId = 2131886113;
        } else {
            soundId = 2131886106;
        }

        SoundManager.playSoundResource(fragment.getBaseApplication(), soundId);
        Log.d(tag, "initPlayOffTableFragment: showResultScene() resultScene=" + resultScene + " rank=" + rank);
        ViewGroup emptyView = (ViewGroup) fragment.emptyView;
        // Every child of the fragment's empty view is hidden before the scene change.
        for (int i = emptyView.getChildCount() - 1; i >= 0; i--) {
            emptyView.getChildAt(i).setVisibility(View.GONE);
        }
        AutoTransition transition = new AutoTransition();
        transition.setDuration(1000L);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        // Transitions still running on the content view are ended first, so the scene change does
        // not overlap them.
        TransitionManager.endTransitions(fragment.contentView);
        TransitionManager.go(resultScene);
    }
}
