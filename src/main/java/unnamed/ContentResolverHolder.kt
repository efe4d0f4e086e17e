package unnamed

import android.content.ContentResolver
import android.content.Context

/**
 * Passes context to ContextHolderBase and keeps the resolver with it.
 */
class ContentResolverHolder(
    context: Context,
    val contentResolver: ContentResolver
) : ContextHolderBase(context)
