// Stand-in for Compose's screen density (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.ui.unit;

public interface Density {
}
