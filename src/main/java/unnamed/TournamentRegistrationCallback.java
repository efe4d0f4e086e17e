/*
 * Registration callback that is never cancelled and rejects every result: onResult throws a
 * RuntimeException whether or not retry is set.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

public final class TournamentRegistrationCallback implements ResultCallback {
    public boolean retry;

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onResult(Object obj) {
        // The cast runs first, so a wrong result type raises ClassCastException rather than the
        // message below.
        ITournamentRegistrationResponse response = (ITournamentRegistrationResponse) obj;
        if (this.retry) {
            throw new RuntimeException("NOT SUPPORTED ANYMORE");
        } else {
            throw new RuntimeException("NOT SUPPORTED ANYMORE");
        }
    }
}
