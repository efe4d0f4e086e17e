/*
 * Finishes one of two silent sign-in tasks and reports the outcome to GoogleAccountHelper. For
 * kind 0, a successful task hands the account to handleSignInResult; a sign-in-required error on a
 * live activity starts the interactive sign-in and leaves the pending flag set; any other failure
 * clears the flag and marks the user signed out. Any other kind reads an authentication result and
 * passes its authenticated state on.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.BaseActivity;

/**
 * Ends a silent sign-in started by GoogleAccountHelper.trySilentSignIn: kind 0 for Google sign-in,
 * kind 1 for Play Games.
 */
public final class SignInCallback implements OnCompleteListener {
    public final GoogleAccountHelper helper;
    public final BaseActivity activity;
    public final int kind;

    public SignInCallback(GoogleAccountHelper helper, BaseActivity activity, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            if (task.isSuccessful()) {
                helper.interactiveSignInPending = false;
                helper.handleSignInResult((GoogleSignInAccount) task.getResult());
                return;
            }
            Exception e = task.getException();
            // Without a usable account the user is asked; the answer comes back through the
            // activity with request code 1333220, and the pending flag stays set until then.
            if (e instanceof ApiException && ((ApiException) e).getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED
                    && activity != null && !activity.isFinishing()) {
                Log.d("oo1", "Silent sign-in needs the user, starting interactive sign-in");
                activity.startActivityForResult(helper.signInClient.getSignInIntent(), 1333220);
                return;
            }
            // Any other error, or a sign-in-required error without a usable activity, ends here as
            // signed out.
            Log.w("oo1", "Silent sign-in failed", e);
            helper.interactiveSignInPending = false;
            helper.setSignedIn(false);
            return;
        }
        helper.interactiveSignInPending = false;
        // The result is cast only after success, so a failed task counts as not authenticated
        // without its result being read.
        boolean authenticated = task.isSuccessful() && ((AuthenticationResult) task.getResult()).isAuthenticated();
        Log.d("oo1", "Play Games authenticated: " + authenticated);
        helper.setSignedIn(authenticated);
    }
}
