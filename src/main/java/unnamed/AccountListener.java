/*
 * Declares two callbacks, one for each outcome of a sign-in attempt.
 */
package unnamed;

/** Told when the Google account sign-in succeeds or fails. */
public interface AccountListener {
    void onSignedIn();

    /** interactivePending: an interactive sign-in is still under way. */
    void onSignInFailed(boolean interactivePending);
}
