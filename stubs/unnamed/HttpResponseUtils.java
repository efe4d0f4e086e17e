// Stand-in for the bundled ktor copy's response helpers, an ad SDK's logger and the OK (Odnoklassniki) sign-in SDK's entry (renamed and merged by the build, served nowhere): only the members this code calls. Its OK sign-in screen gives the OK user a test asks for (signInNext), otherwise the user cancels it.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class HttpResponseUtils {
    /** The request the response answers. */
    public static ClientCall.Request requestOf(BaseHttpResponse response) {
        return response.getCall().getRequest();
    }

    public static void logInfo(String message, Throwable error) {
        Log.i("HttpResponseUtils", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("HttpResponseUtils", message, error);
    }

    public static void logDebug(String message, Throwable error) {
        Log.d("HttpResponseUtils", message, error);
    }

    /** Logs an SDK message with its error, if any. */
    public static void log(String message, Throwable error) {
        Log.i("HttpResponseUtils", message, error);
    }

    /**
     * A sparkle's endless pulse: the view turns `turns` times a rotationDuration (clockwise or
     * not), and its scale (1 to maxScale) and alpha (minAlpha to maxAlpha) swing back and forth
     * every pulseDuration, the swing starting after a random delay below maxDelay ms. The set is
     * kept in the view's tag for stopPulseAnimation; the caller starts it.
     */
    public static Animator startPulseAnimation(View view, boolean clockwise, int turns, float maxScale, float minAlpha,
            float maxAlpha, int rotationDuration, int pulseDuration, int maxDelay, Random random) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, (clockwise ? 360f : -360f) * turns);
        rotation.setDuration(rotationDuration);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, maxScale),
                PropertyValuesHolder.ofFloat("scaleY", 1f, maxScale),
                PropertyValuesHolder.ofFloat("alpha", minAlpha, maxAlpha));
        pulse.setDuration(pulseDuration);
        pulse.setStartDelay(maxDelay > 0 ? random.nextInt(maxDelay) : 0);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(rotation, pulse);
        view.setTag(set);
        return set;
    }

    /** Ends the pulse startPulseAnimation put on the view, if any. */
    public static void stopPulseAnimation(View view) {
        if (view != null && view.getTag() instanceof Animator) {
            ((Animator) view.getTag()).cancel();
            view.setTag(null);
        }
    }

    /** Stops whatever animation runs on the view; a missing view is ignored. */
    public static void clearAnimation(View view) {
        if (view != null) {
            view.animate().cancel();
            view.clearAnimation();
        }
    }

    /** The redirect of the OK sign-in back to the app. */
    public static final String OK_CALLBACK = "okauth";

    /** The request code of the OK sign-in screen. */
    public static final int OK_SIGN_IN_REQUEST = 22890;
    private static String nextUserId;
    private static String appId;
    /** The OK sessions this stand-in signed in: each token's OK user. */
    static final Map<String, String> sessions = new ConcurrentHashMap<>();

    /** Only a test calls this: the user signs in as this OK user at the next sign-in screen; else he cancels it. */
    public static synchronized void signInNext(String userId) {
        nextUserId = userId;
    }

    public static HttpResponseUtils getInstance(Context context) {
        return new HttpResponseUtils();
    }

    /** Opens the OK sign-in screen for the app the redirect names; its result comes back to the activity. */
    public final void startLogin(Activity activity, String redirectUri, String callback) {
        appId = redirectUri.substring("okauth://ok".length());
        activity.startActivityForResult(new Intent("ru.ok.android.SIGN_IN").setPackage(activity.getPackageName()), OK_SIGN_IN_REQUEST);
    }

    /**
     * Whether the result was the OK sign-in's: the session (user, token and secret made here) of the user a test
     * asked for, or a cancel.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data, Context context, JsonResponseListener listener) {
        if (requestCode != OK_SIGN_IN_REQUEST) {
            return false;
        }
        String userId;
        synchronized (HttpResponseUtils.class) {
            userId = nextUserId;
            nextUserId = null;
        }
        if (resultCode != Activity.RESULT_OK || userId == null) {
            listener.onError("The OK sign-in was cancelled");
            return true;
        }
        // The token and session secret are random hex made on the device here, where the real
        // sign-in gets them from the provider's server.
        String token = Long.toHexString(new SecureRandom().nextLong());
        sessions.put(token, userId);
        listener.onSuccess(new JSONObject(Map.of("uid", userId, "access_token", token,
                "session_secret_key", Long.toHexString(new SecureRandom().nextLong()))));
        return true;
    }

    /** The OK session's token; null until an OK sign-in result is stored. */
    public static String accessToken;

    /** The OK permissions the app asks for. */
    public static final String[] OK_SCOPES = {"VALUABLE_ACCESS"};

    /** Asks the OK sign-in screen to sign the user in. */
    public final void requestAuthorization(Activity activity, String redirectUri, String[] scopes) {
        startLogin(activity, redirectUri, null);
    }

    /** Keeps the session token of an OK sign-in result. */
    public static void storeAuthResult(org.json.JSONObject result) {
        accessToken = result.optString("access_token", accessToken);
    }

    /** The OK API client of the session stored. */
    public static OkClient createRequest(Context context) {
        OkClient client = new OkClient();
        client.accessToken = accessToken;
        return client;
    }

    /** The OK application id given at sign-in; null without one. */
    public static String getAppId(Context context) {
        return appId;
    }

    /** The ad SDK's key-value storage of that name; the SDK keeps nothing here, so there is none. */
    public static Object forStore(String name) {
        return null;
    }
}
