/*
 * Component creator whose type picks what create builds from the request: 0 assembles a
 * ContextComponent from the Context, the AppInitializer's key, a provider, a deferred dependency
 * and the executor registered under the stored qualifier; 1 hands the qualifier and request to the
 * messaging registrar, and any other value to the remote-config registrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentCreator {
    public final int type;
    public final Qualified qualifier;

    public ComponentFactory(Qualified qualified, int i) {
        this.type = i;
        this.qualifier = qualified;
    }

    @Override
    public final Object create(ComponentRequest request) {
        switch (this.type) {
            case 0:
                return new ContextComponent((Context) request.get(Context.class), ((AppInitializer) request.get(AppInitializer.class)).getKey(), request.getProvider(ProviderDependency.class), request.getDeferred(DeferredDependency.class), (Executor) request.getQualified(this.qualifier));
            case 1:
                return FirebaseMessagingRegistrar.a(this.qualifier, request);
            default:
                return RemoteConfigRegistrar.a(this.qualifier, request);
        }
    }
}
