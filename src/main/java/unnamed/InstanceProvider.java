/*
 * Supplies values on get according to kind. Kind 2, which ofInstance creates, returns the held
 * object as is. Kinds 0 and 1 expect the delegate to be another InstanceProvider and wrap its
 * delegate in a fresh object each time get is called.
 */
package unnamed;

import android.content.Context;

public final class InstanceProvider implements ValueProvider {
    public final int kind;
    public final Object delegate;
    
    public InstanceProvider(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public static InstanceProvider ofInstance(Object instance) {
        // The null check here makes get never return null for kind 2.
        if (instance == null) throw new NullPointerException("instance cannot be null");
        return new InstanceProvider(instance, 2);
    }

    @Override public final Object get() {
        switch (this.kind) {
            case 0:
                // Builds a new SettingsProvider on every call, so callers do not share one
                // instance.
                return new SettingsProvider((SettingsStore) ((InstanceProvider) this.delegate).delegate);
            case 1:
                return new ContextComponent((Context) ((InstanceProvider) this.delegate).delegate);
            // Any kind other than 0 and 1 returns the delegate itself.
            default:
                return this.delegate;
        }
    }
    
}
