// Stand-in for Compose's content scale (an ad SDK's Compose internals; Compose is not on the class path): the scales this code compares with.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        /**
         * Fit and Inside are bare markers that compute no scale factor. Compose's scales compute
         * one from the source and destination sizes.
         */
        val Fit: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
    }
}
