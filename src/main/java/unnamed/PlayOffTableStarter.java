package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.GammonTournamentRegistrationProgressActivity;
import com.renlano.client.android.app.activities.PlayOffTableFragment;

/**
 * The play-off table shown on the registration progress screen: once its scene is there it is set
 * up, and when its showing is over ActionRunnable2 kind 2 closes the registration on the screen
 * (through a holder whose target is the screen).
 */
public final class PlayOffTableStarter implements ViewCreatedListener {
    public final GammonTournamentRegistrationProgressActivity activity;
    public final PlayOffTableFragment fragment;

    public PlayOffTableStarter(GammonTournamentRegistrationProgressActivity activity, PlayOffTableFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onViewCreated(View view) {
        fragment.initWhenReady(null, new ActionRunnable2(new ChatManager(25, fragment, activity), 2));
    }
}
