// Stand-in for Compose's pointer event pass (an ad SDK's Compose internals; Compose is not on the class path).
package androidx.compose.ui.input.pointer;

public enum PointerEventPass {
    Initial, Main, Final
}
