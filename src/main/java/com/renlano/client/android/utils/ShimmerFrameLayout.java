/*
 * An infinite linear animator feeds every frame's value into progress and asks for a redraw.
 * dispatchDraw reads progress to place the band. While progress is in the sweep part (0 to 1), the
 * children are drawn into an offscreen layer and a gradient rectangle is painted over them with
 * SRC_ATOP. Past 1 the children are drawn plainly. The animator belongs to the view's window
 * lifetime: it is started on attach and cancelled on detach.
 */
package com.renlano.client.android.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A frame whose children are swept, over and over, by a slanted band of light that shows only
 * where the children have drawn something. It runs while the frame is attached to a window.
 */
public class ShimmerFrameLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    /** One sweep across the frame, then a pause, in milliseconds. */
    public static final long SWEEP_DURATION = 1200L;
    /**
     * The pause after each sweep, in milliseconds; it stretches the animator's cycle beyond the
     * sweep.
     */
    public static final long REPEAT_DELAY = 1500L;
    /** Highlight at the band's centre: white at this alpha (0-255). */
    public static final int HIGHLIGHT_ALPHA = 0x80;

    /**
     * Reused for every shimmer pass; only its shader changes from frame to frame.
     */
    public final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs from 0 to 1 + 1500/1200 = 2.25 over 2700 ms, so the sweep part (0 to 1) takes exactly
     * the first 1200 ms.
     */
    public final ValueAnimator animator;
    /** The band's place, from 0 (wholly left of the frame) to 1 (wholly right of it). */
    public float progress;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        // SRC_ATOP paints only over pixels already in the layer and keeps their alpha, so empty
        // space stays empty.
        shimmerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // The sweep takes SWEEP_DURATION of each cycle; the rest of the cycle is the pause.
        animator = ValueAnimator.ofFloat(0f, 1f + (float) REPEAT_DELAY / SWEEP_DURATION);
        animator.setDuration(SWEEP_DURATION + REPEAT_DELAY);
        // Repeats until cancel() in onDetachedFromWindow.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear, so the animated value grows evenly and the 1200/1500 split of each cycle holds.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Values above 1 mean the pause; dispatchDraw then leaves the children unlit.
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelled before the super call, so a detached view gets no further invalidations.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A zero-sized frame or a value in the pause skips the layer and gradient work entirely.
        if (width == 0 || height == 0 || progress > 1f) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children go into a layer of their own, so SRC_ATOP lights only their pixels.
        int saved = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        float band = width / 3f;
        // Worked example, width 300: the band is 100 wide, progress 0 gives left -100 (wholly off
        // the left), and progress 1 gives -100 + 400 = 300 (wholly off the right).
        float left = -band + progress * (width + band);
        // The band leans: it moves a third of its width across the frame's height.
        shimmerPaint.setShader(new LinearGradient(left, 0, left + band, height / 3f,
                new int[]{0x00FFFFFF, (HIGHLIGHT_ALPHA << 24) | 0xFFFFFF, 0x00FFFFFF}, null,
                Shader.TileMode.CLAMP));
        // The whole frame is filled, but the gradient is transparent at both ends and CLAMP keeps
        // it transparent outside the band.
        canvas.drawRect(0, 0, width, height, shimmerPaint);
        // Restoring composites the lit layer back onto the canvas; it must pair with the saveLayer
        // above.
        canvas.restoreToCount(saved);
    }
}
