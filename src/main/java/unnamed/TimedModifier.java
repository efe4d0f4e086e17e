/*
 * Computes a particle's speed multiplier from the elapsed time, delta and an optional easing
 * interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Changes a particle's speed over the first duration milliseconds of its life, by delta percent
 * in all, following the interpolator; e.g. delta -50 halves the speed by the end of duration and
 * leaves it there.
 */
public final class TimedModifier {
    public long duration;
    public int delta;
    public Interpolator interpolator;

    /**
     * The factor the particle's start speed is multiplied by at elapsedMillis.
     */
    public final float speedFactor(long elapsedMillis) {
        // Progress is clamped to 1 once duration has passed, and a zero or negative duration
        // counts as done at once; e.g. duration 1000, elapsed 250 and delta -50 with no
        // interpolator give done 0.25 and a factor of 1 - 0.5*0.25 = 0.875.
        float done = duration <= 0 ? 1f : Math.min(1f, (float) elapsedMillis / duration);
        if (interpolator != null) {
            done = interpolator.getInterpolation(done);
        }
        return 1f + delta / 100f * done;
    }
}
