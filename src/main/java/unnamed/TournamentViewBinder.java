package unnamed;

import android.app.Fragment;

/**
 * Binds the career tournaments strip's rows. host keeps the fragment a row has opened for a
 * result (e.g. a purchase), which gets the activity results the lobby doesn't handle itself.
 */
public final class TournamentViewBinder {
    public final TournamentListAdapter adapter;
    public final Host host = new Host();

    public TournamentViewBinder(TournamentListAdapter adapter) {
        this.adapter = adapter;
    }

    /** The fragment currently started for a result, or null. */
    public static final class Host {
        public Fragment currentFragment;
    }
}
