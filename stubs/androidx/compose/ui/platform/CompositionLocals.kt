// Stand-in for Compose's platform composition locals (an ad SDK's Compose internals; Compose is not on the class path).
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.Density

/**
 * This is a plain CompositionLocal rather than a providable one as in Compose, so no provider can
 * set it.
 */
val LocalDensity: CompositionLocal<Density> = CompositionLocal { error("CompositionLocal LocalDensity not present") }
