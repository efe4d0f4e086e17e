// Stand-in for Compose's view configuration (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.ui.platform;

public interface ViewConfiguration {
}
