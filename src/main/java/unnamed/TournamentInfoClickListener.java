/*
 * Click handler for a tournament info view, with its behaviour picked by action. 0 logs a debug
 * message and 1 and 2 do nothing. Any other value starts an activity for an invite-to-tournament
 * intent carrying the tournament id.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

public final class TournamentInfoClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentInfoView view;

    public TournamentInfoClickListener(TournamentInfoView tournamentInfoView, int action) {
        this.action = action;
        this.view = tournamentInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Log.d("TournamentInfoView", "Implement invite button");
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                Intent intentV = IntentFactory.createIntent("ACTION_INVITE_TO_TOURNAMENT");
                // view.tournament must be non-null at click time, because its id is read here.
                intentV.putExtra("tournamentId", this.view.tournament.getId());
                this.view.getContext().startActivity(intentV);
                return;
        }
    }
}
