// Stand-in for Compose's graphics layer defaults (Compose is not on the class path): only the members this code calls.
package androidx.compose.ui.graphics;

public final class GraphicsLayerScopeKt {
    // opaque black, as Compose packs a colour (ARGB in the high 32 bits)
    public static long getDefaultShadowColor() {
        return 0xFF000000L << 32;
    }
}
