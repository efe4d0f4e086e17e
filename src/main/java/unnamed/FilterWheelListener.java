/*
 * Keeps the wheel's latest item in currentPos and pushes the matching value into parent: at once
 * when the change is not part of a scroll, and once more when scrolling ends. parent must be set
 * before the first event reaches apply.
 */
package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelScrollListener;

/**
 * Sets a parameter from its wheel: at once for a tap, and only when the wheel stops for a scroll.
 */
public final class FilterWheelListener implements OnWheelChangedListener, OnWheelScrollListener {
    public GameParameter parent;
    /** The wheel's item; outside the values (-1, Integer.MIN_VALUE) it sets nothing. */
    public int currentPos;
    public boolean scrolling;

    @Override
    public final void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        currentPos = newValue;
        // Items passed over during a scroll are only recorded; the one the wheel stops on is
        // applied by onScrollingFinished.
        if (!scrolling) {
            apply();
        }
    }

    @Override
    public final void onScrollingStarted(AbstractWheel wheel) {
        scrolling = true;
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        scrolling = false;
        apply();
    }

    public final void apply() {
        // Example: with 5 values, positions 0 to 4 set a value, and 5 or -1 change nothing.
        if (currentPos >= 0 && currentPos < parent.getValues().size()) {
            parent.setValue(parent.getValues().get(currentPos));
        }
    }
}
