/*
 * Turns the frame-by-frame integer values of an animator into a running total that is handed to a
 * particle system.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.calsatix.client.android.particlesystem.Particle;

public final class ParticleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public int accumulated;
    public int lastValue;

    public final Particle particleSystem;

    public ParticleAnimationListener(Particle particleSystem) {
        this.particleSystem = particleSystem;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int newValue = (Integer) valueAnimator.getAnimatedValue();
        // The total grows by each frame's change, so values 5 then 12 send 5 and then 12.
        particleSystem.applyDelta(accumulated += newValue - lastValue);
        lastValue = newValue;
    }
}
