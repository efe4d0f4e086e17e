// Stand-in for the bundled ktor copy's response helpers and an ad SDK's logger (renamed and merged by the build, served nowhere): only the members this code calls.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import java.util.Random;

public final class HttpResponseUtils {
    /** The request the response answers. */
    public static ClientCall.Request requestOf(BaseHttpResponse response) {
        return response.getCall().getRequest();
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
}
