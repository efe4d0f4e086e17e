// Stand-in for Compose's snapshot state object (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.runtime.snapshots;

public interface StateObject {
}
