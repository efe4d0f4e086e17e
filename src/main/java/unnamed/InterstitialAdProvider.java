package unnamed;

/**
 * Interstitials between games. interstitialPending: one was due while no activity was resumed;
 * it is dropped when an activity resumes.
 */
public class InterstitialAdProvider extends AdProvider {
    public boolean interstitialPending;
}
