// Stand-in for Compose's layout direction (an ad SDK's Compose internals; Compose is not on the class path).
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
