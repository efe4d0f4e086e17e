/*
 * Carries the CareerInfoScreen that a career response is applied to, fixed when constructed.
 */
package unnamed;

/** The career asked for a CareerInfoScreen: applied on the main thread (TaskRunnable3 kind 15). */
public final class CareerResponseCallback {
    public final CareerInfoScreen holder;

    public CareerResponseCallback(CareerInfoScreen holder) {
        this.holder = holder;
    }
}
