package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the push token known to the server while push messages are wanted (state 2), and deleted
 * while they aren't (state 3). One token request runs at a time.
 */
public final class ImageLoaderExecutor {
    // one thread, so token messages reach the server in order
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    /** The wanted state: 2 enabled, 3 disabled, 0 before the first decision. */
    public static int state;
    /** True while a token request runs; a state set meanwhile is applied when it ends. */
    public static boolean initialized;

    public static synchronized void initialize(Context context, AuthService2 service, boolean enabled) {
        initialized = true;
        if (!enabled) {
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new MultiCallbackAdapter(0, context, service));
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d("e71", "FCM registration token received");
                executor.execute(new SendMessageTask(service, task.getResult(), context, 2));
                setTokenState(2, context, service);
            } else {
                Log.w("e71", "Fetching FCM registration token failed", task.getException());
                setTokenState(state, context, service);
            }
        });
    }

    /** A token request ended with applied in force; a different wanted state starts the next one. */
    public static synchronized void setTokenState(int applied, Context context, AuthService2 service) {
        initialized = false;
        if (state != applied) {
            initialize(context, service, state == 2);
        }
    }
}
