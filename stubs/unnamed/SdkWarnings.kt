// Stand-in for an ad SDK's warning log (renamed by the build; not served by any registry): writes to the Android log.
package unnamed

import android.util.Log

fun logWarning(message: String, cause: Throwable?) {
    Log.w("AdSdk", message, cause)
}
