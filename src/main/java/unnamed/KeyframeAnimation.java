/*
 * Holds a named animated property whose keyframes are built from int or float values and stored as
 * a frame sequence in interpolator; copy clones the object and duplicates that sequence.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class KeyframeAnimation implements Cloneable {
    public static final int DEFAULT_VALUE = 0;
    public String name;
    public FrameSequence interpolator = null;
    public final Object[] values = new Object[1];

    static {
        new HashMap();
        new HashMap();
    }

    public KeyframeAnimation(String str) {
        new ReentrantReadWriteLock();
        this.name = str;
    }

    /**
     * super.clone copies fields shallowly, so the clone shares the values array; only the
     * interpolator is duplicated, and it must already be set by a set...Values call or the copy
     * call throws NullPointerException.
     */
    public KeyframeAnimation copy() {
        try {
            KeyframeAnimation valueAnimator = (KeyframeAnimation) super.clone();
            valueAnimator.name = this.name;
            valueAnimator.interpolator = this.interpolator.copy();
            return valueAnimator;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setFloatValues(float... values) {
        int length = values.length;
        int i = 1;
        // At least two slots, so even one value yields a start and an end frame; an empty argument
        // list fails on values[0].
        FloatFrame[] keyframeArr = new FloatFrame[Math.max(length, 2)];
        if (length == 1) {
            // A single value becomes the end frame; the start frame keeps its default value.
            FloatFrame keyframe = new FloatFrame();
            keyframe.fraction = 0.0f;
            keyframeArr[0] = keyframe;
            keyframeArr[1] = new FloatFrame(1.0f, values[0]);
        } else {
            keyframeArr[0] = new FloatFrame(0.0f, values[0]);
            while (i < length) {
                // Values are spread evenly over 0..1: with three values the fractions are 0, 0.5
                // and 1.
                keyframeArr[i] = new FloatFrame((float) i / (length - 1), values[i]);
                i++;
            }
        }
        this.interpolator = new FloatFrameSequence(keyframeArr);
    }

    public void setIntValues(int... values) {
        int length = values.length;
        int i = 1;
        IntFrame[] keyframeArr = new IntFrame[Math.max(length, 2)];
        if (length == 1) {
            // A single value becomes the end frame; the start frame keeps its default value.
            IntFrame keyframe = new IntFrame();
            keyframe.fraction = 0.0f;
            keyframeArr[0] = keyframe;
            keyframeArr[1] = new IntFrame(1.0f, values[0]);
        } else {
            keyframeArr[0] = new IntFrame(0.0f, values[0]);
            while (i < length) {
                // Same even spacing as the float case, e.g. four values get fractions 0, 1/3, 2/3
                // and 1.
                keyframeArr[i] = new IntFrame((float) i / (length - 1), values[i]);
                i++;
            }
        }
        this.interpolator = new IntFrameSequence(keyframeArr);
    }

    public final String toString() {
        return this.name + ": " + this.interpolator.toString();
    }
}
