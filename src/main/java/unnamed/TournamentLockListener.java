/*
 * Single-method callback that TournamentListAdapter.onClick calls with the tapped view and its
 * tag.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/** Hears taps on a locked career tournament (or the lobby's locked-tournaments tile, data null). */
public interface TournamentLockListener {
    void onLockedTournamentClicked(View v, ICareerTournamentData data);
}
