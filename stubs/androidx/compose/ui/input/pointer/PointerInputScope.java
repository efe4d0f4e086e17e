// Stand-in for Compose's pointer input scope (an ad SDK's renderer uses it; Compose is not on the class path).
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
