/*
 * A no-argument function that returns false on every call.
 */
package com.renlarix.videoplayer.endcard.scheduler

internal object AlwaysFalseNextConfig :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
