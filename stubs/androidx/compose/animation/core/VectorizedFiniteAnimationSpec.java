// Stand-in for Compose's finite vectorized animation spec (an ad SDK's Compose internals; Compose is not on the class path): its duration and velocity.
package androidx.compose.animation.core;

public interface VectorizedFiniteAnimationSpec {
    long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity);
}
