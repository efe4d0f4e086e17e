/*
 * A zero-argument callback that, depending on case, builds an error value and hands it to the
 * bridge: case 0 passes a SESSION_NOT_STARTED state to bridge.a, case 1 passes the ad's options
 * with SESSION_NOT_STARTED to bridge.e, and other cases pass NO_CACHED_AD.
 */
package unnamed

import org.bidon.chartboost.impl.g

class AdSessionAction(
    val bridge: g,
    val ad: AdInfo,
    val case: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (case) {
        0 -> {
            val payload = OmidBridge.INSTANCE
            val params = OmidBridge(11)
            val state = SessionErrorCode.SESSION_NOT_STARTED
            val holder = MultiTypeHandler(state)
            bridge.a(params, holder)
            Unit
        }

        1 -> {
            val options = ViewStateOptions(ad)
            val payload = AdErrorCode.SESSION_NOT_STARTED
            val holder = AdapterListener(payload)
            bridge.e(options, holder)
            Unit
        }

        else -> {
            val options = ViewStateOptions(ad)
            val payload = AdErrorCode.NO_CACHED_AD
            val holder = AdapterListener(payload)
            bridge.e(options, holder)
            Unit
        }
    }
}
