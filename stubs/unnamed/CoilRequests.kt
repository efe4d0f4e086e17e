// Stand-in for the bundled Coil copy's request options, image result and URI test (renamed by the build and served
// nowhere): only the members the copied mappers use.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/** The options a request is mapped and decoded with. */
class Options(val context: Context)

/** A finished request's image. */
class ImageResult(val image: Any?)

/** Whether the URI names a content provider's data. */
fun isContentUri(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_CONTENT
