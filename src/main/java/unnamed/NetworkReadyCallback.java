/*
 * Waits for connectivity and then runs a task once; on the first report of a connected network it
 * unregisters itself from the repository's monitor and runs the stored runnable.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.network.NetworkStateMonitor;

public final class NetworkReadyCallback implements NetworkStateMonitor.Callback {
    public final Runnable onReady;
    public final SmaatoSdkRepository repository;

    public NetworkReadyCallback(SmaatoSdkRepository smaatoSdkRepository, Runnable runnable) {
        this.repository = smaatoSdkRepository;
        this.onReady = runnable;
    }

    @Override
    public final void onNetworkStateChanged(boolean connected) {
        // Disconnected reports are ignored and leave the callback registered.
        if (connected) {
            this.repository.networkStateMonitor.removeCallback(this);
            this.onReady.run();
        }
    }
}
