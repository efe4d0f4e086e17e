// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads

open class m2 {
    // The SDK's settings request; there is no ad server here.
    suspend fun a(): Result<Any?> = Result.failure(IllegalStateException("no ad server"))

    object b_3 {
        @JvmStatic
        fun getValue(): Any? = null
    }

    /** The packages whose installs are tracked; nothing is sent from here. */
    class Tracker {
        val installed = mutableSetOf<String>()

        fun b(packageName: String) {
            installed += packageName
        }

        fun c(packages: List<*>) {
        }
    }

    companion object {
        @JvmField
        val a_5 = Tracker()
    }
}
