/*
 * Runs one of two result-scene actions, picked by kind. Kind 0 only logs the rank when the scene
 * is entered. Any other kind builds a particle system and plays a one-off burst from
 * placeholderView inside the container. The burst needs the fragment to be attached to an activity
 * and needs a container view; if either is missing, it quietly does nothing.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

import com.calsatix.client.android.particlesystem.ParticleSystem;

/**
 * The result scene's actions; kind says which one it is: 0 the scene has been entered, 1 a
 * composite round's winner gets a burst of particles from the placeholder over the container.
 */
public final class ResultSceneAction implements Runnable {
    public final ResultSceneFragment step;
    public final int kind;

    public ResultSceneAction(ResultSceneFragment step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 is special: any kind other than 0, not just 1, plays the burst.
        switch (kind) {
            case 0:
                Log.d(step.tag, "result scene entered, rank=" + step.rank);
                return;
            default: {
                Activity activity = step.fragment.getActivity();
                // getActivity returns null once the fragment is detached, so an action that runs
                // late is dropped instead of building a system without a context.
                if (activity == null || step.container == null) {
                    return;
                }
                // The same burst as the cup dialog's: 120 particles a second for 1.5 s.
                ParticleSystem particleSystem = new ParticleSystem(activity, 120, 2131232297);
                particleSystem.parentView = step.container;
                particleSystem.active = true;
                // Particles leave in every direction (angles 0 to 360) at speeds between 500 and
                // 1000, at a quarter to full scale, spinning at between 720 and 1080.
                particleSystem.setSpeedRange(500.0F, 1000.0F, 0, 360);
                particleSystem.setScaleRange(0.25F, 1.0F);
                particleSystem.setRotationSpeedRange(720.0F, 1080.0F);
                TimedModifier modifier = new TimedModifier();
                modifier.duration = 300L;
                modifier.delta = -50;
                modifier.interpolator = new LinearInterpolator();
                particleSystem.addModifier(modifier);
                // The burst starts at placeholderView, centred by Gravity.CENTER, and draws inside
                // the container set as parentView above.
                particleSystem.emit(step.placeholderView, 120, 1500, Gravity.CENTER);
                return;
            }
        }
    }
}
