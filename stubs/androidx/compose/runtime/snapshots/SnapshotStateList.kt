// Stand-in for Compose's snapshot list helpers (an ad SDK's Compose internals; Compose is not on the class path).
package androidx.compose.runtime.snapshots

/** Thrown by the snapshot collections' unsupported operations. */
fun unsupported(): Nothing = throw UnsupportedOperationException()
