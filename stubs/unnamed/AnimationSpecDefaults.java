// Stand-in for the static form the build gave to Compose's VectorizedAnimationSpec.getEndVelocity default: the velocity at the end of the spec's duration.
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class AnimationSpecDefaults {
    public static AnimationVector getEndVelocity(VectorizedFiniteAnimationSpec spec, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        long end = spec.getDurationNanos(initialValue, targetValue, initialVelocity);
        return spec.getVelocityFromNanos(end, initialValue, targetValue, initialVelocity);
    }
}
