/*
 * A provider that builds a new service object on each get, with kind choosing what to build from
 * its two nested providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ValueProvider {

    public final int kind;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public static final ServiceProvider INSTANCE = new ServiceProvider(null, null, 0);

    public ServiceProvider(ValueProvider firstProvider, ValueProvider secondProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // kind 0 needs both providers to be ProviderFactory2: the first supplies a Context
                // through its value field, and the second supplies a SerializerMap through get.
                return new ContextService((Context) ((ProviderFactory2) firstProvider).value, (SerializerMap) ((ProviderFactory2) secondProvider).get());
            default:
                // Other kinds build a ServiceRuntime from two new callbacks, the default settings,
                // a scheduler taken from the first provider and the second provider passed
                // unevaluated.
                TournamentListCallback listenerA = new TournamentListCallback(29);
                TournamentListCallback listenerB = new TournamentListCallback(24);
                return new ServiceRuntime(listenerA, listenerB, ServiceDefaults.DEFAULT, ((ServiceScheduler) firstProvider.get()), secondProvider);
        }
    }

}
