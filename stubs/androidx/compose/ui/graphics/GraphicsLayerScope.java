// Stand-in for Compose's graphics layer scope (an ad SDK's Compose internals; Compose is not on the class path): a density for the layer.
package androidx.compose.ui.graphics;

import androidx.compose.ui.unit.Density;

public interface GraphicsLayerScope extends Density {
}
