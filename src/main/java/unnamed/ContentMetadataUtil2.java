/*
 * Reads two cache metadata entries. The content length comes back as -1 when the entry is absent.
 * The redirect is parsed into a Uri, or null when no string is stored.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;

public abstract class ContentMetadataUtil2 {
    public static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String str = contentMetadata.get("exo_redir", (String) null);
        if (str != null) {
            return Uri.parse(str);
        }
        return null;
    }
}
