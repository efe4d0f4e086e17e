// Stand-in for the bundled ktor copy's response helpers, an ad SDK's logger and the OK (Odnoklassniki) sign-in SDK's entry (renamed and merged by the build, served nowhere): only the members this code calls.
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

import java.util.Random;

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

    /** Told what the OK sign-in gave. */
    public interface AuthListener {
        void onSuccess(String accessToken, String sessionSecret);

        void onError(String error);
    }

    public static HttpResponseUtils getInstance(Context context) {
        return new HttpResponseUtils();
    }

    /** The OK sign-in page; the stand-in has none to open, so the user stays where he is. */
    public final void startLogin(Activity activity, String redirectUri, String callback) {
        Log.i("HttpResponseUtils", "OK sign-in is not available: " + redirectUri);
    }

    /** Whether the result was the OK sign-in's; the stand-in signs nobody in, so never. */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data, Context context, AuthListener listener) {
        return false;
    }

    /** The OK session's token; null until an OK sign-in result is stored. */
    public static String accessToken;

    /** The OK permissions the app asks for. */
    public static final String[] OK_SCOPES = {"VALUABLE_ACCESS"};

    /** Asks the OK app or page to sign the user in; the stand-in has neither, so nothing opens. */
    public final void requestAuthorization(Activity activity, String redirectUri, String[] scopes) {
        Log.i("HttpResponseUtils", "OK sign-in is not available: " + redirectUri);
    }

    /** Keeps the session token of an OK sign-in result. */
    public static void storeAuthResult(org.json.JSONObject result) {
        accessToken = result.optString("access_token", accessToken);
    }

    public static OkClient createRequest(Context context) {
        return new OkClient();
    }

    /** The OK application id given at sign-in; null without one. */
    public static String getAppId(Context context) {
        return null;
    }

    /** The ad SDK's key-value storage of that name; the SDK keeps nothing here, so there is none. */
    public static Object forStore(String name) {
        return null;
    }
}
