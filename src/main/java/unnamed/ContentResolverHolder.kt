package unnamed

import android.content.ContentResolver
import android.content.Context

/**
 * Passes context to ContextHolder and keeps the resolver with it.
 */
class ContentResolverHolder(
    context: Context,
    val contentResolver: ContentResolver
) : ContextHolder(context)
