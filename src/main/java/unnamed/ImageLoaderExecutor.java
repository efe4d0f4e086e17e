/*
 * Keeps the push token in step with the user's choice by fetching the Firebase token and queuing
 * SendMessageTask to send it, or by deleting the token. A finished fetch calls setTokenState,
 * which records the state reached and starts another round if the user has changed the choice
 * meanwhile. state, tokenState and initialized are static and shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the push token the server holds in step with the user's choice: 2 means pushes are
 * enabled (the token is fetched and sent), 3 disabled (the token is deleted and null is sent).
 */
public final class ImageLoaderExecutor {
    /** Sends the token to the server off the main thread, one at a time. */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    /** The state the user asked for; 0 until it is known. */
    public static int state;
    /** The state the token was last brought to; 0 until then. */
    public static int tokenState;
    /** True while the token is being fetched or deleted; a change of state meanwhile is taken up when that ends. */
    public static boolean initialized;

    private ImageLoaderExecutor() {
    }

    /** Fetches and sends the token when enabled, else deletes it. */
    public static void initialize(final Context context, final AuthService2 authService, boolean enabled) {
        initialized = true;
        if (enabled) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.d("e71", "FCM registration token fetched");
                    EXECUTOR.execute(new SendMessageTask(authService, task.getResult(), context, 2));
                    // The state is recorded as 2 right after the send is queued, not after the
                    // send has finished.
                    setTokenState(2, context, authService);
                } else {
                    Log.w("e71", "Fetching FCM registration token failed", task.getException());
                    // Passing the unchanged tokenState makes moved false, so a failed fetch starts
                    // no retry.
                    setTokenState(tokenState, context, authService);
                }
            });
        } else {
            // its onComplete takes no kind
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new MultiCallbackAdapter(10, context, authService));
        }
    }

    /**
     * The token reached newTokenState; if the user has asked otherwise meanwhile, that is done next.
     * A failure passes the old state back and is not retried until the user's choice changes again.
     */
    public static void setTokenState(int newTokenState, Context context, AuthService2 authService) {
        boolean moved = newTokenState != tokenState;
        tokenState = newTokenState;
        initialized = false;
        // Suppose a fetch runs while the user switches state to 3. It ends with setTokenState(2),
        // which moved from 0, and 3 differs from 2, so initialize(false) now deletes the token. A
        // state of 0 means no choice yet, so nothing starts.
        if (moved && state != 0 && state != tokenState) {
            initialize(context, authService, state == 2);
        }
    }
}
