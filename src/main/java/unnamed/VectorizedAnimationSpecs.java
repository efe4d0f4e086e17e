/*
 * Default bodies for VectorizedFiniteAnimationSpec. Any finite spec reports that it is not
 * infinite, and the velocity query forwards to a shared helper.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public abstract class VectorizedAnimationSpecs {
    /**
     * Takes no play time and returns AnimationSpecDefaults.getEndVelocity for the same spec and
     * three vectors.
     */
    public static AnimationVector getVelocity(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return AnimationSpecDefaults.getEndVelocity(vectorizedFiniteAnimationSpec, initialValue, targetValue, initialVelocity);
    }

    public static boolean isInfinite(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return false;
    }

    /**
     * Always false, through isInfinite.
     */
    public static boolean isFiniteSpecInfinite(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return isInfinite(vectorizedFiniteAnimationSpec);
    }
}
