// Stand-in for Compose's render effect type (Compose is not on the class path).
package androidx.compose.ui.graphics;

public abstract class RenderEffect {
}
