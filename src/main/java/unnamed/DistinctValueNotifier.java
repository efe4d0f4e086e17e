/*
 * Notifier that drops repeats: newValue forwards to the parent only when the new value is not
 * equal to the current one. A null argument throws NullPointerException.
 */
package unnamed;

public final class DistinctValueNotifier extends com.smaato.sdk.core.util.notifier.a {
    @Override
    public final void newValue(Object newValue) {
        if (newValue.equals(getValue())) {
            return;
        }
        super.newValue(newValue);
    }

    public DistinctValueNotifier(Object value) {
        super(value);
    }
}
