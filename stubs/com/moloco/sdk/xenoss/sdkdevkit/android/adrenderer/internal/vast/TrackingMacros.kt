// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

// The VAST tracking macros the SDK fills in.
internal object TrackingMacros {
    val modelValueMacro = Regex("\\[ERRORCODE]")
    val positionMacro = Regex("\\[CONTENTPLAYHEAD]")
    val altPositionMacro = Regex("\\[MEDIAPLAYHEAD]")
    val unknownPositionMacro = Regex("\\[ADPLAYHEAD]")
    val encodedValueMacro = Regex("\\[ASSETURI]")
    val cacheBusterMacro = Regex("\\[CACHEBUSTING]")
    val unresolvedMacro = Regex("\\[[A-Z_]+]")

    // A playhead position in milliseconds as HH:MM:SS.mmm.
    fun formatPosition(millis: Int): String =
        String.format("%02d:%02d:%02d.%03d", millis / 3600000, millis / 60000 % 60, millis / 1000 % 60, millis % 1000)
}
