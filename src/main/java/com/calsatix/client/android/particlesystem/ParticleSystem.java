/*
 * Turns an emission request into a stream of Particle objects over time. emit converts the
 * emitter's gravity point into parentView coordinates, records the rate and time window, and posts
 * this Runnable. run then re-posts itself on animation frames until the window closes, starting
 * the particles due by now. Each particle draws random speed, angle, scale and rotation speed from
 * the ranges, converted from dp and seconds to pixels and milliseconds. It stays in particles
 * until its own finish removes it. The range setters and addModifier affect only particles started
 * after they are called.
 */
package com.calsatix.client.android.particlesystem;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Random;

import unnamed.TimedModifier;

/**
 * Emits particles of one image from a point of an emitter view into parentView: each flies off
 * at a random speed and angle within the set ranges, with a random scale and turning speed. At
 * most maxParticles are on screen at once. Particles are made only while active is true.
 */
public class ParticleSystem implements Runnable {

    /** How long a particle may live when it doesn't leave the parent before. */
    public static final long PARTICLE_LIFE = 5000L;

    public final Activity activity;
    public final int maxParticles;
    public final Drawable drawable;
    /** Where the particles fly; the activity's content view unless set. */
    public ViewGroup parentView;
    /**
     * emit doesn't set this; it must already be true when run executes. If run sees false it
     * returns without re-posting, which ends the current emission until emit is called again.
     */
    public boolean active;
    /** Speeds in dp per second, angles in degrees clockwise from the positive x axis. */
    public float minSpeed;
    public float maxSpeed;
    public int minAngle;
    public int maxAngle;
    public float minScale = 1f;
    public float maxScale = 1f;
    /** Degrees per second. */
    public float minRotationSpeed;
    public float maxRotationSpeed;
    /**
     * Each new particle copies these references into its own list, so a modifier added later
     * reaches only later particles.
     */
    public final ArrayList<TimedModifier> modifiers = new ArrayList<TimedModifier>();
    public final ArrayList<Particle> particles = new ArrayList<Particle>();
    public final Random random = new Random();
    /** The emission under way: where from, how many a second, and until when. */
    public float emitX;
    public float emitY;
    public int particlesPerSecond;
    public long emitStart;
    public long emitEnd;
    /**
     * Counts every particle that came due, including those dropped by the cap, so a full screen
     * doesn't cause a burst of catch-up particles later.
     */
    public int emitted;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = activity.getDrawable(drawableResId);
        this.parentView = (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public void setSpeedRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    public void setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public void setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
    }

    public void addModifier(TimedModifier modifier) {
        modifiers.add(modifier);
    }

    /**
     * Emits particlesPerSecond particles a second for emittingTime milliseconds from the point of
     * the emitter that gravity names (Gravity.CENTER: its centre).
     */
    public void emit(View emitter, int particlesPerSecond, int emittingTime, int gravity) {
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parentView.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        int left = emitterLocation[0] - parentLocation[0];
        int top = emitterLocation[1] - parentLocation[1];
        // Both locations are window coordinates, so their difference places the emitter's
        // rectangle in parentView's coordinates.
        Rect bounds = new Rect(left, top, left + emitter.getWidth(), top + emitter.getHeight());
        Rect point = new Rect();
        // With a 0×0 size, Gravity.apply yields an empty rectangle at the gravity point: CENTER on
        // bounds spanning x 100 to 200 gives left 150.
        Gravity.apply(gravity, 0, 0, bounds, point);
        emitX = point.left;
        emitY = point.top;
        this.particlesPerSecond = particlesPerSecond;
        emitted = 0;
        emitStart = SystemClock.uptimeMillis();
        emitEnd = emitStart + emittingTime;
        // Removing a pending run first keeps a second emit from leaving two loops running at once.
        parentView.removeCallbacks(this);
        parentView.post(this);
    }

    /**
     * One emission frame: makes the particles due by now, e.g. 120 a second gives 6 by 50 ms.
     */
    @Override
    public void run() {
        if (!active) {
            return;
        }
        // Clamping to emitEnd stops due from growing past the window: 120 a second for 2000 ms
        // stops at 240.
        long now = Math.min(SystemClock.uptimeMillis(), emitEnd);
        // Computed in long before the cast: 50 ms at 120 a second is 6000 / 1000 = 6.
        int due = (int) ((now - emitStart) * particlesPerSecond / 1000);
        while (emitted < due) {
            emitted++;
            // Particles over the cap are counted but dropped, not put off.
            if (particles.size() < maxParticles) {
                startParticle();
            }
        }
        // The frame that reaches emitEnd makes its last particles and posts no further run. With
        // emittingTime 0 the first run makes none and stops.
        if (now < emitEnd) {
            parentView.postOnAnimation(this);
        }
    }

    public final void startParticle() {
        float density = parentView.getResources().getDisplayMetrics().density;
        // Each particle gets its own Drawable instance, built from the shared constant state.
        Particle particle = new Particle(parentView, drawable.getConstantState().newDrawable());
        // Converts dp per second to px per millisecond: 300 dp/s at density 2 gives 0.6 px/ms.
        float speed = between(minSpeed, maxSpeed) * density / 1000f;
        // Since view y grows downward, 90 degrees gives speedY = speed and speedX ≈ 0, which is
        // straight down; that is why angles run clockwise.
        double angle = Math.toRadians(between(minAngle, maxAngle));
        particle.speedX = (float) (speed * Math.cos(angle));
        particle.speedY = (float) (speed * Math.sin(angle));
        particle.scale = between(minScale, maxScale);
        // Degrees per second become degrees per millisecond, the unit applyDelta multiplies by its
        // step.
        particle.rotationSpeed = between(minRotationSpeed, maxRotationSpeed) / 1000f;
        particle.x = emitX;
        particle.y = emitY;
        particle.life = PARTICLE_LIFE;
        particle.modifiers.addAll(modifiers);
        // Setting group lets the particle's finish take it out of particles, freeing room under
        // maxParticles.
        particle.group = particles;
        particles.add(particle);
        particle.start();
    }

    /**
     * Uniform between min and max: equal bounds always give min, and reversed bounds still give a
     * value between them.
     */
    public final float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
