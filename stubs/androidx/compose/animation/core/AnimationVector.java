// Stand-in for Compose's animation vector (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.animation.core;

public abstract class AnimationVector {
}
