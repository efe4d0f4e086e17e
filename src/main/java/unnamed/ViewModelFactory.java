/*
 * A provider that builds a new SessionViewModel on every get call from five injected providers.
 * The three InstanceProviders are read through their delegate field, and the two ValueProviders
 * have get called each time. Each result is cast to the type the constructor expects, so a
 * provider holding the wrong type fails with ClassCastException when get is called.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ViewModelFactory implements ValueProvider {
    public final ValueProvider clockProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider stateProvider;
    public final ValueProvider storeProvider;

    public ViewModelFactory(InstanceProvider instanceProvider, InstanceProvider instanceProvider2, ValueProvider valueProvider, ValueProvider valueProvider2, InstanceProvider instanceProvider3) {
        this.stateProvider = instanceProvider;
        this.sessionProvider = instanceProvider2;
        this.storeProvider = valueProvider;
        this.clockProvider = valueProvider2;
        this.contextProvider = instanceProvider3;
    }

    @Override
    public final Object get() {
        return new SessionViewModel((AppInitializer) this.stateProvider.delegate, (SessionRepository) this.sessionProvider.delegate, (KeyValueStore) this.storeProvider.get(), (SettingsProvider) this.clockProvider.get(), (CoroutineContext) this.contextProvider.delegate);
    }
}
