// Stand-in for Compose's alignment (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.ui;

public interface Alignment {
}
