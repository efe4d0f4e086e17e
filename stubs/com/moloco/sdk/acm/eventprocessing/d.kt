// Stand-in for an obfuscated internal of the Moloco SDK's metrics client (not served by any registry): sending an event; no metrics are sent here.
package com.moloco.sdk.acm.eventprocessing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?) : this(first, second, completion, -1)

    override suspend fun invoke(scope: CoroutineScope) {}
}
