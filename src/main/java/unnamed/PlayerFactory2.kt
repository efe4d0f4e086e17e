/*
 * Builds a new ExoPlayer on each invocation from the dependencies' context, media source factory
 * and load control, and attaches the shared listener before returning it.
 */
package unnamed

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Listener as PlayerListener

class PlayerFactory2(
    val deps: PlayerDependencies,
    val listener: PlayerListener
) : () -> Player {

    override fun invoke(): Player {
        return ExoPlayer.Builder(deps.context)
            .setMediaSourceFactory(deps.mediaSourceFactory())
            .setLoadControl(deps.loadControl())
            .build()
            .also { player -> player.addListener(listener) }
    }
}
