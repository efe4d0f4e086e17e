package unnamed;

/**
 * Gets the outcome of a wheel spin the server played (the prize), to turn the wheel to it.
 */
public interface RosterCallback {
    void onSpinResult(Object result);
}
