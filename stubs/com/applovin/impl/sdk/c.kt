// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
// Kotlin, as its nested class c shares the outer class's name, which Java source can't declare.
package com.applovin.impl.sdk

import java.io.File

open class c {

    interface b {
        fun a(value: a?)
    }

    open class a

    open class c

    companion object {
        @JvmStatic
        fun a(target: com.applovin.impl.sdk.c?, value1: com.applovin.impl.sdk.ad.b?, value2: b?) {
        }

        @JvmStatic
        fun b(target: com.applovin.impl.sdk.c?, file: File?, value1: com.applovin.impl.sdk.c.c?, value2: a?) {
        }
    }
}
