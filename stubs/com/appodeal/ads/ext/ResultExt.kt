// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.ext

fun <T> T.asSuccess(): Result<T> = Result.success(this)

fun Throwable.asFailure(): Result<Nothing> = Result.failure(this)

// The SDK's internal log; nothing is written here.
fun logInternal(tag: String, message: String) {
}

fun logInternal(tag: String, message: String, error: Throwable?) {
}
