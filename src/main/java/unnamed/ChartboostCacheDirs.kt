/*
 * Lays out the cache folders under the app cache directory's .chartboost folder when constructed.
 * It creates that folder if absent and requests the css, html, images, js, templates, videos,
 * precache and precache_queue subdirectories through CacheFileUtils.subdirectory, then exposes the
 * precache directory.
 */
package unnamed

import android.content.Context
import java.io.File

class ChartboostCacheDirs(context: Context) {
    val precacheDir: File
    val exoCacheDir: File

    init {
        val chartboostDir = File(context.cacheDir, ".chartboost")
        if (!chartboostDir.exists()) {
            chartboostDir.mkdirs()
        }
        CacheFileUtils.subdirectory(chartboostDir, "css")
        CacheFileUtils.subdirectory(chartboostDir, "html")
        CacheFileUtils.subdirectory(chartboostDir, "images")
        CacheFileUtils.subdirectory(chartboostDir, "js")
        CacheFileUtils.subdirectory(chartboostDir, "templates")
        CacheFileUtils.subdirectory(chartboostDir, "videos")

        // Only the precache result is kept; it becomes precacheDir and the parent of exoCacheDir.
        val precacheDir = CacheFileUtils.subdirectory(chartboostDir, "precache")
        CacheFileUtils.subdirectory(chartboostDir, "precache_queue")

        val legacyDir = File(context.cacheDir, ".chartboost")
        if (!legacyDir.exists()) {
            legacyDir.mkdirs()
        }
        CacheFileUtils.subdirectory(legacyDir, "css")
        CacheFileUtils.subdirectory(legacyDir, "html")
        CacheFileUtils.subdirectory(legacyDir, "images")
        CacheFileUtils.subdirectory(legacyDir, "js")
        CacheFileUtils.subdirectory(legacyDir, "templates")
        CacheFileUtils.subdirectory(legacyDir, "videos")
        CacheFileUtils.subdirectory(legacyDir, "precache")
        CacheFileUtils.subdirectory(legacyDir, "precache_queue")

        this.precacheDir = precacheDir
        // Only a File path is built for exoplayer-cache; no directory is created for it here.
        exoCacheDir = File(precacheDir, "exoplayer-cache")
    }
}
