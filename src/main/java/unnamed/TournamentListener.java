/*
 * Holds a reference to the tournament service it was created for, and nothing more.
 */
package unnamed;

/**
 * Hears the tournament service's changes.
 */
public final class TournamentListener {

    public final TournamentServiceImpl service;

    public TournamentListener(TournamentServiceImpl service) {
        this.service = service;
    }
}
