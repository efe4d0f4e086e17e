/*
 * Turns content change notifications into device volume updates for ad sessions. onChange reads
 * the music stream volume as a fraction of its maximum. Only when that fraction differs from the
 * last one does it store the value in DeviceVolumeState and call setDeviceVolume in each
 * registered session's web view.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeChangeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final VolumeChangeConfig config;
    public final Context context;
    public float lastVolume;
    public final DeviceVolumeState volumeRegistry;

    public VolumeChangeObserver(Handler handler, Context context, VolumeChangeConfig config, DeviceVolumeState volumeRegistry) {
        super(handler);
        this.context = context;
        // "audio" is Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.config = config;
        this.volumeRegistry = volumeRegistry;
    }

    public final float getNormalizedVolume() {
        // Stream 3 is AudioManager.STREAM_MUSIC. For volume 7 of a maximum of 15 the result is
        // about 0.467, and a zero maximum or zero volume gives 0.
        int streamVolume = this.audioManager.getStreamVolume(3);
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
        // Throws NullPointerException when config is null.
        this.config.getClass();
        if (streamMaxVolume > 0 && streamVolume > 0) {
            float normalized = (float) streamVolume / streamMaxVolume;
            return normalized > 1.0f ? 1.0f : normalized;
        }
        return 0.0f;
    }

    public final void notifyVolumeChanged() {
        float volume = this.lastVolume;
        DeviceVolumeState state = this.volumeRegistry;
        state.volume = volume;
        // The session registry falls back to the shared AdSessionRegistry.INSTANCE on first use.
        if (state.sessionRegistry == null) {
            state.sessionRegistry = AdSessionRegistry.INSTANCE;
        }
        AdSessionRegistry registry = state.sessionRegistry;
        Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator();
        while (it.hasNext()) {
            SessionWebViewHolder holder = ((OmAdSession) it.next()).statePublisher;
            OmidBridge.INSTANCE.invokeMethod(holder.getWebView(), "setDeviceVolume", new Object[]{Float.valueOf(volume), holder.sessionId});
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float normalizedVolume = getNormalizedVolume();
        // lastVolume starts at 0, so a first change that still reads 0 sends nothing.
        if (normalizedVolume != this.lastVolume) {
            this.lastVolume = normalizedVolume;
            notifyVolumeChanged();
        }
    }
}
