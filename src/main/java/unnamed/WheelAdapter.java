/*
 * Supplies the wheel library with one label for each prize amount and listens to the wheel's
 * scrolling. onScrollingStarted clears the rest state. onScrollingFinished only forwards the wheel
 * to the ChangeListener, which sets wheel and currentItem on this adapter. The next time getItem
 * draws the item at rest, it starts the animator once. Each step of the animator calls resetWheel,
 * so the labels are drawn again with the animated alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelScrollListener;
import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a fortune wheel screen's wheel, one label an item showing the prize it stands for.
 * When the wheel comes to rest the adapter tells the screen, which hands it back the wheel and
 * the item; that item then blinks (animator), the screen drawing the wheel again at each step.
 */
public final class WheelAdapter implements WheelViewAdapter, OnWheelScrollListener {
    public final ChangeListener listener;
    /** The prize of each item, in wheel order. */
    public final List positions;
    /** The wheel at rest and the item it rests on; -1 while it turns. */
    public AbstractWheel wheel;
    public int currentItem = -1;
    /** The blink of the item at rest: three times, 900 ms in all. */
    public final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f);
    public List<DataSetObserver> observers;
    /** Whether the blink of the current rest has been started. */
    private boolean blinkStarted;

    public WheelAdapter(ChangeListener listener, List positions) {
        this.listener = listener;
        this.positions = positions;
        // Each run takes 150 ms and repeats 5 times in REVERSE mode. That gives 6 runs, 6 × 150 =
        // 900 ms, with alpha going 1 → 0.3 → 1 three times and ending at 1.
        animator.setDuration(150);
        animator.setRepeatCount(5);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every animation frame asks the screen to redraw the wheel, so getItem reads the
                // new animated alpha.
                WheelAdapter.this.listener.resetWheel();
            }
        });
    }

    /**
     * The number of items reported to the wheel library: one for each prize.
     */
    @Override
    public final int b() {
        return positions.size();
    }

    @Override
    public final View getItem(int index, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView; otherwise a new label is made from the
        // parent's context.
        TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        // The label shows the prize at this index, passed through StringUtils.numberFormat.
        label.setText(StringUtils.numberFormat.format(positions.get(index)));
        // wheel stays null from the start of a spin until the listener sets it, so no item counts
        // as at rest while the wheel turns.
        boolean atRest = wheel != null && index == currentItem;
        // The first drawing of the item at rest starts its blink.
        if (atRest && !blinkStarted) {
            // The flag is set before start so that the redraws the animator triggers do not start
            // it again during the same rest.
            blinkStarted = true;
            animator.start();
        }
        // The item at rest takes the animator's current alpha. Every other item is set fully
        // opaque, which also resets a recycled label that was fading.
        label.setAlpha(atRest ? (Float) animator.getAnimatedValue() : 1f);
        return label;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // The observer list is created on the first registration.
        if (observers == null) {
            observers = new ArrayList<>();
        }
        observers.add(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        // Unregistering before any registration does nothing.
        if (observers != null) {
            observers.remove(observer);
        }
    }

    /** Has the wheel draw its items again. */
    public final void notifyChanged() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
    }

    @Override
    public final void onScrollingStarted(AbstractWheel wheel) {
        // A new spin clears the rest state and re-arms the blink, so the next rest blinks again.
        this.wheel = null;
        currentItem = -1;
        blinkStarted = false;
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        // The wheel is only passed on; wheel and currentItem here are left for the listener to
        // set.
        listener.onWheelStopped(wheel);
    }
}
