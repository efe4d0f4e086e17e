/*
 * Provider whose get builds one of three objects from two stored arguments, chosen by an integer
 * fixed at construction. Case 0 gives whatever a container's handler returns for a ConfigRequest,
 * case 1 a PreferenceStore, and any other value a ConfigStorage built from a context and an
 * initializer's key. The arguments are cast on each get, so a type that does not fit the selector
 * fails only at that point.
 */
package unnamed;

import android.content.Context;

public final /* synthetic */ class ProviderFactory implements Provider {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object arg$1;
    public final /* synthetic */ Object arg$2;

    public /* synthetic */ ProviderFactory(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.arg$1 = obj;
        this.arg$2 = obj2;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                ConfigArgs configArgs = (ConfigArgs) this.arg$1;
                ComponentContainer componentContainer = (ComponentContainer) this.arg$2;
                // A new ConfigRequest, built from the container and the args, is created and
                // handed to the handler on every get.
                return componentContainer.handler.handle(new ConfigRequest(componentContainer, configArgs));
            }
            case 1:
                // Every get creates a new PreferenceStore from the context and the string; nothing
                // is cached.
                return new PreferenceStore((Context) this.arg$1, (String) this.arg$2);
            default: {
                AppInitializer appInitializer = (AppInitializer) this.arg$1;
                Context context = (Context) this.arg$2;
                String storageKey = appInitializer.getKey();
                // The looked-up component is not passed on; only the lookup itself is performed.
                EventPublisher publisher = (EventPublisher) appInitializer.components.get(EventPublisher.class);
                // The storage is built only from the context and the initializer's key.
                return new ConfigStorage(context, storageKey);
            }
        }
    }
}
