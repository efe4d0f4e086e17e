/*
 * Plays short sound effects and looping background music through MediaPlayer, each gated on its
 * user setting and on a nonzero music-stream volume. One-shot effects get the shared completion
 * listener. While trackPlayers is set, they are also kept in activePlayers until releasePlayer
 * removes, stops and frees them. Music players loop, get neither the listener nor tracking, and
 * are returned so the caller can release them.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

public abstract class SoundManager {

    /**
     * Shared between startPlayer, which adds to it, and releasePlayer, which removes from it. It
     * only grows while trackPlayers is true.
     */
    public static final ArrayList activePlayers = new ArrayList();
    public static final SoundCompletionListener completionListener = new SoundCompletionListener();

    public static boolean trackPlayers;

    public static boolean isSoundEnabled(BaseApplication application) {
        // Stream 3 is AudioManager.STREAM_MUSIC, so a muted media volume disables effects even
        // with the setting on. A null application disables them as well.
        return application != null && ((application.prefs.getBoolean("settings_sound_enabled", true))
                && ((AudioManager) application.getSystemService("audio")).getStreamVolume(3) != 0);
    }

    public static MediaPlayer createMusicPlayer(BaseApplication baseApplication, String str) {
        MediaPlayer mediaPlayer = null;
        if (baseApplication != null && ((baseApplication.prefs.getBoolean("settings_music_enabled", true))
                && ((AudioManager) baseApplication.getSystemService("audio")).getStreamVolume(3) != 0)) {
            try {
                // On any failure, including a null from MediaPlayer.create, the error is reported
                // and null is returned, so callers must check the result.
                mediaPlayer = MediaPlayer.create(baseApplication, baseApplication.getServiceManager().getResourceId("snd", str));
                mediaPlayer.setVolume(0.33f, 0.33f);
                startPlayer(mediaPlayer, true, true);
                return mediaPlayer;
            } catch (Exception e) {
                ErrorReporter.getInstance().report(e);
            }
        }
        return mediaPlayer;
    }

    public static void playSoundResource(BaseApplication baseApplication, int i) {
        // Resource ids are positive, so an id of 0 or below skips playback.
        if (i > 0 && isSoundEnabled(baseApplication)) {
            try {
                MediaPlayer player = MediaPlayer.create(baseApplication, i);
                baseApplication.getClass();
                player.setVolume(0.33f, 0.33f);
                startPlayer(player, false, true);
            } catch (Exception e) {
                ErrorReporter.getInstance().report(e);
            }
        }
    }

    public static void playSound(BaseApplication baseApplication, String str) {
        if (isSoundEnabled(baseApplication)) {
            try {
                MediaPlayer player = MediaPlayer.create(baseApplication, baseApplication.getServiceManager().getResourceId("snd", str));
                player.setVolume(0.33f, 0.33f);
                // No player is returned, so the caller keeps no handle; the effect is left to the
                // completion listener attached in startPlayer.
                startPlayer(player, false, true);
            } catch (Exception e) {
                ErrorReporter.getInstance().report(e);
            }
        }
    }

    public static void releasePlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            // Removing is harmless for players that were never tracked.
            activePlayers.remove(mediaPlayer);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    public static void startPlayer(MediaPlayer mediaPlayer, boolean z, boolean z2) {
        if (mediaPlayer != null) {
            // z chooses looping and z2 asks for the completion listener. The listener and tracking
            // apply only to non-looping players, so a call with (true, true) just loops.
            if (!z && z2) {
                mediaPlayer.setOnCompletionListener(completionListener);
                if (trackPlayers) {
                    activePlayers.add(mediaPlayer);
                }
            }
            mediaPlayer.setLooping(z);
            mediaPlayer.start();
        }
    }
}
