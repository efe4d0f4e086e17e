/*
 * Sends MediaPlayer info callbacks by kind. Kinds 0 and 1 hand them to static helpers on the
 * captured target, and other kinds treat the target as a PlaybackErrorHandler.
 */
package unnamed

import android.media.MediaPlayer
import com.inmobi.media.L8
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer

class InfoListener(
    val target: Any?,
    val kind: Int,
) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean = when (kind) {
        0 -> {
            L8.b(target as L8, mp, what, extra)
        }
        1 -> { // SystemMediaPlayer
            SystemMediaPlayer.g(target as SystemMediaPlayer, mp, what, extra)
        }
        else -> {
            // onError runs only when both the what and extra checks match, and this branch always
            // returns true.
            val handler = target as PlaybackErrorHandler
            // Audio or video stopped playing because of an I/O error
            if (what == 805 || what == 804) {
                if (extra == -1004) {
                    handler.onError()
                }
            }
            true
        }
    }
}
