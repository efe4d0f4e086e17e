package unnamed;

/**
 * The one composite round registration in progress.
 */
public final class CompositeRoundState {
    /** its CompositeTournamentRoundRegistrationResultListener; null when none is in progress */
    public Object currentListener;
}
