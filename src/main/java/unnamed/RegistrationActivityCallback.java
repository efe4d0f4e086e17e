/*
 * Holds a registration screen for later use; it has no behavior of its own.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;

/**
 * Carries a registration screen to the UI-thread step that reports a failed registration
 * (RoundsNotifier's first case).
 */
public final class RegistrationActivityCallback {
    public final TournamentRegistrationProgressActivity activity;

    public RegistrationActivityCallback(TournamentRegistrationProgressActivity activity) {
        this.activity = activity;
    }
}
