/*
 * Tracks a Google sign-in made through either Google Sign-In (strategy GP) or Play Games. It keeps
 * the account id, id token, display name and photo URL. trySilentSignIn starts the chosen flow and
 * sets interactiveSignInPending. handleSignInResult stores an account and calls setSignedIn, which
 * notifies the listener. updateAccountToken refreshes idToken by blocking on a task, and on the GP
 * path it falls back to an interactive sign-in activity when no token results. loadAccountPhoto
 * loads the photo on the main thread and returns it as JPEG bytes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.TransparentActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.GoogleSignInHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class GoogleAccountHelper {
    public AccountListener listener;
    /**
     * Set by trySilentSignIn and read by updateAccountToken to choose the refresh path. It stays
     * null until the first trySilentSignIn.
     */
    public BaseApplication.AuthStrategy authStrategy;
    /**
     * Created only on the GP path. updateAccountToken treats null here as not initialized and
     * clears idToken.
     */
    public GoogleSignInClient signInClient;
    public String accountId;
    public String idToken;
    public BaseApplication application;
    public boolean signedIn;
    /**
     * Set to true when a sign-in flow starts. While it is true, trySilentSignIn and
     * updateAccountToken return early. Its value is also passed to onSignInFailed.
     */
    public boolean interactiveSignInPending;
    public String displayName;
    public Uri photoUrl;

    /**
     * Blocks the calling thread for up to 5 seconds while the image load runs on the main thread.
     * If called on the main thread, the posted task cannot run until the wait ends, so the call
     * stalls the full 5 seconds and then returns null.
     */
    public static byte[] loadAccountPhoto(Context context, Uri uri) {
        ImageManager create = ImageManager.create(context);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // One-slot array handed to the posted task together with the latch, so the drawable can
        // come back to this thread.
        Drawable[] drawableArr = new Drawable[1];
        new Handler(Looper.getMainLooper()).post(new TaskRunner(create, drawableArr, countDownLatch, uri, 11));
        try {
            // The await result is ignored. A timeout leaves the slot null, and the null check
            // below handles it.
            countDownLatch.await(5L, TimeUnit.SECONDS);
            Drawable drawable = drawableArr[0];
            if (drawable == null) {
                Log.d("oo1", "Account photo is null");
                return null;
            }
            // Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, then encodes that
            // bitmap as JPEG at quality 100.
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                return byteArray;
            } catch (IOException e) {
                Log.e("oo1", "Can't compress account photo data", e);
                return null;
            }
        } catch (InterruptedException e2) {
            Log.e("oo1", "Can't get account photo", e2);
            return null;
        }
    }

    /**
     * Shows the error dialog, with the code stored under "dialog_error", only once the activity is
     * created. Otherwise the call does nothing.
     */
    public static void showErrorDialog(BaseActivity baseActivity, int i) {
        if (baseActivity.created) {
            GoogleSignInHelper.ErrorDialogFragment googleSignInHelper$ErrorDialogFragment = new GoogleSignInHelper.ErrorDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("dialog_error", i);
            googleSignInHelper$ErrorDialogFragment.setArguments(bundle);
            googleSignInHelper$ErrorDialogFragment.show(baseActivity.getFragmentManager(), "errordialog");
        }
    }

    /**
     * A null account means failure: the stored account fields keep their previous values and the
     * listener gets onSignInFailed.
     */
    public final void handleSignInResult(GoogleSignInAccount googleSignInAccount) {
        LogUtils.log(new StringBuilder("handleGoogleSignInResult: account=").append(googleSignInAccount),
                googleSignInAccount != null ? " (" + googleSignInAccount.getDisplayName() + ")" : "", "oo1");
        if (googleSignInAccount != null) {
            this.accountId = googleSignInAccount.getId();
            this.idToken = googleSignInAccount.getIdToken();
            this.displayName = googleSignInAccount.getDisplayName();
            this.photoUrl = googleSignInAccount.getPhotoUrl();
            Log.d("oo1", "handleGoogleSignInResult: account ID=" + googleSignInAccount.getId());
            setSignedIn(true);
            return;
        }
        Log.w("oo1", "handleGoogleSignInResult: account is null");
        setSignedIn(false);
    }

    /**
     * The flag is updated even when no listener is set. On failure, the listener receives the
     * current interactiveSignInPending.
     */
    public final void setSignedIn(boolean z) {
        this.signedIn = z;
        AccountListener accountListener = this.listener;
        if (accountListener != null) {
            if (z) {
                accountListener.onSignedIn();
            } else {
                accountListener.onSignInFailed(this.interactiveSignInPending);
            }
        }
    }

    public final void trySilentSignIn(BaseApplication.AuthStrategy authStrategy, BaseActivity baseActivity) {
        // Returns at once if already signed in or if a flow is under way, so repeated calls start
        // at most one flow.
        if (!this.signedIn && !this.interactiveSignInPending) {
            Log.d("oo1", "trySilentSignIn: " + authStrategy);
            this.authStrategy = authStrategy;
            this.interactiveSignInPending = true;
            if (authStrategy == BaseApplication.AuthStrategy.GP) {
                BaseApplication baseApplication = this.application;
                String string = baseApplication.getString(R.string.default_web_client_id);
                // Requests an ID token for the default web client id from resources, so the
                // returned account carries one for getIdToken.
                GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(string).build();
                this.signInClient = GoogleSignIn.getClient(baseApplication, build);
                // Only the GP path builds signInClient, which updateAccountToken later reuses for
                // silent refreshes.
                this.signInClient.silentSignIn().addOnCompleteListener(new SignInCallback(this, baseActivity, 0));
                return;
            }
            // On the Play Games path, the signIn result goes only to an ErrorLogger, while the
            // isAuthenticated result goes to the SignInCallback.
            PlayGamesSdk.initialize(baseActivity);
            baseActivity.startActivity(new Intent(baseActivity, TransparentActivity.class));
            GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(baseActivity);
            gamesSignInClient.signIn().addOnCompleteListener(new ErrorLogger(3));
            gamesSignInClient.isAuthenticated().addOnCompleteListener(new SignInCallback(this, baseActivity, 1));
        }
    }

    /**
     * Blocks on Tasks.await unless the task has already finished. Tasks.await throws
     * IllegalStateException on the main thread, and the catch turns that into a null idToken.
     */
    public final void updateAccountToken() {
        BaseApplication baseApplication = this.application;
        BaseApplication.AuthStrategy authStrategy = this.authStrategy;
        Log.d("oo1", "updateAccountToken: " + authStrategy);
        // While a flow is in progress, idToken is left untouched.
        if (this.interactiveSignInPending) {
            Log.d("oo1", "Skipping update account token: interactive sign-in in progress");
            return;
        }
        BaseActivity baseActivity = baseApplication.currentActivity;
        // On this path every failure clears idToken, so null afterwards means no usable token and
        // triggers the interactive fallback below.
        if (authStrategy == BaseApplication.AuthStrategy.GP) {
            if (this.signInClient == null) {
                this.idToken = null;
                Log.w("oo1", "Can't update account token: sign-in client is not initialized");
                return;
            } else {
                Task<GoogleSignInAccount> silentSignIn = this.signInClient.silentSignIn();
                try {
                    if (!silentSignIn.isComplete()) {
                        Tasks.await(silentSignIn);
                    }
                    try {
                        GoogleSignInAccount googleSignInAccount = silentSignIn.getResult(ApiException.class);
                        if (googleSignInAccount != null) {
                            String idToken = googleSignInAccount.getIdToken();
                            Log.d("oo1", "Got updated account token using silent sign-in");
                            this.idToken = idToken;
                        } else {
                            Log.w("oo1", "Can't get updated account using silent sign-in: account is null");
                            this.idToken = null;
                        }
                    } catch (ApiException e) {
                        // Status code 4 is logged as needing interactive sign-in and any other
                        // code as an error. Either way the token is cleared.
                        if (e.getStatusCode() == 4) {
                            Log.d("oo1", "Can't get updated account using silent sign-in: interactive sign-in required");
                        } else {
                            Log.e("oo1", "Can't get updated account token", e);
                        }
                        this.idToken = null;
                    }
                } catch (Exception e2) {
                    Log.e("oo1", "Can't update account token", e2);
                    this.idToken = null;
                }
            }
            if (this.idToken == null) {
                // With no activity, or a paused one, no interactive attempt is made and idToken
                // stays null.
                if (baseActivity == null || baseActivity.paused) {
                    Log.d("oo1", "Can't start interactive sign-in: no current activity available");
                    return;
                }
                Log.d("oo1", "Starting interactive sign-in for activity: " + baseActivity);
                GoogleSignInClient client = this.signInClient;
                // The flag is set before launching, so further refresh and silent attempts are
                // skipped. 1333220 is the request code the activity sees in onActivityResult.
                this.interactiveSignInPending = true;
                baseActivity.startActivityForResult(client.getSignInIntent(), 1333220);
                return;
            }
            return;
        }
        // The Play Games path needs an activity to get its client. Without one, idToken keeps its
        // previous value.
        if (baseActivity == null) {
            Log.d("oo1", "Can't update account token: no current activity available");
            return;
        }
        // The string returned by requestServerSideAccess is stored as idToken. The false argument
        // means a refresh token is not forced.
        Task<String> requestServerSideAccess = PlayGames.getGamesSignInClient(baseActivity).requestServerSideAccess(baseApplication.getString(R.string.default_web_client_id), false);
        try {
            String result = Tasks.await(requestServerSideAccess);
            Log.d("oo1", "Got updated account token");
            this.idToken = result;
        } catch (Exception e3) {
            Log.e("oo1", "Can't update account token", e3);
            this.idToken = null;
        }
    }
}
