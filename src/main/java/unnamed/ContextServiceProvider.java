/*
 * Supplies one of two values built from a Context, which is fetched from the injected provider on
 * each call. Kind 0 returns the package name, and any other kind returns a new EventDatabaseHelper
 * for the named events database at the schema version constant.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements ValueProvider {
    public final int kind;
    public final InstanceProvider contextProvider;

    public ContextServiceProvider(InstanceProvider provider, int kind) {
        this.kind = kind;
        this.contextProvider = provider;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                String packageName = context.getPackageName();
                // A null package name raises NullPointerException instead of being returned.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                Context context2 = (Context) this.contextProvider.get();
                // A new helper is created on every get(); nothing is cached here.
                EventDatabaseHelper helper = new EventDatabaseHelper(context2, "com.google.android.datatransport.events", Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION));
                return helper;
        }
    }
}
