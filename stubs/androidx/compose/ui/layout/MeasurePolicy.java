// Stand-in for Compose's layout measure policy (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
