// Stand-in for the image loader's results (renamed by the build; the image loader is not on the class path): only the members this code reads.
package unnamed

import android.graphics.drawable.Drawable

/** A finished image request. */
sealed class ImageResultData

/** The loaded image. */
class SuccessImageResult(val drawable: Drawable) : ImageResultData()

/** A failed load, with the request's error image if it has one. */
class ErrorImageResult(val drawable: Drawable?, val throwable: Throwable) : ImageResultData()
