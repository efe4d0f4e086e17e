/*
 * Converts one input value into another form, with the conversion picked by the kind given to the
 * constructor: a byte array becomes a ByteBuffer, a URI becomes a File, an ImageResult yields its
 * image, and a resource id or named resource URI becomes a numeric android.resource URI. Any other
 * kind parses the input as a string. Each branch casts data to the type it expects, so a
 * mismatched kind and input throws ClassCastException. A branch that cannot convert returns null,
 * and options is read only for its context in the resource branches.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

class DataMapper(val kind: Int) {

    fun map(data: Any, options: Options): Any? {
        when (kind) {
            // wrap shares the array without copying it, so later writes to the array show through
            // the buffer.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                val contentUri = when {
                    // URIs for which isContentUri returns true always give null here, before the
                    // scheme checks run.
                    isContentUri(uri) -> null
                    // Only scheme-less or file URIs with an absolute path and at least one segment,
                    // outside the packaged assets folder, become a File.
                    !(uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) -> null
                    !(uri.path ?: "").startsWith('/') -> null
                    uri.pathSegments.firstOrNull() == null -> null
                    uri.pathSegments.firstOrNull() == "android_asset" -> null
                    else -> {
                        // The File is built from the URI text with its scheme removed. A
                        // scheme-less URI is used as it is.
                        val normalized =
                            if (uri.scheme != null) uri.buildUpon().scheme(null).build() else uri
                        File(normalized.toString())
                    }
                }
                return contentUri
            }
            2 -> return (data as ImageResult).image
            3 -> {
                val resId = (data as Number).toInt()
                val ctx = options.context

                // whether this resource actually exists. getResourceEntryName will throw Resources$NotFoundException if it doesn't!
                try {
                    if (ctx.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }

                // The result keeps the numeric id rather than a name, for example id 5 in this
                // app's package gives the android.resource scheme, the package name, then 5.
                val uri = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${ctx.packageName}/$resId")
                return uri
            }
            4 -> {
                val uri = data as Uri

                // android.resource://com.example/raw/foo
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
                if (uri.authority.isNullOrBlank()) return null
                // Exactly two segments are needed: the resource type first, then the entry name.
                if (uri.pathSegments.size != 2) return null

                // Lookup the resource id.
                val packageName = uri.authority ?: ""
                val res = options.context.packageManager.getResourcesForApplication(packageName)
                val type = uri.pathSegments[0]
                val name = uri.pathSegments[1]
                val id = res.getIdentifier(name, type, packageName)
                // Unlike the checks above, which return null, a name that does not resolve (id 0)
                // throws IllegalStateException.
                check(id != 0) { "Invalid android.resource URI: $data" }

                return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
            }
            else -> return Uri.parse(data as String)
        }
    }

}
