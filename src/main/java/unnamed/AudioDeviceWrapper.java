/*
 * Holds one AudioDeviceInfo in a final field and adds no behaviour of its own.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceWrapper {
    public final AudioDeviceInfo audioDeviceInfo;

    public AudioDeviceWrapper(AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}
