package unnamed;

import antistatic.spinnerwheel.AbstractWheel;

/** A fortune wheel screen, told by its wheel adapter. */
public interface ChangeListener {
    /** The wheel came to rest on an item. */
    void onWheelStopped(AbstractWheel wheel);

    /** The wheel's items changed and it must be drawn again. */
    void resetWheel();
}
