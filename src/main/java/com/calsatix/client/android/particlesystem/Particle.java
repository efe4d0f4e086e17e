/*
 * Moves one image across its parent's overlay. start lays out and attaches the view, then starts a
 * linear animator from 0 to life milliseconds with a ParticleAnimationListener on it. Each
 * applyDelta call integrates position and rotation over the milliseconds since the last call and
 * writes them through place. finish is the single exit: life running out, the centre leaving the
 * parent by more than one view size, or a direct call. It detaches the view, cancels the animator
 * and takes the particle out of group.
 */
package com.calsatix.client.android.particlesystem;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.ParticleAnimationListener;
import unnamed.TimedModifier;

/**
 * One image flying over a parent view: it moves at its speed, turns, keeps its scale, and ends
 * when its life is over or it has left the parent. Its own animator drives it; setting life to 0
 * ends it at the next frame.
 */
public class Particle {

    public final ViewGroup parent;
    public final ImageView view;
    /** Milliseconds from start to the end; 0 ends the particle. */
    public long life;
    /** Centre at start, in the parent's coordinates. */
    public float x;
    public float y;
    /** Start speed, in pixels per millisecond. */
    public float speedX;
    public float speedY;
    /**
     * Applied to the view only once, in start; place never touches it, so changing scale later
     * doesn't resize a running particle.
     */
    public float scale = 1f;
    /** Degrees per millisecond. */
    public float rotationSpeed;
    public float rotation;
    /**
     * Each frame multiplies their factors into the movement speed only; rotation ignores them.
     */
    public final ArrayList<TimedModifier> modifiers = new ArrayList<TimedModifier>();
    public ValueAnimator animator;
    /**
     * Elapsed time of the previous applyDelta, starting at 0 like the animator, so each frame
     * moves only by the milliseconds since then.
     */
    public int lastElapsed;
    public boolean finished;
    /** The list that holds the particle while it lives, if any; it leaves it when it ends. */
    public ArrayList<Particle> group;

    public Particle(ViewGroup parent, Drawable drawable) {
        this.parent = parent;
        this.view = new ImageView(parent.getContext());
        view.setImageDrawable(drawable);
    }

    /**
     * Puts the image into the parent's overlay, where it takes no part in the parent's layout,
     * and starts the animator that moves it.
     */
    public void start() {
        // A view in an overlay is not laid out by its parent, so it is sized here to the drawable.
        // Without this its width and height stay 0, place would not centre it and the bounds test
        // in applyDelta would use no margin.
        view.layout(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
        parent.getOverlay().add(view);
        view.setScaleX(scale);
        view.setScaleY(scale);
        place();
        // Running the animator from 0 to life over life milliseconds with a linear interpolator
        // makes its value equal the elapsed milliseconds.
        animator = ValueAnimator.ofInt(0, (int) life);
        animator.setDuration(life);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ParticleAnimationListener(this));
        animator.start();
    }

    /**
     * Moves the particle to where it is elapsedMillis after its start. The step since the last
     * frame is taken at the speed the modifiers give now.
     */
    public void applyDelta(int elapsedMillis) {
        if (finished) {
            return;
        }
        if (elapsedMillis >= life) {
            finish();
            return;
        }
        // The product of all modifiers' factors at this moment: with none it stays 1, and two
        // giving 0.5 and 0.8 make 0.4.
        float factor = 1f;
        for (TimedModifier modifier : modifiers) {
            factor *= modifier.speedFactor(elapsedMillis);
        }
        // Example: frames at 16 and 33 ms give a step of 17; at speedX 0.2 px/ms and factor 1, x
        // grows by 3.4 px.
        int step = elapsedMillis - lastElapsed;
        lastElapsed = elapsedMillis;
        x += speedX * factor * step;
        y += speedY * factor * step;
        rotation += rotationSpeed * step;
        place();
        // The particle ends once its centre is more than one view size outside the parent. A 40 px
        // wide view ends at x < -40 or x > parent width + 40.
        if (x < -view.getWidth() || y < -view.getHeight()
                || x > parent.getWidth() + view.getWidth() || y > parent.getHeight() + view.getHeight()) {
            finish();
        }
    }

    public final void place() {
        view.setTranslationX(x - view.getWidth() / 2f);
        view.setTranslationY(y - view.getHeight() / 2f);
        view.setRotation(rotation);
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        // Zeroing life keeps the rule that life 0 means ended; the finished flag makes later
        // applyDelta and finish calls return at once.
        life = 0L;
        // The animator is null when finish runs before start.
        if (animator != null) {
            animator.cancel();
        }
        parent.getOverlay().remove(view);
        if (group != null) {
            // Leaving the owner's list frees a slot under ParticleSystem's maxParticles cap.
            group.remove(this);
        }
    }
}
