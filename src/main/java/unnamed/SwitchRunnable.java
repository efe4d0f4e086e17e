/*
 * A Runnable that runs one of many deferred actions, each taking a stored target object and one
 * boolean. The opcode picks the action and fixes how the target is cast, so the three constructor
 * arguments must agree. Most cases forward to a static method of a library. Two cases hold their
 * own logic: opcode 3 decides whether a connection manager should start reconnecting, and opcode 6
 * switches a resource controller on or off.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import io.appmetrica.analytics.impl.Lb;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the action in run. 0 to 12 are listed, and every other value, 13 included, takes the
     * applovin default.
     */
    public final int opcode;
    /**
     * Its runtime type must match the opcode's cast, or run throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public SwitchRunnable(int opcode, Object target, boolean flag) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 1:
                PrivateCall.call(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.class, "lambda$skipSilenceEnabledChanged$7", (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, new Class<?>[] {boolean.class}, this.flag);
                return;
            case 2:
                PrivateCall.call(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.class, "lambda$skipSilenceEnabledChanged$7", (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.target, new Class<?>[] {boolean.class}, this.flag);
                return;
            case 3:
                ConnectionManager cm = (ConnectionManager) this.target;
                boolean force = this.flag;
                Log.d("d90", "reconnect()force=" + force);
                // Holding cm.lock keeps the checks and the state change atomic against other
                // threads that take the same lock.
                synchronized (cm.lock) {
                    Log.d("d90", "reconnect()got connectionMutex; isReconnecting=" + cm.reconnecting);
                    // Does nothing while a reconnect is already under way, unless it is paused.
                    if (!cm.reconnecting || cm.reconnectPaused) {
                        if (force) {
                            Log.d("d90", "reconnect()dropping connection");
                            cm.closeConnection();
                        }
                        // authenticated is read after any forced close, so it sees whatever
                        // closeConnection left.
                        Log.d("d90", "reconnect()isAuthenticated=" + cm.authenticated.get());
                        if (!cm.authenticated.get()) {
                            Log.d("d90", "reconnect()connectionConfiguration=" + cm.configuration);
                            if (cm.configuration != null) {
                                Log.d("d90", "reconnect()wasAuthenticated=" + cm.isAuthenticated);
                                // Example: with force false, not authenticated, a configuration
                                // present and isAuthenticated false, nothing starts. With force
                                // true, the connection is closed and reconnecting is set whenever
                                // a configuration exists and authenticated is false.
                                if (cm.isAuthenticated || force) {
                                    cm.setReconnecting(true);
                                }
                            }
                        }
                    }
                }
                return;
            case 4:
                IntentUtilsKt.b((Executable) this.target, this.flag);
                return;
            case 5:
                Lb.a((Lb) this.target, this.flag);
                return;
            case 6:
                ResourceController rc = (ResourceController) this.target;
                // On true, the controller is activated before it is registered.
                if (this.flag) {
                    rc.activate();
                    rc.getRegistry().register(rc);
                } else {
                    // Unregisters first, then empties the adapter held in the pair's first slot
                    // and notifies it, then evicts the cache of the controller in the pair's
                    // second slot.
                    rc.getRegistry().unregister(rc);
                    androidx.core.util.Pair holder = rc.pair;
                    ItemAdapter adapter = (ItemAdapter) holder.first;
                    adapter.items.clear();
                    adapter.onItemsChanged();
                    ((ResourceController) holder.second).cacheHolder.cache.evictAll();
                }
                return;
            case 7:
                VastVideoAdPlayerView.c((VastVideoAdPlayerView) this.target, this.flag);
                return;
            case 8:
                com.yandex.mobile.ads.impl.ah.a.h((com.yandex.mobile.ads.impl.ah.a) this.target, this.flag);
                return;
            case 9:
                com.inmobi.media.ca.a((Context) this.target, this.flag);
                return;
            case 10:
                com.yandex.mobile.ads.impl.fb2.c((ViewGroup) this.target, this.flag);
                return;
            case 11:
                // The g4 call gets null as its middle argument.
                com.inmobi.media.g4.a((com.inmobi.media.g4) this.target, null, this.flag);
                return;
            case 12:
                com.inmobi.media.v8.A((com.inmobi.media.v8) this.target, this.flag);
                return;
            default:
                com.applovin.impl.y3.j((com.applovin.impl.y3) this.target, this.flag);
                return;
        }
    }
}
