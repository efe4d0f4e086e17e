/*
 * Offers static hooks for attaching, releasing, scaling and muting a player on a video view, but
 * every method does nothing and currentPlayer always returns null.
 */
package unnamed

import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.DivVideoAttachable
import com.yandex.div2.DivVideoScale

object DivVideoAttachableHelper {

    @JvmStatic
    fun attachPlayer(
        videoAttachable: DivVideoAttachable,
        player: DivPlayer,
    ) {
        // nop
    }

    @JvmStatic
    fun releasePlayer(videoAttachable: DivVideoAttachable) {
        // nop
    }

    @JvmStatic
    fun currentPlayer(videoAttachable: DivVideoAttachable): DivPlayer? {
        return null
    }

    @JvmStatic
    fun setVideoScale(videoAttachable: DivVideoAttachable, videoScale: DivVideoScale) {
        // nop
    }

    @JvmStatic
    fun setMuted(videoAttachable: DivVideoAttachable, muted: Boolean) {
        // nop
    }
}
