// Stand-in for an obfuscated internal of the Moloco SDK's VAST renderer (not served by any registry): runs the given action.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class u(private val action: () -> Unit, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action()
}
