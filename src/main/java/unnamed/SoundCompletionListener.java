/*
 * Hands every finished MediaPlayer to SoundManager.releasePlayer, so a player given this listener
 * plays once and is then released.
 */
package unnamed;

import android.media.MediaPlayer;

/** A one-shot sound is released as soon as it has played. */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        SoundManager.releasePlayer(mediaPlayer);
    }
}
